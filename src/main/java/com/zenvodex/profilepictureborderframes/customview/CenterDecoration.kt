/*
 * Offsets items horizontally so the first and last can be scrolled to the list's center, while
 * inner items get half the spacing on each side, which leaves neighbours one full spacing apart.
 */
package com.zenvodex.profilepictureborderframes.customview

import android.graphics.Rect
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView

class CenterDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val isEdge = position == 0 || position == state.itemCount - 1
        if (isEdge && view.width == 0) {
            // not measured yet: offsets are computed again once it is
            view.doOnPreDraw { parent.invalidateItemDecorations() }
        }
        // For example, a 1080 px list with a 200 px item gives 540 − 100 = 440 px.
        val edge = parent.width / 2 - view.width / 2
        outRect.left = if (position == 0) edge else spacing / 2
        outRect.right = if (position == state.itemCount - 1) edge else spacing / 2
    }
}
