/* Stand-in for the mobile ads SDK, which is not on a public registry: only what this app calls. */
package com.google.ads.mediation.admob;

/** Names the network that AdRequest.Builder.addNetworkExtrasBundle hands extras to. */
public final class AdMobAdapter {
}
