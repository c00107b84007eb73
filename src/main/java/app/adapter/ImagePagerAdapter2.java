/*
 * Supplies ViewPager pages, one for each string in the images list, each inflated from
 * ImagePagerItemBinding2 with that string set as its image. Pages are added to and removed from
 * the container by hand, and the page's root view itself serves as the key that the pager hands
 * back.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.databinding.ImagePagerItemBinding2;

import java.util.ArrayList;
import java.util.Objects;

/** Pager adapter showing one page per image. */
public final class ImagePagerAdapter2 extends PagerAdapter {

    private final Context context;
    private final ArrayList<String> images;

    public ImagePagerAdapter2(Context context, ArrayList<String> images) {

        super();

        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ImagePagerItemBinding2 binding = ImagePagerItemBinding2.inflate(
                LayoutInflater.from(context),
                container,
                false
        );

        binding.setImage(images.get(position));

        // PagerAdapter requires instantiateItem to add the page to the container, and the same
        // root view is returned as the key that isViewFromObject later compares.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The key is the root view created in instantiateItem, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // Matches only when the key is this page's own root view, which holds because
        // instantiateItem returned the view itself.
        return Objects.equals(view, object);
    }
}
