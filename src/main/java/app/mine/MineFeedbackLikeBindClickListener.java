/*
 * Click listener for the mine fragment that, depending on the target fixed at construction, either
 * composes a feedback mail through an app chooser or starts one of two activities.
 */
package app.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sylavex.shotVideoProject.bindaccount.BindAccountActivity;
import com.sylavex.shotVideoProject.like.LikeVideoListActivity;
import app.util.AppUtils;


/**
 * target 0 composes a feedback mail, 1 opens LikeVideoListActivity, and any other value,
 * including negatives, opens BindAccountActivity.
 */
public final class MineFeedbackLikeBindClickListener implements View.OnClickListener {
    public final int target;
    public final MineFragment fragment;

    public MineFeedbackLikeBindClickListener(MineFragment fragment, int target) {
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (target) {
            case 0: {
                // compose a feedback mail through a chooser of mail apps
                Intent intent = new Intent("android.intent.action.SENDTO");
                // The mailto data limits SENDTO to apps that handle mail; the subject and body are
                // fixed strings set as extras.
                intent.setData(Uri.parse("mailto:feedback@mail.example"));
                intent.putExtra("android.intent.extra.SUBJECT", "\u610f\u89c1\u53cd\u9988");
                intent.putExtra("android.intent.extra.TEXT", "\u8fd9\u662f\u5185\u5bb9");
                Intent chooser = Intent.createChooser(intent, "\u9009\u62e9\u90ae\u7bb1");
                // If no chooser Intent is produced, a toast is shown on the fragment's activity
                // instead; requireActivity throws IllegalStateException when the fragment is not
                // attached.
                if (chooser == null) {
                    FragmentActivity activity = fragment.requireActivity();
                    AppUtils.showToast(activity, "\u8bf7\u5b89\u88c5\u90ae\u7bb1\u5ba2\u6237\u7aef");
                } else {
                    // Unlike the other branches, this one starts the activity through the fragment
                    // rather than through its context.
                    fragment.startActivity(chooser);
                }
                return;
            }
            case 1: {
                // requireContext likewise needs the fragment to be attached when the click
                // arrives.
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, LikeVideoListActivity.class));
                return;
            }
            default: {
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, BindAccountActivity.class));
                return;
            }
        }
    }
}
