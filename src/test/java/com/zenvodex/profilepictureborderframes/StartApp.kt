package com.zenvodex.profilepictureborderframes

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: the host's part and nothing more. It starts the ad-config stand-in, gives the
 * device a network and the media provider, launches the manifest's launcher activity, lets its looper run,
 * and follows each screen that the app starts, printing its visible texts and saving a PNG of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = Host.startAdConfig()
        Host.setNetwork(true)
        Host.registerMediaProvider()
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The launcher is resolved from the manifest and set as the component, since the loop
        // reads the class name from it.
        var intent: Intent? = launch.setClassName(app, app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name)
        // The output folder comes from the screens.dir system property, else target/screens.
        val shots = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
        var screens = 0
        // At most 8 screens, so screens that keep starting each other still end; the files are
        // numbered 1 to 8.
        while (intent != null && screens++ < 8) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            intent = Host.nextStartedActivity()
            show(activity, File(shots, "$screens-${activity.javaClass.simpleName}.png"))
        }
        server.stop()
    }

    private fun show(activity: Activity, png: File) {
        val root = activity.window.decorView
        val texts = ArrayList<String>()
        fun walk(v: View) {
            // Only texts that are shown and not blank, so hidden views stay out of the listing.
            if (v is TextView && v.isShown && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        println("SCREEN ${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}")
        // A zero-sized root is skipped, because createBitmap throws on a width or height of 0.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  saved ${png.path}")
        }
    }
}
