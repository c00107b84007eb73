package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.attachments.SolarEnquiryModel;

/**
 * Base with four images bound to SolarEnquiryModel. The fourth image is an AppCompatImageView; the
 * other three are plain ImageViews.
 */
public abstract class ImageGroupBinding extends ViewDataBinding
{
    public final ImageView firstImage;
    public final AppCompatImageView fourthImage;
    protected SolarEnquiryModel mViewModel;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final AppCompatImageView menuAnchor;
    public final ImageView primaryView;
    public final ImageView secondaryView;
    
    /**
     * The first three images share a type, so their order here is the only guard against binding
     * the wrong one.
     */
    protected ImageGroupBinding(final Object o, final View view, final int n, final ImageView firstImage, final ImageView secondImage, final ImageView thirdImage, final AppCompatImageView fourthImage, AppCompatImageView menuAnchor, ImageView primaryView, ImageView secondaryView) {
        super(o, view, n);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.menuAnchor = menuAnchor;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
    
    public abstract void setViewModel(final SolarEnquiryModel p0);
}
