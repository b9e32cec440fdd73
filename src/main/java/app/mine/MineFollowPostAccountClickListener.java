/*
 * Click listener for the mine fragment that maps a fixed target to one of three activities and
 * starts it from the fragment's context on each click.
 */
package app.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sylavex.shotVideoProject.account.AccountListActivity;
import com.sylavex.shotVideoProject.myfollow.MyFollowActivity;
import com.sylavex.shotVideoProject.mypost.MyPostActivity;

/**
 * Opens one screen by target: 0 MyFollowActivity, 1 MyPostActivity, any other value, including
 * negatives, AccountListActivity.
 */
public final class MineFollowPostAccountClickListener implements View.OnClickListener {
    public final int target;
    public final MineFragment fragment;

    public MineFollowPostAccountClickListener(MineFragment fragment, int target) {
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The target is final, so a given listener instance opens the same screen on every click.
        switch (target) {
            case 0: {
                // requireContext throws IllegalStateException if the fragment is detached when the
                // click is handled, before any Intent is built.
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, MyFollowActivity.class));
                return;
            }
            case 1: {
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, MyPostActivity.class));
                return;
            }
            default: {
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, AccountListActivity.class));
                return;
            }
        }
    }
}
