/*
 * Home screen: it fills in the app version, shows a banner when Temp.isEnableAds is set, and wires
 * the drawer menu and buttons. The two cards open other screens through openNextScreen. Share,
 * privacy and more-apps go through interstitialFirst, which either sets a Temp flag and shows the
 * interstitial held by SplashActivity, or runs the action at once.
 */
package com.zenvodex.profilepictureborderframes.dashboard

import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import com.zenvodex.profilepictureborderframes.databinding.ActivityAppStartBinding
import com.zenvodex.profilepictureborderframes.utils.Temp
import com.zenvodex.profilepictureborderframes.utils.Utils

class AppStartActivity : BaseActivity() {
    /**
     * Set in getLayoutView. init reads it, so getLayoutView must have run before onCreate calls
     * init, or the lateinit access throws.
     */
    private lateinit var binding: ActivityAppStartBinding

    override fun getLayoutView(): View {
        binding = ActivityAppStartBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        if (Temp.isEnableAds) {
            showBannerAd(this, binding.bottomView, binding.adContainer)
        }
        // This is the versionName of this installed package; HomeTest expects "1.0" here.
        binding.tvAppVersion.text = packageManager.getPackageInfo(packageName, 0).versionName
        setListener()
    }

    private fun setListener() {
        binding.btnMenu.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        binding.btnBorderFrame.setOnClickListener {
            openNextScreen(this, BorderFrameListActivity::class.java)
        }
        binding.btnLibrary.setOnClickListener {
            openNextScreen(this, MyLibraryActivity::class.java)
        }
        binding.btnShare.setOnClickListener { interstitialFirst({ Temp.isShare = true }) { openShareApp() } }
        // Rate-us closes the drawer itself and never waits on an interstitial.
        binding.btnRateUs.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            openRateUs()
        }
        binding.btnPrivacy.setOnClickListener { interstitialFirst({ Temp.isPrivacy = true }) { openPrivacyPolicy() } }
        binding.btnOtherApp.setOnClickListener { interstitialFirst({ Temp.isMore = true }) { openMoreApps() } }
    }

    // closes the drawer; where an interstitial is loaded, the flag carries the action to its close callback
    private fun interstitialFirst(setFlag: () -> Unit, action: () -> Unit) {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        if (Temp.isEnableAds && Utils.isInterstitialWithoutCountAds()) {
            setFlag()
            SplashActivity.interstitialAd!!.show(this)
        } else {
            // With ads off, or when the Utils check returns false, the action runs at once;
            // HomeTest takes this path.
            action()
        }
    }
}
