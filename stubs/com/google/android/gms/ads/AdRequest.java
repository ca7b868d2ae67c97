/* Stand-in for the mobile ads SDK, which is not on a public registry: only what this app calls. */
package com.google.android.gms.ads;

import android.os.Bundle;

/** A request carries nothing here: no ad is ever fetched. */
public final class AdRequest {
    public static final class Builder {
        /**
         * The extras are dropped, unlike the SDK, which sends them with the request.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
