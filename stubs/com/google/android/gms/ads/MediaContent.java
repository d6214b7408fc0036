// Stand-in for Google Mobile Ads' MediaContent: a native ad's media, giving its VideoController.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
