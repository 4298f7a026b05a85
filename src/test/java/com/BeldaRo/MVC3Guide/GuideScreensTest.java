/*
 * Checks each guide screen end to end under Robolectric. Each test launches the activity and taps
 * a character and then a section through openSection. It then draws rows through Screens and
 * compares their text, drawable resource ids and cell colours with the bundled data for Ryu. The
 * last test walks every character in mainMenu through all five data sections and back, so a
 * missing or malformed raw file for any name makes it fail.
 */
package com.BeldaRo.MVC3Guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each guide screen shows the picked character's own data from res/raw. */
@RunWith(RobolectricTestRunner.class)
public class GuideScreensTest {

	/**
	 * Ryu's position in mainMenu; LaunchTest reads "Ryu" at the same index.
	 */
	static final int RYU = 21;

	/**
	 * The first tap picks the character in the main menu and the second picks a section of the
	 * second menu: 0 is Vitals, 3 is Combos, and 1, 2 and 4 are the move and frame-data sections.
	 */
	static MVC3Guide openSection(int character, int section) {
		MVC3Guide activity = Screens.launch();
		Screens.tap(activity, character);
		Screens.tap(activity, section);
		return activity;
	}

	@Test
	public void vitalsShowsVitalityAssistsAndXFactor() {
		MVC3Guide activity = openSection(RYU, 0);
		assertEquals("Ryu - Vitals", activity.selection.getText().toString());
		View row = Screens.row(activity, 0);

		assertEquals("1,100,000", Screens.text(row, R.id.vitalityTextView));
		assertEquals("Hadoken", Screens.text(row, R.id.alphaAssistTextView));
		assertEquals(R.drawable.sh, Screens.image(row, R.id.alphaAssistTypeImageView1));
		assertEquals(R.drawable.fr, Screens.image(row, R.id.alphaAssistTypeImageView2));
		assertEquals("Shoryuken", Screens.text(row, R.id.betaAssistTextView));
		assertEquals(R.drawable.in, Screens.image(row, R.id.betaAssistTypeImageView2));
		assertEquals("Tatsumaki Senpukyaku", Screens.text(row, R.id.gammaAssistTextView));
		assertEquals(R.drawable.di, Screens.image(row, R.id.gammaAssistTypeImageView1));
		assertEquals("120%", Screens.text(row, R.id.xfactorLevel1ValueTextView));
		assertEquals("155%", Screens.text(row, R.id.xfactorLevel3ValueTextView));
	}

	@Test
	public void specialMovesShowNameInputsAndDescription() {
		MVC3Guide activity = openSection(RYU, 1);
		assertEquals(3, activity.getListAdapter().getCount());
		View row = Screens.row(activity, 0);

		assertEquals("Hadoken", Screens.text(row, R.id.moveName));
		assertEquals("Fireball", Screens.text(row, R.id.moveDescription));
		// four inputs fill slots 4 to 7
		assertEquals(0, Screens.image(row, R.id.moveImage3));
		assertEquals(R.drawable.d, Screens.image(row, R.id.moveImage4));
		assertEquals(R.drawable.f, Screens.image(row, R.id.moveImage6));
		assertEquals(R.drawable.a, Screens.image(row, R.id.moveImage7));
		assertEquals(0, Screens.image(row, R.id.moveImage8));
	}

	@Test
	public void hyperCombosShowTheirOwnEntry() {
		MVC3Guide activity = openSection(RYU, 2);
		// Ryu has two entries here, and row 1 is the second one.
		assertEquals(2, activity.getListAdapter().getCount());
		View row = Screens.row(activity, 1);

		assertEquals("Shin Shoryuken", Screens.text(row, R.id.moveName));
		// five inputs fill slots 4 to 8
		assertEquals(R.drawable.f, Screens.image(row, R.id.moveImage4));
		assertEquals(R.drawable.a, Screens.image(row, R.id.moveImage8));
	}

	@Test
	public void comboLevelsOpenTheirCombo() {
		MVC3Guide activity = openSection(RYU, 3);
		// There are seven combo levels, and row 6 is the last, "Advanced #2", with its own icon.
		assertEquals(7, activity.getListAdapter().getCount());
		View level = Screens.row(activity, 6);
		assertEquals("Advanced #2", Screens.text(level, R.id.label));
		assertEquals(R.drawable.advanced2, Screens.image(level, R.id.icon));

		// Tapping level 0 opens the combo detail. Row 0 holds the title, and each later row
		// numbers its inputs from 1.
		Screens.tap(activity, 0);
		assertEquals("Beginner #1", activity.selection.getText().toString());
		assertEquals(3, activity.getListAdapter().getCount());
		assertEquals("Ground chain", Screens.text(Screens.row(activity, 0), R.id.comboLabel));
		View moves = Screens.row(activity, 1);
		assertEquals("1.", Screens.text(moves, R.id.comboLabel));
		assertEquals(R.drawable.al, Screens.image(moves, R.id.comboImage1));
		assertEquals(R.drawable.ah, Screens.image(moves, R.id.comboImage3));
		// A text row joins its number and its note with two spaces.
		assertEquals("2.  Hit confirm with the light attack", Screens.text(Screens.row(activity, 2), R.id.comboLabel));

		// Back from the detail restores the combo list and its "Ryu - Combos" heading.
		Screens.back(activity);
		assertEquals(MVC3Guide.COMBO_CONTROLLER_CLASS_NAME, activity.getListAdapter().getClass().getName());
		assertEquals("Ryu - Combos", activity.selection.getText().toString());
	}

	@Test
	public void frameDataShowsLegendThenHeadersAndStripes() {
		MVC3Guide activity = openSection(RYU, 4);
		// Two legend rows come first, then the header at row 2, then the moves, making 9 rows in
		// all for Ryu.
		assertEquals(2 + 7, activity.getListAdapter().getCount());
		assertEquals("D=Damage", Screens.text(Screens.row(activity, 0), R.id.frameMove));

		View header = Screens.row(activity, 2);
		assertEquals("MOVE", Screens.text(header, R.id.frameMove));
		assertEquals(activity.getResources().getColor(R.color.black), color(header.findViewById(R.id.damage)));
		// Rows after the header alternate colours, starting with white at row 3 and gray at row 4.
		View odd = Screens.row(activity, 3);
		assertEquals("st.L", Screens.text(odd, R.id.frameMove));
		assertEquals(activity.getResources().getColor(R.color.white), color(odd.findViewById(R.id.damage)));
		View even = Screens.row(activity, 4);
		assertEquals(activity.getResources().getColor(R.color.gray), color(even.findViewById(R.id.damage)));
		assertEquals("Shoryuken", Screens.text(Screens.row(activity, 8), R.id.frameMove));
	}

	/**
	 * The cast needs the cell background to be a plain colour; any other drawable throws
	 * ClassCastException here.
	 */
	static int color(View cell) {
		return ((ColorDrawable) cell.getBackground()).getColor();
	}

	@Test
	public void everyCharacterHasAllGuideScreens() {
		MVC3Guide activity = Screens.launch();
		// Every pass ends with two backs to the main menu, so i is always tapped on the first
		// layer.
		for (int i = 0; i < MVC3Guide.mainMenu.length; i++) {
			String name = MVC3Guide.mainMenu[i];
			Screens.tap(activity, i);

			Screens.tap(activity, 0);
			// Vitals always parse to 13 strings for every character.
			assertEquals(name, 13, activity.moveList.size());
			// Drawing row 0 makes any rendering exception fail the test under this character's
			// name.
			Screens.row(activity, 0);
			Screens.back(activity);

			for (int section = 1; section <= 2; section++) {
				Screens.tap(activity, section);
				assertTrue(name, activity.getListAdapter().getCount() >= 1);
				// Move lists hold groups of three strings (name, inputs, description), so the size
				// is a multiple of 3.
				assertEquals(name, 0, activity.moveList.size() % 3);
				Screens.row(activity, 0);
				Screens.back(activity);
			}

			Screens.tap(activity, 3);
			for (int level = 0; level < 7; level++) {
				// Each of the seven levels needs at least a title and one step.
				assertTrue(name + " " + level, activity.combosList[level].size() >= 2);
			}
			Screens.back(activity);

			Screens.tap(activity, 4);
			// Index 2 is the header that follows the two legend rows.
			assertEquals(name, "MOVE", activity.parsedExampleDataSet.get(2).getMove());
			assertTrue(name, activity.parsedExampleDataSet.size() >= 5);
			Screens.back(activity);
			// Two backs are needed: one leaves the section and one leaves the character.
			Screens.back(activity);
		}
	}
}
