/*
 * Checks the first screen under Robolectric. It covers the title, the main menu of 38 characters
 * with numbered icons, the welcome dialog shown only on first launch, and the six sections shown
 * once a character is picked. Rows are drawn and read back through Screens.
 */
package com.BeldaRo.MVC3Guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void mainMenuShowsEveryCharacterWithItsIcon() {
		MVC3Guide activity = Screens.launch();

		assertEquals("Marvel vs. Capcom 3 Guide", activity.getTitle().toString());
		assertEquals("Main Menu", activity.selection.getText().toString());
		Button about = (Button) activity.findViewById(R.id.aboutSaveButton);
		assertEquals(View.VISIBLE, about.getVisibility());
		assertEquals(R.drawable.aboutbutton, Screens.background(about));

		// The 38 entries take icons pic1 to pic38 in menu order, so row 37 is Zero with pic38.
		assertEquals(38, activity.getListAdapter().getCount());
		View first = Screens.row(activity, 0);
		assertEquals("Akuma", Screens.text(first, R.id.label));
		assertEquals(R.drawable.pic1, Screens.image(first, R.id.icon));
		View last = Screens.row(activity, 37);
		assertEquals("Zero", Screens.text(last, R.id.label));
		assertEquals(R.drawable.pic38, Screens.image(last, R.id.icon));
	}

	@Test
	public void welcomeShowsOnFirstLaunchOnly() {
		MVC3Guide activity = Screens.launch();
		AlertDialog welcome = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(welcome.isShowing());
		assertEquals("Welcome", org.robolectric.Shadows.shadowOf(welcome).getTitle().toString());

		// Tapping a character while the dialog is up and then pressing its positive button leaves
		// the main menu and its heading in place.
		Screens.tap(activity, 3);
		welcome.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Screens.idle();
		assertEquals(MVC3Guide.FIRST_LAYER_CLASS_NAME, activity.getListAdapter().getClass().getName());
		assertEquals("Main Menu", activity.selection.getText().toString());

		// A second launch shows no new dialog, so the latest one is still the first; the
		// first-launch state must outlive the activity instance.
		Screens.launch();
		assertSame(welcome, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void pickingACharacterShowsItsSections() {
		MVC3Guide activity = Screens.launch();
		Screens.tap(activity, 21);

		assertEquals("Ryu", activity.selection.getText().toString());
		// The about button hides once a character is chosen.
		assertEquals(View.GONE, activity.findViewById(R.id.aboutSaveButton).getVisibility());
		assertEquals(6, activity.getListAdapter().getCount());
		// The section icons run sm1 to sm6, in the same order as secondMenu.
		int[] icons = { R.drawable.sm1, R.drawable.sm2, R.drawable.sm3, R.drawable.sm4, R.drawable.sm5, R.drawable.sm6 };
		for (int i = 0; i < 6; i++) {
			View row = Screens.row(activity, i);
			assertEquals(MVC3Guide.secondMenu[i], Screens.text(row, R.id.label));
			assertEquals(icons[i], Screens.image(row, R.id.icon));
		}
	}
}
