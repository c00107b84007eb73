/*
 * Supplies ViewPager pages, one per BannerItem, each an inflated view bound to the banner's image
 * URL. instantiateItem adds the page's root view to the container and returns that same view as
 * the page key. isViewFromObject compares against that key, and destroyItem casts it back to a
 * View to remove it. A tap on a page reports its position with code 3001 through
 * ItemClickListener2.onAction.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.attachments.BannerItem;
import app.databinding.ImagePagerItemBinding;

import listener.ItemClickListener2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePagerAdapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<BannerItem> images;
    private final ItemClickListener2 clickListener;

    public ImagePagerAdapter(Context context, ArrayList<BannerItem> images, ItemClickListener2 clickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(clickListener, "click");
        this.context = context;
        this.images = images;
        this.clickListener = clickListener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // Holds because instantiateItem returns the page view itself as its key.
        return Intrinsics.areEqual(view, object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        // The key is the page view, so the cast cannot fail for keys produced by instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    private static final void onImageClick(ImagePagerAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.getClickListener().onAction(position, 3001);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        // Inflated without attaching, then added explicitly below, because a PagerAdapter must
        // place the page in the container itself.
        ImagePagerItemBinding binding = ImagePagerItemBinding.inflate(LayoutInflater.from(context), container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), container, false)");
        binding.setImageUrl(images.get(position).getImageUrl());
        container.addView(binding.getRoot());
        // The position is captured per page when the page is created, so each page reports its own
        // index.
        binding.getRoot().setOnClickListener(view -> onImageClick(ImagePagerAdapter.this, position, view));
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    public final ItemClickListener2 getClickListener() {
        return this.clickListener;
    }
}
