/*
 * One listener class serves two screens, chosen by type. Type 0 validates the two fields of
 * RealAuthBinding and passes them to RealAuthViewModel.auth; every other type starts
 * BindWeixiActivity. target is cast to the activity its type expects, so a mismatched pair fails
 * with a ClassCastException on click.
 */
package auth;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.ui.binding.RealAuthBinding;
import app.util.AppUtils;

import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.authen.RealAuthActivity;
import com.sylavex.shotVideoProject.bindaccount.BindAccountActivity;
import com.sylavex.shotVideoProject.bindaccount.weixin.BindWeixiActivity;

/**
 * Click listener of the real-name and bind-account screens. Type 0 submits the real-name form of a
 * RealAuthActivity; type 1 opens the WeChat binding from a BindAccountActivity.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Held as Object and cast in onClick: a RealAuthActivity for type 0, a BindAccountActivity for
     * any other type.
     */
    public final Object target;

    public ViewClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                RealAuthActivity activity = (RealAuthActivity) this.target;
                RealAuthBinding binding = (RealAuthBinding) activity.getBinding();
                String name = AppUtils.textOf(binding.nameEdit);
                String card = AppUtils.textOf(binding.idEdit);
                // The name is checked before the ID number, so with both empty only the name
                // prompt shows.
                if (TextUtils.isEmpty(name)) {
                    AppUtils.showToast(activity, activity.getString(R.string.please_input_name));
                } else if (TextUtils.isEmpty(card)) {
                    AppUtils.showToast(activity, "请输入身份证号");
                } else {
                    ((RealAuthViewModel) activity.viewModel.getValue()).auth(name, card);
                }
                // Returning here keeps type 0 from falling into the default branch.
                return;
            }
            // This is default, not case 1, so any type other than 0 opens the WeChat binding.
            default: {
                BindAccountActivity activity = (BindAccountActivity) this.target;
                activity.startActivity(new Intent(activity, BindWeixiActivity.class));
            }
        }
    }
}
