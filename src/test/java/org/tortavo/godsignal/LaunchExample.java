/*
 * Finds the launcher activity the way a home screen would, starts it under the chosen qualifiers,
 * and prints the activity that it in turn started.
 */
package org.tortavo.godsignal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, run by the README's start command and not by the test command: does a launcher's
 * part under Robolectric and prints the screen that the app opens. Asserts nothing. A screen size
 * can be given as Robolectric qualifiers, e.g. -Dqualifiers=w800dp-h1280dp-mdpi.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

	@Test
	public void launch() throws Exception {
		String qualifiers = System.getProperty("qualifiers");
		// Without the property, Robolectric's default qualifiers apply.
		if (qualifiers != null) {
			RuntimeEnvironment.setQualifiers(qualifiers);
		}
		Context context = RuntimeEnvironment.getApplication();
		// The intent comes from the manifest's launcher entry, so this needs no change if the
		// entry screen changes.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity front = Robolectric.buildActivity(launcher, launch).setup().get();
		// This is null when the entry screen started nothing, as FrontScreenTest expects for
		// w240dp-h320dp-ldpi.
		Intent opened = shadowOf(front).getNextStartedActivity();
		System.out.println("Launched " + launcher.getSimpleName() + "; it opened "
				+ (opened == null ? "no screen for this size" : opened.getComponent().getClassName()));
	}
}
