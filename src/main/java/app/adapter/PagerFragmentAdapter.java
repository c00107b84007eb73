/*
 * Feeds a ViewPager2 from a prepared list of Fragment instances: the page count is the list size,
 * and each page request returns the fragment already stored at that index.
 */
package app.adapter;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PagerFragmentAdapter extends FragmentStateAdapter {

    private final ArrayList<Fragment> fragments;

    public PagerFragmentAdapter(
            FragmentManager fragmentManager,
            Lifecycle lifecycle,
            ArrayList<Fragment> fragmentList) {

        super(fragmentManager, lifecycle);

        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");

        fragments = fragmentList;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {

        // Logs every page creation at error level under the fragment_adapter tag, with the
        // position as the message.
        Log.e("fragment_adapter", String.valueOf(position));

        return fragments.get(position);
    }
}
