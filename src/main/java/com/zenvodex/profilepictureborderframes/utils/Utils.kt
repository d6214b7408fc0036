/*
 * Offers stateless helpers for window styling, sharing several files, ad-frequency checks and
 * connectivity checks. The ad checks read shared state from Temp and SplashActivity rather than
 * taking it as arguments, so their answers depend on what other code has already set there. The
 * share and network helpers need only a Context.
 */
package com.zenvodex.profilepictureborderframes.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.WindowCompat
import com.zenvodex.profilepictureborderframes.dashboard.SplashActivity

object Utils {

    /**
     * Lets content draw behind the system bars, sets the status-bar icon tone, and then hides the
     * navigation bar in sticky immersive mode.
     */
    fun makeStatusBarAndNavBarTrans(window: Window, isLightStatusBar: Boolean) {
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        WindowCompat.getInsetsController(
            window,
            window.decorView
        ).isAppearanceLightStatusBars = isLightStatusBar

        // Assigning this field replaces every earlier visibility flag rather than adding to them.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    private fun Activity.setWindowFlag() {
        val layoutParams: WindowManager.LayoutParams = window.attributes
        // Clears only the translucent-status bit and leaves the other window flags as they were.
        layoutParams.flags = layoutParams.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        window.attributes = layoutParams
    }

    fun shareMultipleFile(context: Context, uriList: ArrayList<Uri>) {
        // Up to 30 Uris are sent as one multi-item share; a larger list only shows a toast and
        // starts nothing.
        if (uriList.size <= 30) {
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.type = "*/*"
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
            try {
                context.startActivity(Intent.createChooser(intent, "Share Via"))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    "App is not available in your device",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(
                context,
                "You can send only 30 file at a time",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * For example, position 6 with a count of 3 gives 6 % 3 = 0, so the result is true. With the
     * default count of -1, every position gives a remainder of 0 and returns true. A count of 0
     * throws ArithmeticException.
     */
    fun isInterstitialAds(downloadPosition: Int) = downloadPosition % Temp.interstitialCount == 0

    /**
     * Reports only whether SplashActivity currently holds a loaded interstitial, ignoring any
     * count.
     */
    fun isInterstitialWithoutCountAds() = SplashActivity.interstitialAd != null

    // Network Check
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // From API 23 on, the active network's transports are checked; older versions fall back to
        // the deprecated NetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With no active network or no capabilities reported, the result is false.
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                else -> false
            }
        } else {
            @Suppress("DEPRECATION")
            return connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
    }

}
