/*
 * Gathers app-wide string values: frame category names, intent extra keys, share-target app names
 * with their package ids, store and policy links, share text and server endpoints. The const
 * entries are inlined at compile time. The plain var entries can be reassigned at run time, and
 * the new value is then seen by every reader.
 */
package com.zenvodex.profilepictureborderframes.utils

object Constants {

    const val CAT_BASIC = "Basic"
    const val CAT_TEXTURE = "Texture"
    const val CAT_NEON = "Neon"
    const val CAT_COLOR = "Color"
    const val CAT_GRADIENT = "Gradient"
    const val CAT_PATTERN = "Pattern"
    const val CAT_COMIC = "Comic"
    const val CAT_SOLID = "Solid"
    const val CAT_FLOWERS = "Flowers"
    /**
     * Unlike the other categories, this name is lower-case, so any case-sensitive comparison must
     * match it exactly.
     */
    const val CAT_POPULAR = "popular"

    // Intents
    const val DATA_FRAME_POSITION = "framePositionData"
    /**
     * These keys name intent extras, so the sending and receiving screens must use the same
     * constant.
     */
    const val DATA_CAT = "categoryData"
    const val DATA_FRAME = "frameData"

    /**
     * This is an intent extra key as well, written with a capitalised prefix unlike the others.
     */
    const val DATA_LIB = "LibData"

    // Share with app name
    const val AppName_Whatsapp = "WhatsApp"
    const val AppName_Insta = "Instagram"
    const val AppName_Facebook = "FaceBook"
    const val AppName_Youtube = "Youtube"
    const val AppName_Dropbox = "Dropbox"
    const val AppName_Telegram = "Telegram"
    const val AppName_Tumblr = "Tumblr"
    const val AppName_Twitter = "Twitter"
    const val AppName_SnapChat = "Snapchat"
    const val AppName_Pinterest = "Pinterest"

    // Share with Package
    const val Package_Whatsapp = "com.whatsapp"
    const val Package_Insta = "com.instagram.android"
    const val Package_Facebook = "com.facebook.katana"
    const val Package_Youtube = "com.google.android.youtube"
    const val Package_Dropbox = "com.dropbox.android"
    const val Package_Telegram = "org.telegram.messenger"
    const val Package_Tumblr = "com.tumblr"
    const val Package_Twitter = "com.twitter.android"
    const val Package_Snapchat = "com.snapchat.android"
    const val Package_Pinterest = "com.pinterest"
    /**
     * No AppName entry pairs with this package, unlike the ten before it.
     */
    const val Package_Whatsapp_Business = "com.whatsapp.w4b"

    // privacy policy link
    const val PRIVACY_POLICY = "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit"

    // more apps link
    const val MORE_APPS_URL = "https://play.google.com/store/apps/developer?id=Example Studio"

    /**
     * This is a val rather than a const val, so it is read through the object at run time instead
     * of being inlined.
     */
    val APP_URL = "https://play.google.com/store/apps/details?id=com.zenvodex.profilepictureborderframes"

    /**
     * Being a var, the share text can be replaced at run time before a share is built.
     */
    var SHARE_TEXT = "\n" + "Make profile with this app" + "\n\n"

    // Server link
    var BASE_URL = "https://api.examplestudio.example/api/v1/mobile"
    /**
     * This value and ADMOB_ADS_API are built from BASE_URL once, when the object is first
     * initialised. Reassigning BASE_URL later does not change them.
     */
    var STATIC_ADS_API = "$BASE_URL/pi-ads"
    var ADMOB_ADS_API = "$BASE_URL/google-ads/com.zenvodex.profilepictureborderframes"

}
