/*
 * Backs a ViewPager2 with a fixed list of fragments owned by a host fragment. The page count is
 * the list size, and each position returns the fragment stored at that index instead of building a
 * new one.
 */
package app.ui.fragments;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class FragmentPageAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public FragmentPageAdapter(Fragment fa, List<? extends Fragment> fragments) {
        super(fa);
        Intrinsics.checkNotNullParameter(fa, "fa");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.fragments = (List<Fragment>) fragments;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return this.fragments.get(position);
    }
}
