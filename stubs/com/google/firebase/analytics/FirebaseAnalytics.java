// Stand-in for Firebase Analytics' FirebaseAnalytics: one instance per process; records and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private boolean collectionEnabled = true;

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) { collectionEnabled = enabled; }
    public boolean isAnalyticsCollectionEnabled() { return collectionEnabled; }
    /**
     * Drops the event here, unlike Firebase, which records it for upload.
     */
    public void logEvent(String name, Bundle params) {}
}
