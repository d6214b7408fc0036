/*
 * Gson model for the ad settings object, naming the app, its package and its banner, native,
 * interstitial and app-open unit ids, plus an interstitial count and on/off flags. Each key
 * matches its property name. @Expose matters only when Gson excludes unannotated fields.
 */
package com.zenvodex.profilepictureborderframes.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AdMobAds(
    @SerializedName("isActiveStaticBanners")
    @Expose
    var isActiveStaticBanners: Boolean,

    @SerializedName("interstitialCount")
    @Expose
    val interstitialCount: Int,
    @SerializedName("appPackageName")
    @Expose
    val appPackageName: String,
    @SerializedName("appId")
    @Expose
    val appId: String,
    @SerializedName("bannerId")
    @Expose
    val bannerId: String,
    @SerializedName("nativeId")
    @Expose
    val nativeId: String,
    @SerializedName("interstitialId")
    @Expose
    val interstitialId: String,
    @SerializedName("appOpenId")
    @Expose
    val appOpenId: String,
    @SerializedName("isActive")
    @Expose
    val isActive: Boolean
)
