/*
 * Checks the nine god screens. Answer shows a toast until a question is chosen in spinner1, and a
 * signal image after that. Back opens the menu activity for the device size. Each screen is built
 * through open, which also drains the main looper. The size table and the intent helpers come from
 * FrontScreenTest.
 */
package org.tortavo.godsignal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.Spinner;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GodScreensTest {

	static final List<Class<? extends Activity>> GODS = Arrays.asList(Allah.class, Amman.class,
			Chris.class, Meera.class, Murugan.class, Sai.class, Sivans.class, Vengades.class,
			Vinayaga.class);

	/**
	 * The answer image must be one of these drawables; which one it is, is not checked.
	 */
	static final List<Integer> SIGNALS = Arrays.asList(R.drawable.green, R.drawable.red,
			R.drawable.yellow);

	static Activity open(Class<? extends Activity> god) {
		Activity screen = Robolectric.buildActivity(god).setup().get();
		// Runs work posted while the screen started, so the clicks below see the finished setup.
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	@Test
	public void answerShowsASignalOnlyAfterAQuestionIsPicked() {
		for (Class<? extends Activity> god : GODS) {
			Activity screen = open(god);
			ImageView signal = screen.findViewById(R.id.SignalDisplay);

			// Compared with the count before the click, because toasts from earlier gods in the
			// loop stay counted.
			int toasts = ShadowToast.shownToastCount();
			screen.findViewById(R.id.button1).performClick();
			assertEquals(toasts + 1, ShadowToast.shownToastCount());
			assertEquals(god.getName(), "Please select the question first!!!!",
					ShadowToast.getTextOfLatestToast());
			// No signal image is set while no question is chosen.
			assertNull(signal.getDrawable());

			((Spinner) screen.findViewById(R.id.spinner1)).setSelection(2);
			// Lets the selection listener run before Answer is pressed again.
			shadowOf(Looper.getMainLooper()).idle();
			screen.findViewById(R.id.button1).performClick();
			assertTrue(god.getName(),
					SIGNALS.contains(shadowOf(signal.getDrawable()).getCreatedFromResId()));
			assertNotNull(((ImageView) screen.findViewById(R.id.Goddisplay)).getDrawable());
		}
	}

	@Test
	public void backOpensTheMenuScreenForTheDeviceSize() {
		// each god screen has its own copy of the size ranges: each is tried on every size
		for (Object[] size : FrontScreenTest.SIZES) {
			// Set before the god screens are built, so each of them sees this size.
			RuntimeEnvironment.setQualifiers((String) size[0]);
			for (Class<? extends Activity> god : GODS) {
				Activity screen = open(god);
				screen.findViewById(R.id.back).performClick();
				assertEquals(god.getName() + " " + size[0], FrontScreenTest.name(size[1]),
						FrontScreenTest.started(shadowOf(screen).getNextStartedActivity()));
			}
		}
	}
}
