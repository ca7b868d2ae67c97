/* Stand-in for the mobile ads SDK, which is not on a public registry: only what this app calls. */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /**
     * The width is ignored here; the SDK works out the banner size from it.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
