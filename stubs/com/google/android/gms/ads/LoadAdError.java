// Stand-in for Google Mobile Ads' LoadAdError: the error every stand-in load reports (code 3, "No fill.").
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The "no fill" error the stand-in gives every load. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", STANDIN_DOMAIN);
    }
}
