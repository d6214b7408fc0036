// Stand-in for Google Mobile Ads' InitializationStatus: the (empty) status passed to the init listener.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
