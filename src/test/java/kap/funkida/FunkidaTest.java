/*
 * Robolectric tests of the entry flow. The launcher intent must resolve to the Funkida splash, and
 * the splash starts Dashboard only once seven seconds of main-looper time have passed. If back is
 * pressed and the activity is destroyed first, Dashboard never starts. Each Dashboard button is
 * then clicked in turn to check the screen it opens and the fade.
 */
package kap.funkida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FunkidaTest {

	@Test
	public void launcherSplashOpensDashboardAfterSevenSeconds() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("kap.funkida");
		assertEquals(Funkida.class.getName(), launch.getComponent().getClassName());
		Funkida splash = Robolectric.buildActivity(Funkida.class, launch).setup().get();
		// Idling only 5 of the 7 seconds means no activity may have started yet; idleFor advances
		// the looper clock and runs only the tasks that are due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNull(shadowOf(splash).getNextStartedActivity());

		// The remaining 2 seconds reach the 7-second mark, so by now the splash must have started
		// Dashboard and finished itself.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(splash.isFinishing());
		assertEquals(Dashboard.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backDuringTheSplashOpensNoDashboard() {
		ActivityController<Funkida> splash = Robolectric.buildActivity(Funkida.class).setup();
		splash.get().onBackPressed();
		// The lifecycle is driven on to destroy, so the test passes only if nothing the splash
		// scheduled starts Dashboard after this.
		splash.pause().stop().destroy();
		// Idles the full seven seconds, enough to pass the delay the first test measures.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}

	@Test
	public void dashboardButtonsOpenEachScreenWithTheFade() {
		Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		ShadowActivity shadow = shadowOf(dashboard);
		int[] buttons = { R.id.btn_alphabets, R.id.btn_multiplication_table, R.id.btn_level1,
				R.id.btn_level2, R.id.btn_level3 };
		Class<?>[] screens = { Alphabets.class, MultiplicationTable.class, MathPuzzleDashBoard.class,
				MathPuzzleDashBoard1.class, MathPuzzleDashBoard2.class };
		for (int i = 0; i < buttons.length; i++) {
			dashboard.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass reads only the
			// start caused by its own click.
			assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
			// Only the enter animation is checked, and the same id is expected on every pass.
			assertEquals(android.R.anim.fade_in, shadow.getPendingTransitionEnterAnimationResourceId());
		}
	}
}
