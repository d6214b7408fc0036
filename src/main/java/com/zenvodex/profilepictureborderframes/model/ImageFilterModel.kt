/*
 * Pairs a bitmap with an integer filter code; both are mutable.
 */
package com.zenvodex.profilepictureborderframes.model

import android.graphics.Bitmap

data class ImageFilterModel(var bitmap: Bitmap, var filter: Int)
