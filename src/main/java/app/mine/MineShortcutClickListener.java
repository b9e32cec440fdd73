/*
 * Click listener for the mine fragment that starts one of three activities by a target fixed at
 * construction, using the fragment's context at click time.
 */
package app.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sylavex.shotVideoProject.authen.RealAuthActivity;
import com.sylavex.shotVideoProject.mycomment.MyCommentActivity;
import com.sylavex.shotVideoProject.mywallet.MyWalletActivity;

/**
 * Opens one screen by target: 0 RealAuthActivity, 1 MyCommentActivity, any other value,
 * including negatives, MyWalletActivity.
 */
public final class MineShortcutClickListener implements View.OnClickListener {
    public final int target;
    public final MineFragment fragment;

    public MineShortcutClickListener(MineFragment fragment, int target) {
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Every branch returns, so each click starts exactly one activity through an explicit
        // Intent.
        switch (target) {
            case 0: {
                // If the fragment is detached when the click arrives, requireContext throws
                // IllegalStateException before any Intent is built.
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, RealAuthActivity.class));
                return;
            }
            case 1: {
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, MyCommentActivity.class));
                return;
            }
            default: {
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, MyWalletActivity.class));
                return;
            }
        }
    }
}
