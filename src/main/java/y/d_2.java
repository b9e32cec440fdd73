package y;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.sylavex.shotVideoProject.MainActivity;
import com.sylavex.shotVideoProject.R;

/**
 * The bottom navigation's item listener; kind 3 is MainActivity's tab bar: each menu item shows
 * its tab (home, messages, create, tasks, mine).
 */
public final class d_2 implements NavigationBarView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        MainActivity activity = (MainActivity) target;
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            activity.switchFragment(activity.homeFragment);
        } else if (id == R.id.navigation_message) {
            activity.switchFragment(activity.mineFragment);
        } else if (id == R.id.navigation_create) {
            activity.switchFragment(activity.createFragment);
        } else if (id == R.id.navigation_task) {
            activity.switchFragment(activity.videoFragment);
        } else if (id == R.id.navigation_mine) {
            activity.switchFragment(activity.profileFragment);
        } else {
            return false;
        }
        return true;
    }
}
