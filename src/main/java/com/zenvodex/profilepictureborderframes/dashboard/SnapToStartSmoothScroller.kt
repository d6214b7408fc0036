/*
 * A smooth scroller that, on vertical scrolls, stops with the target item aligned to the list's
 * top.
 */
package com.zenvodex.profilepictureborderframes.dashboard

import androidx.recyclerview.widget.LinearSmoothScroller

internal class SnapToStartSmoothScroller(activity: ProfileEditActivity) : LinearSmoothScroller(activity) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
