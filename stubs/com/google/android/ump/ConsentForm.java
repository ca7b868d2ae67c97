/* Stand-in for the consent SDK, which is not on a public registry: only what this app calls. */
package com.google.android.ump;

import android.app.Activity;

public final class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        // The form is dismissed at once, without ever being shown.
        listener.onConsentFormDismissed(null);
    }
}
