package com.zenvodex.profilepictureborderframes.utils

import android.graphics.Bitmap

object Temp {
    var SAVED_BITMAP: Bitmap? = null

    var setCountPosition = -1

    // ads id
    var New_OpenAd = ""
    var New_Banner = ""
    var New_Interstitial = ""
    var New_RewardAd = ""
    var New_Native = ""
    var New_APP_ID = ""

    var isEnableAds:Boolean = false
    var isShare: Boolean = false
    var isMore: Boolean = false
    var isPrivacy: Boolean = false

}
