package com.zenvodex.profilepictureborderframes

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.zenvodex.profilepictureborderframes.standin.AdConfigServer
import com.zenvodex.profilepictureborderframes.standin.MediaStoreStandIn
import com.zenvodex.profilepictureborderframes.utils.Constants
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.nio.file.Files
import java.time.Duration

/** The device's and the outside world's part, as the start runner and the tests play it. */
object Host {
    /** Starts the local ad-config stand-in and points Constants.ADMOB_ADS_API at it. */
    fun startAdConfig(status: Int = 200): AdConfigServer {
        val server = AdConfigServer(status)
        // Every later ad-config request goes to this local server, which answers with status.
        Constants.ADMOB_ADS_API = server.start()
        return server
    }

    /** Wi-Fi up (true) or no network at all (false). */
    fun setNetwork(connected: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Relies on Robolectric's default active network; without one the !! throws.
        val network = cm.activeNetwork!!
        val caps = ShadowNetworkCapabilities.newInstance()
        // No transport type reads as no network.
        if (connected) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(network, caps)
    }

    private val storage by lazy {
        // One temporary folder per JVM, deleted at shutdown.
        Files.createTempDirectory("device-storage").also { Runtime.getRuntime().addShutdownHook(Thread { it.toFile().deleteRecursively() }) }
    }

    /** Empty shared storage as on a device: Pictures/ under the external storage root that FileProvider's
     *  external-path names (Robolectric keeps them apart). One folder for the whole run: FileProvider caches its roots. */
    fun setUpStorage() {
        // Empties the folder but keeps it, since FileProvider caches its path.
        storage.toFile().listFiles()!!.forEach { it.deleteRecursively() }
        ShadowEnvironment.setExternalStorageDirectory(storage)
        // Both roots point at one folder, so Pictures/ sits under the external-path root.
        ShadowEnvironment.setExternalStoragePublicDirectory(storage)
    }

    /** Lets the main looper run (at most ~5 s of wall time) until the app starts an activity; returns its intent. */
    fun nextStartedActivity(): Intent? {
        repeat(100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // Intents without a component are removed from the queue and dropped; polling goes on.
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component != null }?.let { return it }
        }
        return null
    }

    fun registerMediaProvider(): MediaStoreStandIn =
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
}
