/*
 * Builds every menu activity and checks that its own ad container holds the ad view. It also
 * checks that each of the ten buttons shows the expected label and starts the matching screen. A
 * separate test checks the text and ad of the instructions screen. The expected targets come from
 * GodScreensTest.GODS, so that list must follow MainActivity's order.
 */
package org.tortavo.godsignal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

	/** Each menu screen and its ad container, found only in its own layout. */
	static final Object[][] MENUS = {
			{ MainActivity.class, R.id.adView },
			{ NexusS.class, R.id.adView9 },
			{ NexusSeven.class, R.id.adView8 },
			{ SevenInchTab.class, R.id.adView6 },
			{ TenInchTab.class, R.id.adView4 },
			{ FiveInchScreen.class, R.id.adView17 },
			{ FourInchScreen.class, R.id.adView18 },
	};

	/**
	 * Expected button labels, in MainActivity.BUTTONS order.
	 */
	static final String[] WORDS = { "Allah", "Amman", "Chris", "Meera", "Murugan", "Sai", "Sivan",
			"Vengades", "Vinayaga", "Instructions" };

	@Test
	public void eachButtonOpensTheScreenItNames() {
		for (Object[] menu : MENUS) {
			@SuppressWarnings("unchecked")
			Activity screen = Robolectric.buildActivity((Class<? extends Activity>) menu[0]).setup().get();
			ViewGroup ads = screen.findViewById((Integer) menu[1]);
			// onCreate adds the AdView as the first child of the container named by adContainerId.
			assertTrue(ads.getChildAt(0) instanceof AdView);
			for (int i = 0; i < MainActivity.BUTTONS.length; i++) {
				Button button = screen.findViewById(MainActivity.BUTTONS[i]);
				assertEquals(WORDS[i], button.getText().toString());
				button.performClick();
				// Index 9 is button10, the instructions button.
				Class<?> opens = i < 9 ? GodScreensTest.GODS.get(i) : Instruction.class;
				// The next started intent is taken off the list, so each click is checked on its
				// own.
				assertEquals(opens.getName(),
						shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
			}
		}
	}

	@Test
	public void instructionsTellHowToUseTheApp() {
		Instruction screen = Robolectric.buildActivity(Instruction.class).setup().get();
		String text = ((TextView) screen.findViewById(R.id.textView1)).getText().toString();
		// The text itself serves as the failure message.
		assertTrue(text, text.contains("question") && text.contains("Answer"));
		assertTrue(((ViewGroup) screen.findViewById(R.id.adView12)).getChildAt(0) instanceof AdView);
	}
}
