// Stand-in for the Google Mobile Ads SDK (the ad service is not rebuilt here), with the members the app calls.
package com.google.android.gms.ads;

public final class LoadAdError {
}
