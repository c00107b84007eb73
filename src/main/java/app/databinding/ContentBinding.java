package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the navigation drawer's content (layout_naviagation_view): the company and user header,
 * the side menu and the version line. The main screens reach the same views under two sets of
 * names: recyclerView, imageViewUserProfile and textViewVersion, or rvSideMenu, ivUserImage and
 * tvUserVersionNumber.
 */
public abstract class ContentBinding extends ViewDataBinding {

    public final FrameLayout flCompanyProfile;
    public final ImageView imageViewUserProfile;
    public final RecyclerView recyclerViewSideMenu;
    public final AppCompatTextView textViewUserName;
    public final TextView textViewVersion;
    public final ImageView ivUserImage;
    public final RecyclerView recyclerView;
    public final RecyclerView rvSideMenu;
    public final TextView tvUserVersionNumber;

    protected String mUserName;

    protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flCompanyProfile, ImageView imageViewUserProfile, RecyclerView recyclerViewSideMenu,
            AppCompatTextView textViewUserName, TextView textViewVersion, ImageView ivUserImage,
            RecyclerView recyclerView, RecyclerView rvSideMenu, TextView tvUserVersionNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCompanyProfile = flCompanyProfile;
        this.imageViewUserProfile = imageViewUserProfile;
        this.recyclerViewSideMenu = recyclerViewSideMenu;
        this.textViewUserName = textViewUserName;
        this.textViewVersion = textViewVersion;
        this.ivUserImage = ivUserImage;
        this.recyclerView = recyclerView;
        this.rvSideMenu = rvSideMenu;
        this.tvUserVersionNumber = tvUserVersionNumber;
    }

    /** The signed-in user's name, shown in the header. */
    public abstract void setUserName(String userName);

    public String getUserName() {
        return mUserName;
    }
}
