/*
 * Checks FrontScreen, which must start the menu activity matching the screen's diagonal, or none,
 * and must ask before Back leaves the app. The listed diagonals are the dp diagonal divided by
 * 160: w480dp-h640dp gives sqrt(480² + 640²) = 800 dp, and 800 / 160 = 5.0 inches. GodScreensTest
 * reuses SIZES, started and name.
 */
package org.tortavo.godsignal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FrontScreenTest {

	/** Screen qualifiers, their diagonal in inches, and the menu screen that it opens. */
	static final Object[][] SIZES = {
			{ "w320dp-h470dp-mdpi", NexusS.class }, // 3.55
			{ "w360dp-h640dp-xhdpi", MainActivity.class }, // 4.59
			{ "w384dp-h512dp-mdpi", NexusS.class }, // 4.0000001
			{ "w480dp-h640dp-mdpi", FiveInchScreen.class }, // exactly 5.0
			{ "w480dp-h800dp-hdpi", FourInchScreen.class }, // 5.83
			{ "w533dp-h853dp-mdpi", NexusSeven.class }, // 6.29
			{ "w640dp-h1024dp-mdpi", SevenInchTab.class }, // 7.55
			{ "w800dp-h1280dp-mdpi", TenInchTab.class }, // 9.43
			{ "w816dp-h1088dp-mdpi", SevenInchTab.class }, // 8.5
			{ "w1200dp-h1600dp-mdpi", TenInchTab.class }, // 12.5
			{ "w240dp-h320dp-ldpi", null }, // 2.5
	};

	/**
	 * Gives the target class name, or null when nothing was started, so an expected null from name
	 * means no activity may start.
	 */
	static String started(Intent intent) {
		return intent == null ? null : intent.getComponent().getClassName();
	}

	static String name(Object screen) {
		return screen == null ? null : ((Class<?>) screen).getName();
	}

	@Test
	public void opensTheMenuScreenForTheDeviceSize() {
		for (Object[] size : SIZES) {
			// The qualifiers apply to activities built after this call, so a new FrontScreen is
			// built for each size.
			RuntimeEnvironment.setQualifiers((String) size[0]);
			FrontScreen front = Robolectric.buildActivity(FrontScreen.class).setup().get();
			// The qualifier string serves as the failure message, naming the failing size.
			assertEquals((String) size[0], name(size[1]),
					started(shadowOf(front).getNextStartedActivity()));
		}
	}

	static AlertDialog pressBack(FrontScreen front) {
		assertTrue(front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("DO YOU WANT TO EXIT ?", shadowOf(dialog).getMessage().toString());
		// Drops any menu intent that FrontScreen started on creation, so later checks see only
		// what the dialog buttons start.
		shadowOf(front).clearNextStartedActivities();
		return dialog;
	}

	@Test
	public void backAsksBeforeExiting() {
		FrontScreen front = Robolectric.buildActivity(FrontScreen.class).setup().get();
		pressBack(front).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs the work the click posted to the main thread before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(front).getNextStartedActivity());
		// The negative button must leave the screen open and start nothing.
		assertFalse(front.isFinishing());

		pressBack(front).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The positive button starts the home screen and finishes FrontScreen.
		Intent home = shadowOf(front).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertTrue(front.isFinishing());
	}
}
