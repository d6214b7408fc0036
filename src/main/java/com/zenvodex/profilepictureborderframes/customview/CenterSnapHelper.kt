/*
 * Brings a chosen item to LinearSnapHelper's snap point on demand. It keeps the RecyclerView given
 * to attachToRecyclerView, which must run first, and scrolls by the inherited snap distance for
 * that item's view.
 */
package com.zenvodex.profilepictureborderframes.customview

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class CenterSnapHelper : LinearSnapHelper() {
    private var recyclerView: RecyclerView? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    fun scrollTo(position: Int, smooth: Boolean) {
        val recyclerView = recyclerView ?: return
        val layoutManager = recyclerView.layoutManager ?: return
        // An item that is not laid out yet gives null here, so the call does nothing.
        val view = layoutManager.findViewByPosition(position) ?: return
        val distance = calculateDistanceToFinalSnap(layoutManager, view) ?: return
        if (smooth) {
            recyclerView.smoothScrollBy(distance[0], distance[1])
        } else {
            recyclerView.scrollBy(distance[0], distance[1])
        }
    }
}
