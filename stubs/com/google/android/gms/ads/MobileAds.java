/* Stand-in for the mobile ads SDK, which is not on a public registry: only what this app calls. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The listener is called at once, whereas the SDK calls it later, when initialization
        // finishes.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
