/*
 * Supplies a fixed pager of six intro fragments: positions 0 to 2 are the customer intro pages and
 * 3 to 5 are the installer pages, each one created in getItem when the pager asks for it.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.documents.IntroCustomerPage1Fragment;
import app.documents.IntroCustomerPage2Fragment;
import app.documents.IntroCustomerPage3Fragment;
import app.documents.IntroInstallerPage1Fragment;
import app.documents.IntroInstallerPage2Fragment;
import app.documents.IntroInstallerPage3Fragment;

import java.util.Objects;

public final class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * Every instance serves the same six pages, whatever boolean is passed.
     */
    public TabPagerAdapter(FragmentManager fragmentManager, boolean user) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem; any count above 6 would reach the null check there.
        return 6;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new IntroCustomerPage1Fragment();
                break;
            case 1:
                fragment = new IntroCustomerPage2Fragment();
                break;
            case 2:
                fragment = new IntroCustomerPage3Fragment();
                break;
            case 3:
                fragment = new IntroInstallerPage1Fragment();
                break;
            case 4:
                fragment = new IntroInstallerPage2Fragment();
                break;
            case 5:
                fragment = new IntroInstallerPage3Fragment();
                break;
        }

        // Any position outside 0 to 5 leaves fragment null, and this throws NullPointerException
        // instead of handing null to the pager.
        Objects.requireNonNull(fragment);
        return fragment;
    }
}
