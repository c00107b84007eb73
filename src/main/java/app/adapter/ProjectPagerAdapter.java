/*
 * Feeds a ViewPager2 with two pages for one project: page 0 is a TermsDetailFragment and page 1 a
 * TermsUploadFragment, both built with the same project id and ModulePermissions.
 * FragmentStateAdapter calls createFragment to build each page when it is needed.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.attachments.ModulePermissions;
import app.documents.TermsDetailFragment;
import app.documents.TermsUploadFragment;

public final class ProjectPagerAdapter extends FragmentStateAdapter {
    private final ModulePermissions permission;
    private final String projectId;

    public ProjectPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, String projectId, ModulePermissions permission) {
        super(fragmentManager, lifecycle);
        this.projectId = projectId;
        this.permission = permission;
    }

    @Override
    public int getItemCount() {
        // Fixed page count; createFragment must return a page for every index from 0 to 1.
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new TermsDetailFragment(this.projectId, this.permission);
        }
        if (position != 1) {
            return new TermsUploadFragment(this.projectId, this.permission);
        }
        return new TermsUploadFragment(this.projectId, this.permission);
    }
}
