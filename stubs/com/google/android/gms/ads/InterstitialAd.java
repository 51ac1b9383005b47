/*
 * Stand-in for Google Mobile Ads' full-screen ad, an ad service that is not rebuilt here. It serves
 * no ad: it never loads, so isLoaded answers false and show does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	public void setAdListener(AdListener adListener) {
	}

	public boolean isLoaded() {
		// Always false here; the real one answers true once an ad has loaded.
		return false;
	}

	public void show() {
	}
}
