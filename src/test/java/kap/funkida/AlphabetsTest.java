/*
 * Robolectric test of the Alphabets screen. It pauses the AsyncTask executor so the progress
 * dialog can be seen before loading finishes. It then runs the work, checks the 26-card grid,
 * waits for the first card's image, and taps cards to check the popup and the spoken text.
 * tearDown destroys the ImageLoader singleton so its state does not leak into later tests.
 */
package kap.funkida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import kap.funkida.customwidget.CustomProgressDialog;

@RunWith(RobolectricTestRunner.class)
public class AlphabetsTest {

	@After
	public void tearDown() {
		ImageLoader.getInstance().destroy();
	}

	@Test
	public void gridShowsEveryCardAndATapSpeaksItInAPopup() throws InterruptedException {
		PausedExecutorService executor = new PausedExecutorService();
		// This must run before the activity is built, so its background work is queued instead of
		// run and the dialog is still up for the checks below.
		ShadowPausedAsyncTask.overrideExecutor(executor);
		Alphabets alphabets = Robolectric.buildActivity(Alphabets.class).setup().get();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress instanceof CustomProgressDialog);
		assertTrue(progress.isShowing());

		executor.runAll();
		// Runs what the finished background work posted to the main thread; only after this is the
		// dialog hidden and the grid filled.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(progress.isShowing());
		GridView grid = alphabets.findViewById(R.id.grid_alphabets);
		assertEquals(26, grid.getAdapter().getCount());

		View first = grid.getAdapter().getView(0, null, grid);
		ImageView card = first.findViewById(R.id.item_img_alphabet);
		// The image arrives from the loader's own threads, so this loop polls up to 500 times with
		// a 10 ms sleep (about 5 seconds), idling the main looper each time so the result can be
		// delivered.
		for (int i = 0; i < 500 && card.getDrawable() == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertNotNull(card.getDrawable());

		first.performClick();
		Dialog popup = ShadowDialog.getLatestDialog();
		assertTrue(popup.isShowing());
		// The shadow records the last text handed to the activity's text_speech, which shows the
		// tap spoke the card.
		assertEquals("A for Apple", shadowOf(alphabets.text_speech).getLastSpokenText());
		popup.findViewById(R.id.btn_popup_close).performClick();
		assertFalse(popup.isShowing());

		// Index 25 is the last card, so this checks that the end of the list maps to Z.
		grid.getAdapter().getView(25, null, grid).performClick();
		assertEquals("Z for Zebra", shadowOf(alphabets.text_speech).getLastSpokenText());
	}
}
