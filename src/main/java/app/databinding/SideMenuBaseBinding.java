package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The drawer content as SideMenuBinding builds it: it is given the five views once and hands each
 * on under both of ContentBinding's names.
 */
public abstract class SideMenuBaseBinding extends ContentBinding {

    protected SideMenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flCompanyProfile, ImageView imageViewUserProfile, RecyclerView recyclerViewSideMenu,
            AppCompatTextView textViewUserName, TextView textViewVersion) {
        super(_bindingComponent, _root, _localFieldCount, flCompanyProfile, imageViewUserProfile,
                recyclerViewSideMenu, textViewUserName, textViewVersion, imageViewUserProfile,
                recyclerViewSideMenu, recyclerViewSideMenu, textViewVersion);
    }

    public abstract void setTitle(String title);
}
