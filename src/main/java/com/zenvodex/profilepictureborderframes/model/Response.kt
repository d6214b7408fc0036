/*
 * Gson wrapper for a reply whose data key holds the AdMobAds settings alongside a message.
 */
package com.zenvodex.profilepictureborderframes.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("data")
    @Expose
    val `data`: AdMobAds,
    @SerializedName("message")
    @Expose
    val message: String)
