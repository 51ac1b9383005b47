/*
 * Splash screen that starts a bounce on the title, a rotation on the loader and a blink on the
 * loading image. After a 7000 ms delay it clears the animations, closes itself and opens Dashboard
 * with a fade. The delayed callback is removed in onDestroy, so leaving early never opens
 * Dashboard.
 */
package kap.funkida;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Funkida extends Activity {
	
Context context;
ImageView img_splash_title,img_splash_loader,img_splash_loading;

Animation bounceAnim,rotateAnim,blinkAnim;
Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.funkida);
		context = this;
		img_splash_title = (ImageView)findViewById(R.id.img_splash_title);
		img_splash_loader = (ImageView)findViewById(R.id.img_splash_loader);
		img_splash_loading = (ImageView)findViewById(R.id.img_splash_loading);
		

		// load the animation
		bounceAnim = AnimationUtils.loadAnimation(context,R.anim.bounce);
		rotateAnim = AnimationUtils.loadAnimation(context,R.anim.rotate);
		blinkAnim = AnimationUtils.loadAnimation(context,R.anim.blink);

		// start the animation
		img_splash_title.startAnimation(bounceAnim);
		img_splash_loader.startAnimation(rotateAnim);
		img_splash_loading.startAnimation(blinkAnim);

		// Created on the main thread, so the posted Runnable also runs there and may touch the
		// views.
		handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				img_splash_title.clearAnimation();
				img_splash_loader.clearAnimation();
				img_splash_loading.clearAnimation();
				// Finishing before starting Dashboard keeps the splash off the back stack, so back
				// from Dashboard does not return here.
				finish();
				Intent intent = new Intent(context,Dashboard.class);
				startActivity(intent);
				overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
			}
		}, 7000);

	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		
		// Requests a new banner each time the splash resumes. The layout must contain R.id.adView.
		AdView adViewBottom = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequestBannerBottom = new AdRequest.Builder().build();
		adViewBottom.loadAd(adRequestBannerBottom);
	}

	@Override
	protected void onDestroy()
	{
		// Leaving the splash early must not open the dashboard later.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
