/*
 * Builds a new default AdRequest each time adRequest is read.
 */
package com.zenvodex.profilepictureborderframes.ad

import com.google.android.gms.ads.AdRequest

object TestDeviceHelper {
    val adRequest: AdRequest
        get() = AdRequest.Builder().build()
}
