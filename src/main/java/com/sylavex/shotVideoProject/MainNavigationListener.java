/*
 * Maps the selected menu item's id to one of five fragments held on MainActivity and hands it to
 * switchFragment. Returning true marks the item as selected. An id not among the five returns
 * false and leaves the selection as it was.
 */
package com.sylavex.shotVideoProject;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

/**
 * MainActivity's bottom navigation item listener: each menu item shows its tab (home, messages,
 * create, tasks, mine).
 */
public final class MainNavigationListener implements NavigationBarView.OnItemSelectedListener {
    private final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // The id is compared against the R.id values in order; the first match switches, and each
        // match ends the chain.
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            activity.switchFragment(activity.homeFragment);
        } else if (id == R.id.navigation_message) {
            activity.switchFragment(activity.messageFragment);
        } else if (id == R.id.navigation_create) {
            activity.switchFragment(activity.createFragment);
        } else if (id == R.id.navigation_task) {
            activity.switchFragment(activity.taskFragment);
        } else if (id == R.id.navigation_mine) {
            activity.switchFragment(activity.mineFragment);
        } else {
            return false;
        }
        return true;
    }
}
