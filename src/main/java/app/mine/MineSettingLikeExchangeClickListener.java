/*
 * Click listener for the mine fragment that starts one of three activities, chosen once by the
 * constructor's target and reused for every click.
 */
package app.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sylavex.shotVideoProject.exchange.ExchangeActivity;
import com.sylavex.shotVideoProject.mylike.MyLikeActivity;
import com.sylavex.shotVideoProject.usersetting.UserSettingActivity;

/**
 * Opens one screen by target: 0 UserSettingActivity, 1 MyLikeActivity, any other value,
 * including negatives, ExchangeActivity.
 */
public final class MineSettingLikeExchangeClickListener implements View.OnClickListener {
    public final int target;
    public final MineFragment fragment;

    public MineSettingLikeExchangeClickListener(MineFragment fragment, int target) {
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each branch builds an explicit Intent on the fragment's current context and returns at
        // once, so exactly one activity starts per click.
        switch (target) {
            case 0: {
                // requireContext throws IllegalStateException when the fragment is not attached at
                // click time.
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, UserSettingActivity.class));
                return;
            }
            case 1: {
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, MyLikeActivity.class));
                return;
            }
            default: {
                Context context = fragment.requireContext();
                context.startActivity(new Intent(context, ExchangeActivity.class));
                return;
            }
        }
    }
}
