/*
 * Checks the guide's building blocks under Robolectric, one unit at a time. The SAX handlers get
 * start, characters and end events by hand, with text often split into chunks, and their parsed
 * results are then compared. Other tests look up frame-data raw resources by character name, and
 * draw single rows from the third-level adapters. The open, close and element helpers set the
 * exact event order each handler must cope with, so no XML file is needed.
 */
package com.BeldaRo.MVC3Guide;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/** The rules that the guide screens rest on: the handlers, the frame data lookup, unknown inputs. */
@RunWith(RobolectricTestRunner.class)
public class GuideRulesTest {

	/**
	 * The same name is sent as both the local and the qualified name, and no attributes are given.
	 */
	static void open(DefaultHandler handler, String name) throws SAXException {
		handler.startElement("", name, name, null);
	}

	static void close(DefaultHandler handler, String name) throws SAXException {
		handler.endElement("", name, name);
	}

	/** An element with its text delivered in the given chunks, as SAX may split it. */
	static void element(DefaultHandler handler, String name, String... chunks) throws SAXException {
		open(handler, name);
		for (String chunk : chunks) {
			handler.characters(chunk.toCharArray(), 0, chunk.length());
		}
		close(handler, name);
	}

	@Test
	public void movesHandlerCollectsOnlyTheAskedKeyAndJoinsSplitText() throws SAXException {
		MovesListHandler handler = new MovesListHandler("Ryu-Special Moves");
		// Only the middle of the three keys matches, so the entries before and after it must both
		// be skipped.
		for (String key : new String[] { "Akuma-Special Moves", "Ryu-Special Moves", "Zero-Special Moves" }) {
			element(handler, "key", key);
			open(handler, "array");
			// The first string comes in two chunks, the key and " move", and they must join into
			// one entry, "Ryu-Special Moves move".
			element(handler, "string", key, " move");
			element(handler, "string", "d,df,f,a");
			close(handler, "array");
		}

		assertEquals(Arrays.asList("Ryu-Special Moves move", "d,df,f,a"), handler.getParsedData());
	}

	@Test
	public void comboHandlerFillsOneListPerInnerArrayUnderTheAskedKey() throws SAXException {
		ComboListHandler handler = new ComboListHandler("Ryu-Combos");
		// Under each key is an outer array of two inner arrays. Under the asked key, the first
		// inner array fills combos[0] and the second fills combos[1].
		for (String key : new String[] { "Akuma-Combos", "Ryu-Combos", "Zero-Combos" }) {
			element(handler, "key", key);
			open(handler, "array");
			open(handler, "array");
			element(handler, "string", key);
			// "d,df" and ",f" arrive as separate characters calls and must join into "d,df,f".
			element(handler, "string", "d,df", ",f");
			close(handler, "array");
			open(handler, "array");
			element(handler, "string", "text,Note");
			close(handler, "array");
			close(handler, "array");
		}

		List<String>[] combos = handler.getParsedData();
		assertEquals(Arrays.asList("Ryu-Combos", "d,df,f"), combos[0]);
		assertEquals(Arrays.asList("text,Note"), combos[1]);
		// combos[2] exists but stays empty, so the returned array has more slots than the inner
		// arrays that filled them.
		assertEquals(0, combos[2].size());
	}

	@Test
	public void frameDataHandlerJoinsEachFieldsSplitText() throws SAXException {
		FrameDataHandler handler = new FrameDataHandler();
		open(handler, "s");
		// Each of the seven field tags inside one s element gets its own name and "1" as two
		// chunks; for example, m must come out as "m1".
		for (String tag : new String[] { "m", "d", "e", "a", "r", "b", "h" }) {
			element(handler, tag, tag, "1");
		}
		close(handler, "s");

		FrameDataDataSet set = handler.getParsedData().get(0);
		assertEquals(Arrays.asList("m1", "d1", "e1", "a1", "r1", "b1", "h1"), Arrays.asList(set.getMove(), set.getDamage(),
				set.getExecution(), set.getActive(), set.getRecovery(), set.getBlockAdvantage(), set.getHitAdvantage()));
	}

	@Test
	public void frameDataFileIsTheCharactersOwnOrZerosForAnUnlistedName() {
		MVC3Guide activity = new MVC3Guide();
		assertEquals(R.raw.chris_redfield_framedata, activity.getFrameDataXMLFileName("Chris"));
		assertEquals(R.raw.x_23_framedata, activity.getFrameDataXMLFileName("X-23"));
		// Ken is not in the lookup, so the name falls back to the zero_framedata resource.
		assertEquals(R.raw.zero_framedata, activity.getFrameDataXMLFileName("Ken"));
	}

	@Test
	public void essentialsRowsAreLabelledFromTheThirdMenu() {
		MVC3Guide activity = Screens.launch();
		View row = new ThirdLevelEssentials(activity, "Ryu", "Vitals").getView(0, null, activity.getListView());
		assertEquals(MVC3Guide.thirdMenu[0], Screens.text(row, R.id.label));
	}

	@Test
	public void anUnknownInputKeepsEarlierIconsAndTheRow() {
		MVC3Guide activity = Screens.launch();
		// "zz" is not a known input. The icon for d before it stays in slot 5, slots 6 and 7 stay
		// empty, and the name and description still show.
		List<String> move = Arrays.asList("Move", "d,zz,f", "Description");
		View row = new ThirdLevelMoves(activity, "Ryu", "Special Moves", move, Arrays.asList("test"))
				.getView(0, null, activity.getListView());
		assertEquals("Move", Screens.text(row, R.id.moveName));
		assertEquals("Description", Screens.text(row, R.id.moveDescription));
		assertEquals(R.drawable.d, Screens.image(row, R.id.moveImage5));
		assertEquals(0, Screens.image(row, R.id.moveImage6));
		assertEquals(0, Screens.image(row, R.id.moveImage7));

		// Position 1 is the first input row after the title, so its label is numbered "1.".
		row = new ComboDetailController(activity, "Ryu", "Combos", Arrays.asList("Title", "d,zz,f"))
				.getView(1, null, activity.getListView());
		assertEquals("1.", Screens.text(row, R.id.comboLabel));
		assertEquals(R.drawable.d, Screens.image(row, R.id.comboImage1));
		assertEquals(0, Screens.image(row, R.id.comboImage2));
		assertEquals(0, Screens.image(row, R.id.comboImage3));
	}
}
