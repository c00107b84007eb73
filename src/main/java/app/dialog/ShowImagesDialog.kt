/*
 * Shows a list of image paths in a swipeable pager inside a dialog, opened at a chosen page.
 * Callers pass the paths under "imageArrayList" and the start index under "position" in the
 * arguments; the close icon is the only handled click.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.adapter.ImagePagerAdapter2
import app.databinding.ImageViewerBindingBase
import com.greensolar.app.R

class ShowImagesDialog : DialogFragment(), View.OnClickListener {
    lateinit var mBinder: ImageViewerBindingBase


    override fun onClick(id: View?) {
        when (id!!.id) {
            // closing dialog
            R.id.imgCloseDialogShow -> dismiss()

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyFragmentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.dialog_show_images, container, true)
        // setting on click for close Dialog
        mBinder.imgCloseDialogShow.setOnClickListener(this)

        // Without arguments the pager gets no adapter, and the dialog shows only the close icon.
        if (arguments != null) {
            val arg = arguments!!
            // The key must be present, because the cast to a non-null list fails when
            // getStringArrayList returns null.
            val imageList = arg.getStringArrayList("imageArrayList") as ArrayList<String>
            val adapterViewPager = ImagePagerAdapter2(activity as Context, imageList)
            mBinder.viewPager.adapter = adapterViewPager
            // A missing position defaults to the first page.
            mBinder.viewPager.currentItem = arg.getInt("position", 0)
            // A single image needs no page indicator, so it is hidden; any other count, including
            // zero, keeps it visible.
            mBinder.pageIndicator.visibility = if (imageList.size == 1) View.GONE else View.VISIBLE
        }
        return mBinder.root
    }


}
