/*
 * Holds mutable process-wide state shared between screens: a bitmap, ad unit ids and feature
 * flags.
 */
package com.zenvodex.profilepictureborderframes.utils

import android.graphics.Bitmap

object Temp {
    var SAVED_BITMAP: Bitmap? = null

    /**
     * Stays -1 until assigned; Utils.isInterstitialAds uses it as a divisor.
     */
    var interstitialCount = -1

    // ads id
    var new_OpenAd = ""
    var new_Banner = ""
    var new_Interstitial = ""
    var New_RewardAd = ""
    var new_Native = ""
    var new_APP_ID = ""

    var isEnableAds:Boolean = false
    var isShare: Boolean = false
    var isMore: Boolean = false
    var isPrivacy: Boolean = false

}
