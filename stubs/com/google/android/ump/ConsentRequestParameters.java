/* Stand-in for the consent SDK, which is not on a public registry: only what this app calls. */
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        /**
         * The flag is ignored here.
         */
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
