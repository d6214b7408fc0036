package com.zenvodex.profilepictureborderframes

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.util.reflector.Static

/** The host's part: Robolectric's own shadow answers MediaStore.Images.Media.getBitmap with a 100×100
 *  placeholder; this one lets the framework's getBitmap decode the picture, as a device does. */
@Implements(MediaStore.Images.Media::class)
class ShadowImagesMedia {
    companion object {
        @JvmStatic
        @Implementation
        fun getBitmap(cr: ContentResolver, url: Uri): Bitmap = reflector(Framework::class.java).getBitmap(cr, url)
    }

    @ForType(MediaStore.Images.Media::class)
    interface Framework {
        @Static @Direct
        fun getBitmap(cr: ContentResolver, url: Uri): Bitmap
    }
}
