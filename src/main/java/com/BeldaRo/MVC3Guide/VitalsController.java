/*
 * Builds one stats cell for a list screen from a flat list of strings, read by fixed position. The
 * constructor stores that list and fills a static table that maps short text keys to drawable
 * resource ids. getView then inflates the cell layout, writes the strings at positions 0, 1, 4, 7
 * and 10 to 12 as text, and passes positions 2, 3, 5, 6, 8 and 9 through the table to pick icon
 * images. The constructor fills the table before getView can run, and every key used at those six
 * positions must be in it.
 */
package com.BeldaRo.MVC3Guide;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List adapter whose row count comes from the list given to the superclass, while each row's
 * contents come from moveList, so every row shows identical data whatever its position.
 */
public class VitalsController extends ArrayAdapter<String>
{
    
	/**
	 * Activity whose layout inflater getView uses to build each row.
	 */
	Activity context;
	String currentCharacterName;
	String currentUserSelection;
	/**
	 * Must hold at least 13 entries: getView reads indices 0 through 12, and a shorter list throws
	 * IndexOutOfBoundsException at the first missing index.
	 */
	List<String> moveList;
	FrameDataHandler frameData;
	// Maps move notation keys to their drawable resources
	static Map<String, Integer> movesMap = new HashMap<String, Integer>();

	/**
	 * Only composeList decides how many rows the adapter reports; movesList supplies what each row
	 * shows.
	 */
	VitalsController (Activity context, String characterName, String userSelection, List<String> movesList, List<String> composeList) 
	{
		// movecell is handed to the superclass as the row resource, but getView inflates
		// vitalscell itself, so the superclass's own view creation is never used for display.
		super(context, R.layout.movecell, composeList);
		this.context = context;
		this.currentCharacterName = characterName;
		this.currentUserSelection = userSelection;
		this.moveList = movesList;
		// The map is static, so each construction re-puts the same keys with the same ids; all
		// instances share one table and its content does not change.
		setMap();
	}
	

	/**
	 * Neither position nor the recycled view argument is read: each call inflates a new row and
	 * fills it from the same moveList indices.
	 */
	@Override
	public View getView(int position, View view, ViewGroup viewGroup) 
	{
			LayoutInflater inflater = context.getLayoutInflater();
	
		    // With a null parent, layout attributes on the root element of vitalscell are not
		    // applied against the list.
		    View row=inflater.inflate(R.layout.vitalscell, null);	
		    
		    // The row view is marked disabled; the cell only displays values and sets no
		    // listeners.
		    row.setEnabled(false);
		    
		    // vitality data
		    ImageView vitalityImageView = (ImageView) row.findViewById(R.id.vitalityImageView);
		    vitalityImageView.setImageResource(R.drawable.vitality);
		    vitalityImageView.setScaleType(ImageView.ScaleType.FIT_START);
		    TextView vitalityTextView = (TextView) row.findViewById(R.id.vitalityTextView);
		    // Index 0 is shown exactly as given; none of the list's strings are parsed or
		    // formatted.
		    vitalityTextView.setText(this.moveList.get(0)); // [0] vitality
		    vitalityTextView.setTypeface(vitalityTextView.getTypeface(), Typeface.BOLD);
		    // A plain number passed to setTextSize is in scaled pixels, so 16 follows the user's
		    // font-size setting; the same size and bold style repeat for each label below.
		    vitalityTextView.setTextSize(16);
		    
		    // assists as a title for the section (cell)
		    ImageView assistsImageView = (ImageView) row.findViewById(R.id.assistsImageView);
		    assistsImageView.setImageResource(R.drawable.assists);
		    assistsImageView.setScaleType(ImageView.ScaleType.FIT_START);
		    
		    // Alpha data
		    ImageView alphaAssistImageView = (ImageView) row.findViewById(R.id.alphaAssistImageView);
		    alphaAssistImageView.setImageResource(R.drawable.alpha);
		    alphaAssistImageView.setScaleType(ImageView.ScaleType.FIT_START);
		    TextView alphaAssistTextView = (TextView) row.findViewById(R.id.alphaAssistTextView);
		    alphaAssistTextView.setText(this.moveList.get(1)); // [1] alpha assist
		    alphaAssistTextView.setTypeface(alphaAssistTextView.getTypeface(), Typeface.BOLD);
		    alphaAssistTextView.setTextSize(16);  
	        
		    ImageView alphaAssistTypeImageView1 = (ImageView) row.findViewById(R.id.alphaAssistTypeImageView1);
		    // The string at index 2 is a key into movesMap; get returns an Integer, so a key
		    // missing from the map gives null, and unboxing it for setImageResource throws
		    // NullPointerException. The same holds for indices 3, 5, 6, 8 and 9. Example: if
		    // moveList.get(2) is "hd", the icon becomes R.drawable.hd.
		    alphaAssistTypeImageView1.setImageResource(movesMap.get(this.moveList.get(2))); // [2] alpha assist type 1
		    alphaAssistTypeImageView1.setScaleType(ImageView.ScaleType.FIT_START);

	        ImageView alphaAssistTypeImageView2 = (ImageView) row.findViewById(R.id.alphaAssistTypeImageView2);
		    alphaAssistTypeImageView2.setImageResource(movesMap.get(this.moveList.get(3))); // [3] alpha assist type 2
		    alphaAssistTypeImageView2.setScaleType(ImageView.ScaleType.FIT_START);
	        
		    // Beta data
		    ImageView betaAssistImageView = (ImageView) row.findViewById(R.id.betaAssistImageView);
		    betaAssistImageView.setImageResource(R.drawable.beta);
		    betaAssistImageView.setScaleType(ImageView.ScaleType.FIT_START);
		    TextView betaAssistTextView = (TextView) row.findViewById(R.id.betaAssistTextView);
		    // The beta block repeats the alpha layout with indices shifted by three: text at 4,
		    // icons at 5 and 6. Gamma follows with 7, 8 and 9.
		    betaAssistTextView.setText(this.moveList.get(4)); // [4] beta assist
		    betaAssistTextView.setTypeface(betaAssistTextView.getTypeface(), Typeface.BOLD);
		    betaAssistTextView.setTextSize(16);  
		    
		    ImageView betaAssistTypeImageView1 = (ImageView) row.findViewById(R.id.betaAssistTypeImageView1);
		    betaAssistTypeImageView1.setImageResource(movesMap.get(this.moveList.get(5))); // [5] beta assist type 1
		    betaAssistTypeImageView1.setScaleType(ImageView.ScaleType.FIT_START);		    
		 	
		    
	        ImageView betaAssistTypeImageView2 = (ImageView) row.findViewById(R.id.betaAssistTypeImageView2);
		    betaAssistTypeImageView2.setImageResource(movesMap.get(this.moveList.get(6))); // [6] beta assist type 2
		    betaAssistTypeImageView2.setScaleType(ImageView.ScaleType.FIT_START); 
		    
		    // Gamma data
		    ImageView gammaAssistImageView = (ImageView) row.findViewById(R.id.gammaAssistImageView);
		    gammaAssistImageView.setImageResource(R.drawable.gamma);
		    gammaAssistImageView.setScaleType(ImageView.ScaleType.FIT_START);
		    TextView gammaAssistTextView = (TextView) row.findViewById(R.id.gammaAssistTextView);
		    gammaAssistTextView.setText(this.moveList.get(7)); // [7] gamma assist
		    gammaAssistTextView.setTypeface(gammaAssistTextView.getTypeface(), Typeface.BOLD);
		    gammaAssistTextView.setTextSize(16);  
		    
		    ImageView gammaAssistTypeImageView1 = (ImageView) row.findViewById(R.id.gammaAssistTypeImageView1);
		    gammaAssistTypeImageView1.setImageResource(movesMap.get(this.moveList.get(8))); // [8] gamma assist type 1
		    gammaAssistTypeImageView1.setScaleType(ImageView.ScaleType.FIT_START);		    
		 	
	        ImageView gammaAssistTypeImageView2 = (ImageView) row.findViewById(R.id.gammaAssistTypeImageView2);
		    gammaAssistTypeImageView2.setImageResource(movesMap.get(this.moveList.get(9))); // [9] gamma assist type 2
		    gammaAssistTypeImageView2.setScaleType(ImageView.ScaleType.FIT_START); 
		    		    
		    // xfactor data (lvl 1, 2, 3)
		    ImageView xfactorImageView = (ImageView) row.findViewById(R.id.xfactorImageView);
		    xfactorImageView.setImageResource(R.drawable.xfactor);
		    xfactorImageView.setScaleType(ImageView.ScaleType.FIT_START);
		    TextView xfactorDummyTextView = (TextView) row.findViewById(R.id.xfactorDummyTextView);
		    xfactorDummyTextView.setText("blah");
		    xfactorDummyTextView.setTypeface(xfactorDummyTextView.getTypeface(), Typeface.BOLD);
		    xfactorDummyTextView.setTextSize(16);
		    
		    // From here on the labels are fixed text; only the three level values come from
		    // moveList.
		    TextView xfactorDamageTextView = (TextView) row.findViewById(R.id.xfactorDamageTextView);
		    xfactorDamageTextView.setText("Damage Increase");
		    xfactorDamageTextView.setTypeface(xfactorDamageTextView.getTypeface(), Typeface.BOLD);
		    xfactorDamageTextView.setTextSize(16);
		    
		    TextView xfactorLevel1TextView = (TextView) row.findViewById(R.id.xfactorLevel1TextView);
		    xfactorLevel1TextView.setText("Level 1");
		    xfactorLevel1TextView.setTypeface(xfactorLevel1TextView.getTypeface(), Typeface.BOLD);
		    xfactorLevel1TextView.setTextSize(16);
		    TextView xfactorLevel1ValueTextView = (TextView) row.findViewById(R.id.xfactorLevel1ValueTextView);
		    // Indices 10, 11 and 12 hold the values for levels 1, 2 and 3 in that order, shown in
		    // regular weight unlike their bold labels.
		    xfactorLevel1ValueTextView.setText(this.moveList.get(10)); // [10] lvl1 damage increase
		    xfactorLevel1ValueTextView.setTextSize(16);
		    
		    TextView xfactorLevel2TextView = (TextView) row.findViewById(R.id.xfactorLevel2TextView);
		    xfactorLevel2TextView.setText("Level 2");
		    xfactorLevel2TextView.setTypeface(xfactorLevel2TextView.getTypeface(), Typeface.BOLD);
		    xfactorLevel2TextView.setTextSize(16);
		    TextView xfactorLevel2ValueTextView = (TextView) row.findViewById(R.id.xfactorLevel2ValueTextView);
		    xfactorLevel2ValueTextView.setText(this.moveList.get(11)); // [11] lvl2 damage increase
		    xfactorLevel2ValueTextView.setTextSize(16);
		    
		    TextView xfactorLevel3TextView = (TextView) row.findViewById(R.id.xfactorLevel3TextView);
		    xfactorLevel3TextView.setText("Level 3");
		    xfactorLevel3TextView.setTypeface(xfactorLevel3TextView.getTypeface(), Typeface.BOLD);
		    xfactorLevel3TextView.setTextSize(16);
		    TextView xfactorLevel3ValueTextView = (TextView) row.findViewById(R.id.xfactorLevel3ValueTextView);
		    xfactorLevel3ValueTextView.setText(this.moveList.get(12)); // [12] lvl3 damage increase
		    xfactorLevel3ValueTextView.setTextSize(16);
		    
			// The returned view is newly built on each call; nothing is cached between calls.
			return(row);		
	}
	
		/**
		 * Fills the shared table that getView reads. Keys match only as exact, case-sensitive
		 * strings, so a value with other casing or extra spaces finds no entry. Calling it again
		 * only overwrites entries with identical ids.
		 */
		public void setMap()
		{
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
		    
		    // These entries are looked up the same way as those above; the map keeps no grouping.
		    movesMap.put("di", R.drawable.di);
		    movesMap.put("ex", R.drawable.ex);
		    movesMap.put("fr", R.drawable.fr);
		    movesMap.put("in", R.drawable.in);
		    movesMap.put("sh", R.drawable.sh);
		    movesMap.put("td", R.drawable.td);
		    movesMap.put("tu", R.drawable.tu);
		    movesMap.put("up", R.drawable.up);
		}
	
   
}
