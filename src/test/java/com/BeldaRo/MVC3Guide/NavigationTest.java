/*
 * Checks notes, About, donate and the back key under Robolectric, reached through taps and key
 * events in Screens. One button serves several roles: it shows the about image on the main menu
 * and the save image on the notes screen, becomes donate on About, and is hidden elsewhere. The
 * tests therefore check its visibility and background after each move. Notes go to a private file
 * per character and are read back on a later visit.
 */
package com.BeldaRo.MVC3Guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.io.FileInputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Notes, About, Donate and the back key, reached as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	static String adapter(MVC3Guide activity) {
		return activity.getListAdapter().getClass().getName();
	}

	/**
	 * Section 5 of the second menu is the notes screen, and its row 0 holds the EditText.
	 */
	static EditText openNotes(MVC3Guide activity, int character) {
		Screens.tap(activity, character);
		Screens.tap(activity, 5);
		return (EditText) Screens.row(activity, 0).findViewById(R.id.notes);
	}

	@Test
	public void notesAreSavedPerCharacterAndShownAgain() throws IOException {
		MVC3Guide activity = Screens.launch();
		Button save = (Button) activity.findViewById(R.id.aboutSaveButton);
		EditText notes = openNotes(activity, 0);
		assertEquals("Tap to enter notes...", notes.getText().toString());
		assertEquals(View.VISIBLE, save.getVisibility());
		assertEquals(R.drawable.savebutton, Screens.background(save));

		// The first touch clears the placeholder, so what is typed and saved does not include it.
		notes.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertEquals("", notes.getText().toString());
		notes.setText("Zoning with Gou Hadoken");
		save.performClick();
		AlertDialog saved = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Success!", shadowOf(saved).getTitle().toString());
		// The file name is the character name plus "_notes"; index 0 is Akuma.
		FileInputStream file = activity.openFileInput("Akuma_notes");
		assertEquals("Zoning with Gou Hadoken", new String(file.readAllBytes()));
		file.close();

		// Back from notes returns to the character's sections and hides the button again.
		Screens.back(activity);
		assertEquals(MVC3Guide.SECOND_LAYER_CLASS_NAME, adapter(activity));
		assertEquals(View.GONE, save.getVisibility());
		Screens.back(activity);

		// Notes are kept per character, so index 1 still shows the placeholder.
		assertEquals("Tap to enter notes...", openNotes(activity, 1).getText().toString());
		Screens.back(activity);
		Screens.back(activity);
		assertEquals("Zoning with Gou Hadoken", openNotes(activity, 0).getText().toString());
	}

	@Test
	public void aboutTurnsTheButtonIntoDonateUntilBack() {
		MVC3Guide activity = Screens.launch();
		Button button = (Button) activity.findViewById(R.id.aboutSaveButton);
		// On the main menu the click opens About and turns the button into donate. The second
		// click then starts a view intent instead of changing the screen.
		button.performClick();
		assertEquals(MVC3Guide.ABOUT_CONTROLLER_CLASS_NAME, adapter(activity));
		assertEquals("About", activity.selection.getText().toString());
		assertEquals(R.drawable.about, Screens.image(Screens.row(activity, 0), R.id.icon));
		assertEquals(R.drawable.donatebutton, Screens.background(button));

		button.performClick();
		Intent donate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, donate.getAction());
		assertEquals("https://www.paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=YOUR_BUTTON_ID",
				donate.getDataString());

		// Back from About returns to the main menu and restores the about image, so the next click
		// opens About again.
		Screens.back(activity);
		assertEquals(MVC3Guide.FIRST_LAYER_CLASS_NAME, adapter(activity));
		assertEquals("Main Menu", activity.selection.getText().toString());
		assertEquals(View.VISIBLE, button.getVisibility());
		assertEquals(R.drawable.aboutbutton, Screens.background(button));
		button.performClick();
		assertEquals(MVC3Guide.ABOUT_CONTROLLER_CLASS_NAME, adapter(activity));
	}

	@Test
	public void backGoesUpOneScreenAndFinishesFromTheMainMenu() {
		MVC3Guide activity = Screens.launch();
		// Index 35 is Wolverine, section 3 is Combos, and level 2 opens the combo detail, three
		// screens deep.
		Screens.tap(activity, 35);
		Screens.tap(activity, 3);
		Screens.tap(activity, 2);
		assertEquals(MVC3Guide.COMBO_DETAIL_CONTROLLER_CLASS_NAME, adapter(activity));

		Screens.back(activity);
		assertEquals(MVC3Guide.COMBO_CONTROLLER_CLASS_NAME, adapter(activity));
		Screens.back(activity);
		assertEquals(MVC3Guide.SECOND_LAYER_CLASS_NAME, adapter(activity));
		assertEquals("Wolverine", activity.selection.getText().toString());
		Screens.back(activity);
		assertEquals(MVC3Guide.FIRST_LAYER_CLASS_NAME, adapter(activity));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.aboutSaveButton).getVisibility());
		// Back on the main menu finishes the activity instead of changing the adapter.
		Screens.back(activity);
		assertTrue(activity.isFinishing());
	}
}
