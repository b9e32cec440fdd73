/*
 * Click listener for the mine fragment that starts one of two activities, chosen by the target
 * given at construction.
 */
package app.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sylavex.shotVideoProject.coinrecord.CoinRecordActivity;
import com.sylavex.shotVideoProject.usersetting.edit.EditInfoActivity;

/**
 * Only two targets: target 0 opens EditInfoActivity, every other value CoinRecordActivity.
 */
public final class MineEditCoinClickListener implements View.OnClickListener {
    public final int target;
    public final MineFragment fragment;

    public MineEditCoinClickListener(MineFragment fragment, int target) {
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (target) {
            case 0: {
                // The context is looked up at click time; requireContext throws
                // IllegalStateException if the fragment is not attached at that moment.
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, EditInfoActivity.class));
                return;
            }
            default: {
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, CoinRecordActivity.class));
                return;
            }
        }
    }
}
