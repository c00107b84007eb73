package app.decoration

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header of the section shown at the top of the list over the list, until the next
 * section's header row pushes it up. The adapter tells which rows are headers through
 * StickyHeaderCallback. The drawn header is a picture only: taps reach the row beneath it.
 */
class StickyHeaderDecoration(
    recyclerView: RecyclerView,
    private val callback: StickyHeaderCallback
) : RecyclerView.ItemDecoration() {
    private val inflater = LayoutInflater.from(recyclerView.context)
    private var headerView: View? = null
    private var headerLayout = 0

    interface StickyHeaderCallback {
        /** Position of the header row of the section holding itemPosition. */
        fun getHeaderPositionForItem(itemPosition: Int): Int

        fun getHeaderLayout(headerPosition: Int): Int

        fun bindHeaderData(header: View, headerPosition: Int)

        fun isHeader(itemPosition: Int): Boolean
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) {
            return
        }
        val headerPosition = callback.getHeaderPositionForItem(topPosition)
        val header = getHeaderView(headerPosition, parent)
        val childInContact = getChildInContact(parent, header.bottom, headerPosition)
        var offset = 0
        if (childInContact != null) {
            val position = parent.getChildAdapterPosition(childInContact)
            if (position != RecyclerView.NO_POSITION && callback.isHeader(position)) {
                offset = childInContact.top - header.height
            }
        }
        c.save()
        c.translate(0f, offset.toFloat())
        header.draw(c)
        c.restore()
    }

    private fun getHeaderView(headerPosition: Int, parent: RecyclerView): View {
        val layout = callback.getHeaderLayout(headerPosition)
        var header = headerView
        if (header == null || layout != headerLayout) {
            header = inflater.inflate(layout, parent, false)
            headerView = header
            headerLayout = layout
        }
        callback.bindHeaderData(header, headerPosition)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, header.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, header.layoutParams.height
        )
        header.measure(childWidthSpec, childHeightSpec)
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
        return header
    }

    /** The row, other than the current header's own, that crosses the header's bottom edge. */
    private fun getChildInContact(parent: RecyclerView, contactPoint: Int, headerPosition: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.bottom > contactPoint && child.top <= contactPoint &&
                parent.getChildAdapterPosition(child) != headerPosition
            ) {
                return child
            }
        }
        return null
    }
}
