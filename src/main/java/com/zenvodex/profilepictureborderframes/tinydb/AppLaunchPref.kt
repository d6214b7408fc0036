/*
 * Stores a first-install flag, a download position and an app-open count in one private
 * SharedPreferences file. init must run before any getter or setter, because each accessor
 * dereferences the stored instance with !! and throws if it is still null.
 */
package com.zenvodex.profilepictureborderframes.tinydb

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

object AppLaunchPref {
    private var sp: SharedPreferences? = null
    private const val PREFERENCE_NAME = "AppIntoPreference"
    private const val IS_APP_INSTALL_FIRST_TIME = "isAppInstallFirstTime"

    /**
     * Only the first call creates the instance, so later calls ignore their context.
     */
    fun init(context: Context) {
        if (sp == null) sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    fun setIsAppInstallFirstTime(value: Boolean) = sp!!.edit {
        this.putBoolean(IS_APP_INSTALL_FIRST_TIME, value)
    }

    fun getIsAppInstallFirstTime() = sp!!.getBoolean(IS_APP_INSTALL_FIRST_TIME, false)


    fun setDownloadPosition(value: Int) = sp!!.edit {
        this.putInt(DOWNLOAD_POSITION,value)
    }

    fun getDownloadPosition(defValue: Int) = sp!!.getInt(DOWNLOAD_POSITION,defValue)

    private const val APP_OPEN_COUNT = "appOpenCount"
    fun setAppCount(count: Int) = sp!!.edit {
        this.putInt(APP_OPEN_COUNT,count)
    }

    fun getAppOpenCount() = sp!!.getInt(APP_OPEN_COUNT, 0)


}

/**
 * Being private at top level, this key is visible only within this file, where the object's
 * download-position accessors use it.
 */
private const val DOWNLOAD_POSITION = "downloadPosition"
