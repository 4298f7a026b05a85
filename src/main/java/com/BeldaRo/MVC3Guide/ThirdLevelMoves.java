/*
 * Fills each list row with one move taken from a flat list of strings: a name, a run of input
 * icons and a description. getView reads three consecutive entries for each position and blanks
 * all ten icon slots through clearImages. getMoveImages then splits the input string on commas and
 * looks each code up in the static movesMap to pick a drawable. The code-to-drawable table is
 * shared by every instance and is refilled by setMap in each constructor. The row count comes from
 * the separate sizedList handed to the superclass, so moveList must hold three entries for each of
 * those rows.
 */
package com.BeldaRo.MVC3Guide;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ThirdLevelMoves extends ArrayAdapter<String> {
	/**
	 * Read in strides of three, so position p uses indices 3p, 3p+1 and 3p+2, and the list must
	 * hold at least three times as many entries as sizedList has items.
	 */
	List<String> moveList;
	Activity context;
	String currentCharacterName;
	String currentUserSelection;
	/**
	 * Static, so one table is shared by every instance of the adapter. Keys must equal the
	 * comma-separated codes in moveList exactly; a code with no key makes get return null.
	 */
	static Map<String, Integer> movesMap = new HashMap<String, Integer>();
	FrameDataHandler frameData;

	/**
	 * sizedList, not movesList, is the adapter's backing list, so its size sets how many rows the
	 * list asks for; getView never reads its contents.
	 */
	ThirdLevelMoves(Activity context, String currentCharacterName, String currentUserSelection, List<String> movesList, List<String> sizedList) {
		super(context, R.layout.movecell, sizedList);
		this.context = context;
		this.currentCharacterName = currentCharacterName;
		this.currentUserSelection = currentUserSelection;
		moveList = movesList;
		// Runs on every construction; putting the same keys again overwrites them with the same
		// ids, so building several adapters leaves the table unchanged.
		setMap();
	}
	
	/**
	 * Maps each input code to its drawable resource id. A new code used in move strings needs a
	 * key here, or that icon and every icon after it in the row stay blank.
	 */
	public void setMap() {
		movesMap.put("a", R.drawable.a);
		movesMap.put("ah", R.drawable.ah);
		movesMap.put("al", R.drawable.al);
		movesMap.put("am", R.drawable.am);
		movesMap.put("b", R.drawable.b);
		movesMap.put("bc", R.drawable.bc);
		movesMap.put("co", R.drawable.co);
		movesMap.put("cr", R.drawable.cr);
		movesMap.put("d", R.drawable.d);
		movesMap.put("db", R.drawable.db);
		movesMap.put("dc", R.drawable.dc);
		movesMap.put("df", R.drawable.df);
		movesMap.put("f", R.drawable.f);
		movesMap.put("hair", R.drawable.hair);
		movesMap.put("hb", R.drawable.hb);
		movesMap.put("hd", R.drawable.hd);
		movesMap.put("hdb", R.drawable.hdb);
		movesMap.put("hdf", R.drawable.hdf);
		movesMap.put("hf", R.drawable.hf);
		movesMap.put("hhold", R.drawable.hhold);
		movesMap.put("ho", R.drawable.ho);
		movesMap.put("hu", R.drawable.hu);
		movesMap.put("hub", R.drawable.hub);
		movesMap.put("huf", R.drawable.huf);
		movesMap.put("inair", R.drawable.inair);
		movesMap.put("jb", R.drawable.jb);
		movesMap.put("lair", R.drawable.lair);
		movesMap.put("lhold", R.drawable.lhold);
		movesMap.put("mair", R.drawable.mair);
		movesMap.put("mhold", R.drawable.mhold);
		movesMap.put("offwall", R.drawable.offwall);
		movesMap.put("or", R.drawable.or);
		movesMap.put("p", R.drawable.p);
		movesMap.put("p1", R.drawable.p1);
		movesMap.put("p2", R.drawable.p2);
		movesMap.put("ra", R.drawable.ra);
		movesMap.put("rh", R.drawable.rh);
		movesMap.put("rl", R.drawable.rl);
		movesMap.put("s", R.drawable.s);
		movesMap.put("sair", R.drawable.sair);
		movesMap.put("select", R.drawable.select);
		movesMap.put("shold", R.drawable.shold);
		movesMap.put("st", R.drawable.st);
		movesMap.put("u", R.drawable.u);
		movesMap.put("ub", R.drawable.ub);
		movesMap.put("uf", R.drawable.uf);
		
		
	}
	
	public void setThirdMenu(ImageView icon, int position) {
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    // Reuses a recycled row when the list offers one and inflates the layout only for new
	    // rows.
	    View row = convertView;
	    
	    if (row == null) {
	      LayoutInflater inflater = context.getLayoutInflater();
	      row = inflater.inflate(R.layout.movecell, null);
	      // Only freshly inflated rows reach this line; recycled rows keep whatever state they
	      // already had.
	      row.setEnabled(false);
	    }
	    
	    // Recycled rows still show the previous move's icons, and getMoveImages writes only some
	    // of the ten slots. Without this step, a short input string would show leftovers from a
	    // longer one.
	    clearImages(row);
	    
	    // each move takes three entries: name, comma-separated inputs, description
	    TextView moveNameLabel = (TextView) row.findViewById(R.id.moveName);
	    // For position 2 the name is entry 6, the inputs are entry 7 and the description is entry
	    // 8.
	    moveNameLabel.setText(moveList.get((position*3)));
	    
	    // Codes are not trimmed, so "d, df" yields " df", which matches no key; an empty string
	    // yields one empty code.
	    String[] moves = moveList.get((position*3)+1).split(",");
	    
	    // An unknown code makes movesMap.get return null, and unboxing it to int for
	    // setImageResource throws NullPointerException. The catch lets the row still get its
	    // description, keeping icons placed before the bad code and leaving later slots blank.
	    try {
		    getMoveImages(row, moves);
	    } catch (NullPointerException e) {
	    	
	    }
	    
	    TextView moveDescriptionLabel = (TextView) row.findViewById(R.id.moveDescription);
	    // An index past the end of moveList throws IndexOutOfBoundsException here, which nothing
	    // in this method catches.
	    moveDescriptionLabel.setText(moveList.get((position*3)+2));

	    return row;
	}
	
	/**
	 * Places n icons in consecutive slots starting at moveImage(6 - n/2), using integer division,
	 * which keeps the run near the middle of the ten slots. For "d,df,f" n is 3, so the icons go
	 * to slots 5, 6 and 7. Input strings with more than ten codes match no branch and show no
	 * icons.
	 */
	private void getMoveImages(View row, String[] moves) {
		if (moves.length == 1) {
    		ImageView icon = (ImageView) row.findViewById(R.id.moveImage6);
    		icon.setImageResource(movesMap.get(moves[0]));
    		// FIT_START scales the image to fit inside the slot, keeping its aspect ratio, and
    		// aligns it to the slot's top-left.
    		icon.setScaleType(ImageView.ScaleType.FIT_START);
    	} else if (moves.length == 2) {
    		ImageView icon = (ImageView) row.findViewById(R.id.moveImage5);
    		icon.setImageResource(movesMap.get(moves[0]));
    		icon.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon2 = (ImageView) row.findViewById(R.id.moveImage6);
    		icon2.setImageResource(movesMap.get(moves[1]));
    		icon2.setScaleType(ImageView.ScaleType.FIT_START);
    	} else if (moves.length == 3) {
    		ImageView icon = (ImageView) row.findViewById(R.id.moveImage5);
    		icon.setImageResource(movesMap.get(moves[0]));
    		icon.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon2 = (ImageView) row.findViewById(R.id.moveImage6);
    		icon2.setImageResource(movesMap.get(moves[1]));
    		icon2.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon3 = (ImageView) row.findViewById(R.id.moveImage7);
    		icon3.setImageResource(movesMap.get(moves[2]));
    		icon3.setScaleType(ImageView.ScaleType.FIT_START);
    	} else if (moves.length == 4) {
    		ImageView icon = (ImageView) row.findViewById(R.id.moveImage4);
    		icon.setImageResource(movesMap.get(moves[0]));
    		icon.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon2 = (ImageView) row.findViewById(R.id.moveImage5);
    		icon2.setImageResource(movesMap.get(moves[1]));
    		icon2.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon3 = (ImageView) row.findViewById(R.id.moveImage6);
    		icon3.setImageResource(movesMap.get(moves[2]));
    		icon3.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon4 = (ImageView) row.findViewById(R.id.moveImage7);
    		icon4.setImageResource(movesMap.get(moves[3]));
    		icon4.setScaleType(ImageView.ScaleType.FIT_START);
    	} else if (moves.length == 5) {
    		ImageView icon = (ImageView) row.findViewById(R.id.moveImage4);
    		icon.setImageResource(movesMap.get(moves[0]));
    		ImageView icon2 = (ImageView) row.findViewById(R.id.moveImage5);
    		icon2.setImageResource(movesMap.get(moves[1]));
    		ImageView icon3 = (ImageView) row.findViewById(R.id.moveImage6);
    		icon3.setImageResource(movesMap.get(moves[2]));
    		ImageView icon4 = (ImageView) row.findViewById(R.id.moveImage7);
    		icon4.setImageResource(movesMap.get(moves[3]));
    		ImageView icon5 = (ImageView) row.findViewById(R.id.moveImage8);
    		icon5.setImageResource(movesMap.get(moves[4]));
    	} else if (moves.length == 6) {
    		ImageView icon = (ImageView) row.findViewById(R.id.moveImage3);
    		icon.setImageResource(movesMap.get(moves[0]));
    		icon.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon2 = (ImageView) row.findViewById(R.id.moveImage4);
    		icon2.setImageResource(movesMap.get(moves[1]));
    		icon2.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon3 = (ImageView) row.findViewById(R.id.moveImage5);
    		icon3.setImageResource(movesMap.get(moves[2]));
    		icon3.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon4 = (ImageView) row.findViewById(R.id.moveImage6);
    		icon4.setImageResource(movesMap.get(moves[3]));
    		icon4.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon5 = (ImageView) row.findViewById(R.id.moveImage7);
    		icon5.setImageResource(movesMap.get(moves[4]));
    		icon5.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon6 = (ImageView) row.findViewById(R.id.moveImage8);
    		icon6.setImageResource(movesMap.get(moves[5]));
    		icon6.setScaleType(ImageView.ScaleType.FIT_START);
    	} else if (moves.length == 7) {
    		ImageView icon = (ImageView) row.findViewById(R.id.moveImage3);
    		icon.setImageResource(movesMap.get(moves[0]));
    		icon.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon2 = (ImageView) row.findViewById(R.id.moveImage4);
    		icon2.setImageResource(movesMap.get(moves[1]));
    		icon2.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon3 = (ImageView) row.findViewById(R.id.moveImage5);
    		icon3.setImageResource(movesMap.get(moves[2]));
    		icon3.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon4 = (ImageView) row.findViewById(R.id.moveImage6);
    		icon4.setImageResource(movesMap.get(moves[3]));
    		icon4.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon5 = (ImageView) row.findViewById(R.id.moveImage7);
    		icon5.setImageResource(movesMap.get(moves[4]));
    		icon5.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon6 = (ImageView) row.findViewById(R.id.moveImage8);
    		icon6.setImageResource(movesMap.get(moves[5]));
    		icon6.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon7 = (ImageView) row.findViewById(R.id.moveImage9);
    		icon7.setImageResource(movesMap.get(moves[6]));
    		icon7.setScaleType(ImageView.ScaleType.FIT_START);
    	} else if (moves.length == 8) {
    		ImageView icon = (ImageView) row.findViewById(R.id.moveImage2);
    		icon.setImageResource(movesMap.get(moves[0]));
    		icon.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon2 = (ImageView) row.findViewById(R.id.moveImage3);
    		icon2.setImageResource(movesMap.get(moves[1]));
    		icon2.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon3 = (ImageView) row.findViewById(R.id.moveImage4);
    		icon3.setImageResource(movesMap.get(moves[2]));
    		icon3.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon4 = (ImageView) row.findViewById(R.id.moveImage5);
    		icon4.setImageResource(movesMap.get(moves[3]));
    		icon4.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon5 = (ImageView) row.findViewById(R.id.moveImage6);
    		icon5.setImageResource(movesMap.get(moves[4]));
    		icon5.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon6 = (ImageView) row.findViewById(R.id.moveImage7);
    		icon6.setImageResource(movesMap.get(moves[5]));
    		icon6.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon7 = (ImageView) row.findViewById(R.id.moveImage8);
    		icon7.setImageResource(movesMap.get(moves[6]));
    		icon7.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon8 = (ImageView) row.findViewById(R.id.moveImage9);
    		icon8.setImageResource(movesMap.get(moves[7]));
    		icon8.setScaleType(ImageView.ScaleType.FIT_START);
    	} else if (moves.length == 9) {
    		ImageView icon = (ImageView) row.findViewById(R.id.moveImage2);
    		icon.setImageResource(movesMap.get(moves[0]));
    		icon.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon2 = (ImageView) row.findViewById(R.id.moveImage3);
    		icon2.setImageResource(movesMap.get(moves[1]));
    		icon2.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon3 = (ImageView) row.findViewById(R.id.moveImage4);
    		icon3.setImageResource(movesMap.get(moves[2]));
    		icon3.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon4 = (ImageView) row.findViewById(R.id.moveImage5);
    		icon4.setImageResource(movesMap.get(moves[3]));
    		icon4.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon5 = (ImageView) row.findViewById(R.id.moveImage6);
    		icon5.setImageResource(movesMap.get(moves[4]));
    		icon5.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon6 = (ImageView) row.findViewById(R.id.moveImage7);
    		icon6.setImageResource(movesMap.get(moves[5]));
    		icon6.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon7 = (ImageView) row.findViewById(R.id.moveImage8);
    		icon7.setImageResource(movesMap.get(moves[6]));
    		icon7.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon8 = (ImageView) row.findViewById(R.id.moveImage9);
    		icon8.setImageResource(movesMap.get(moves[7]));
    		icon8.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon9 = (ImageView) row.findViewById(R.id.moveImage10);
    		icon9.setImageResource(movesMap.get(moves[8]));
    		icon9.setScaleType(ImageView.ScaleType.FIT_START);
    	} else if (moves.length == 10) {
    		// With ten codes the run starts at the first slot, so every slot is written and none
    		// stays blank from clearImages.
    		ImageView icon = (ImageView) row.findViewById(R.id.moveImage1);
    		icon.setImageResource(movesMap.get(moves[0]));
    		icon.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon2 = (ImageView) row.findViewById(R.id.moveImage2);
    		icon2.setImageResource(movesMap.get(moves[1]));
    		icon2.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon3 = (ImageView) row.findViewById(R.id.moveImage3);
    		icon3.setImageResource(movesMap.get(moves[2]));
    		icon3.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon4 = (ImageView) row.findViewById(R.id.moveImage4);
    		icon4.setImageResource(movesMap.get(moves[3]));
    		icon4.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon5 = (ImageView) row.findViewById(R.id.moveImage5);
    		icon5.setImageResource(movesMap.get(moves[4]));
    		icon5.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon6 = (ImageView) row.findViewById(R.id.moveImage6);
    		icon6.setImageResource(movesMap.get(moves[5]));
    		icon6.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon7 = (ImageView) row.findViewById(R.id.moveImage7);
    		icon7.setImageResource(movesMap.get(moves[6]));
    		icon7.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon8 = (ImageView) row.findViewById(R.id.moveImage8);
    		icon8.setImageResource(movesMap.get(moves[7]));
    		icon8.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon9 = (ImageView) row.findViewById(R.id.moveImage9);
    		icon9.setImageResource(movesMap.get(moves[8]));
    		icon9.setScaleType(ImageView.ScaleType.FIT_START);
    		ImageView icon10 = (ImageView) row.findViewById(R.id.moveImage10);
    		icon10.setImageResource(movesMap.get(moves[9]));
    		icon10.setScaleType(ImageView.ScaleType.FIT_START);
    	}
		
	}
	
	/**
	 * Covers all ten slot ids, the full set getMoveImages can write, so nothing from an earlier
	 * bind survives; setImageBitmap(null) removes the image without putting another in its place.
	 */
	private void clearImages(View row) {
		ImageView icon = (ImageView) row.findViewById(R.id.moveImage1);
		icon.setImageBitmap(null);
		ImageView icon2 = (ImageView) row.findViewById(R.id.moveImage2);
		icon2.setImageBitmap(null);
		ImageView icon3 = (ImageView) row.findViewById(R.id.moveImage3);
		icon3.setImageBitmap(null);
		ImageView icon4 = (ImageView) row.findViewById(R.id.moveImage4);
		icon4.setImageBitmap(null);
		ImageView icon5 = (ImageView) row.findViewById(R.id.moveImage5);
		icon5.setImageBitmap(null);
		ImageView icon6 = (ImageView) row.findViewById(R.id.moveImage6);
		icon6.setImageBitmap(null);
		ImageView icon7 = (ImageView) row.findViewById(R.id.moveImage7);
		icon7.setImageBitmap(null);
		ImageView icon8 = (ImageView) row.findViewById(R.id.moveImage8);
		icon8.setImageBitmap(null);
		ImageView icon9 = (ImageView) row.findViewById(R.id.moveImage9);
		icon9.setImageBitmap(null);
		ImageView icon10 = (ImageView) row.findViewById(R.id.moveImage10);
		icon10.setImageBitmap(null);
	}
	
}
