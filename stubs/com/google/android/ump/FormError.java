/* Stand-in for the consent SDK, which is not on a public registry: only what this app calls. */
package com.google.android.ump;

public final class FormError {
    public FormError(String message) {
    }
}
