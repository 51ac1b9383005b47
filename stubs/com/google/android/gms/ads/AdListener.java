/*
 * Stand-in for Google Mobile Ads' listener, an ad service that is not rebuilt here. No ad ever
 * loads, so nothing calls it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
