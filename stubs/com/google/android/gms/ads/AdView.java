/*
 * Stand-in for Google Mobile Ads' banner view, an ad service that is not rebuilt here. It serves no
 * ad: the layouts inflate it as an empty View and loadAd does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Unlike the real AdView, this loadAd never requests or shows a banner.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
