/*
 * Drives a single-activity, list-based guide: one ListView whose adapter is swapped to move
 * between a character list, a per-character topic menu and detail screens. Both list clicks and
 * the back key work out the current screen by comparing the adapter's runtime class name with the
 * constants below, so the adapter itself is the navigation state. Detail data is read from raw XML
 * resources with a SAX parser and handed to the detail adapters. The chosen character and topic
 * are kept in fields so back navigation can rebuild the earlier screen, and one header button
 * serves as the About button or the donate button depending on the screen.
 */
package com.BeldaRo.MVC3Guide;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class MVC3Guide extends ListActivity {
	
	static final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	
	/**
	 * Fully qualified runtime names, using the '$' form for the inner adapters. Navigation
	 * compares against these strings, so renaming or moving one of these classes without updating
	 * its constant makes both clicks and the back key ignore that screen.
	 */
	static final String FIRST_LAYER_CLASS_NAME = "com.BeldaRo.MVC3Guide.MVC3Guide$FirstLayer";
	static final String SECOND_LAYER_CLASS_NAME = "com.BeldaRo.MVC3Guide.MVC3Guide$SecondLayer"; 
	static final String ABOUT_CONTROLLER_CLASS_NAME = "com.BeldaRo.MVC3Guide.AboutController";
	static final String COMBO_CONTROLLER_CLASS_NAME = "com.BeldaRo.MVC3Guide.ComboController";
	static final String COMBO_DETAIL_CONTROLLER_CLASS_NAME = "com.BeldaRo.MVC3Guide.ComboDetailController";
	static final String VITALS_CONTROLLER_CLASS_NAME = "com.BeldaRo.MVC3Guide.VitalsController";
	
	static final String THIRD_MOVES_CLASS_NAME = "com.BeldaRo.MVC3Guide.ThirdLevelMoves";
	static final String THIRD_MOVES_DATA_CLASS_NAME = "com.BeldaRo.MVC3Guide.ThirdLevelMovesData";
	static final String THIRD_FRAME_CLASS_NAME = "com.BeldaRo.MVC3Guide.ThirdLevelFrameData";
	static final String THIRD_ESSENTIALS_CLASS_NAME = "com.BeldaRo.MVC3Guide.ThirdLevelEssentials";
	static final String THIRD_NOTES_CLASS_NAME = "com.BeldaRo.MVC3Guide.ThirdLevelNotes";
	
	/**
	 * Order matters here. FirstLayer shows this array, a click reads mainMenu[position], and
	 * setMainMenuLabel maps the same position to pic1..pic38, so inserting an entry shifts both
	 * the name and the icon of every later row.
	 */
	static String[] mainMenu = {"Akuma", "Amaterasu", "Arthur", "Captain America", "Chris", "Chun-Li", 
		                        "Crimson Viper", "Dante", "Deadpool", "Doctor Doom", "Dormammu", "Felicia", "Haggar", 
		                        "Hsien-Ko", "Hulk", "Iron Man", "Jill", "M.O.D.O.K.", "Magneto", "Morrigan", "Phoenix", 
		                        "Ryu", "Sentinel", "She Hulk", "Shuma-Gorath", "Spencer", "Spiderman", "Storm", "Super-Skrull", 
		                        "Taskmaster", "Thor", "Trish", "Tron", "Viewtiful Joe", "Wesker", "Wolverine", "X-23", "Zero"};
 
	/**
	 * Positions index this array in onListItemClick and setSecondMenuLabel. The labels are also
	 * compared with equals to pick a branch, and any label other than Vitals, Combos, Frame Data
	 * and Notes goes through the generic moves path.
	 */
	static String[] secondMenu = new String[] { "Vitals", "Special Moves", "Hyper Combos", "Combos",
		  								        "Frame Data", "Notes"};
	
	static String[] thirdMenu = new String[] { "test" };

	private Button aboutSaveButton;
	
	/**
	 * Static handle to the running activity, replaced in onCreate and passed to adapters built
	 * from dialog and back-key callbacks.
	 */
	static ListActivity currentListActivity = new ListActivity();
	
	/**
	 * Topic label picked on the second menu; set to null whenever a character is picked.
	 */
	String currentUserSelection;
	/**
	 * Character picked on the main menu; every later screen reads it, and goToPreviousScreen uses
	 * it to rebuild the topic menu and the combo list.
	 */
	String currentCharacterName;
	/**
	 * Header TextView; its text is rewritten on every navigation to title the current screen.
	 */
	TextView selection;
	List<String> moveList;
	/**
	 * One list per combo, indexed by the same position as ComboController.comboMenu when a combo
	 * row is tapped.
	 */
	List<String>[] combosList;
	/**
	 * Frame-data rows from the last parse, with two legend rows put in front.
	 */
	List<FrameDataDataSet> parsedExampleDataSet;
	
	//overrides device's back button function
    public boolean onKeyDown(int keyCode, KeyEvent event){

    	boolean supRetVal = false;
    	
        // Back is consumed by returning true, so the framework's default of closing the activity
        // does not run; goToPreviousScreen finishes the activity only from the main menu. Other
        // keys keep their normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	goToPreviousScreen();
        	supRetVal = true;
        
        } else {
        	
        	supRetVal = super.onKeyDown(keyCode, event);
        }
        
        return supRetVal;
    }
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
    	
        super.onCreate(icicle);
        setContentView(R.layout.main);
        setTitle("Marvel vs. Capcom 3 Guide");
        
        // One button is reused across screens; its background, text, visibility and listener
        // change with the screen.
        aboutSaveButton = (Button) findViewById(R.id.aboutSaveButton);
        aboutSaveButton.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        aboutSaveButton.setBackgroundResource(R.drawable.aboutbutton);
        aboutSaveButton.setOnClickListener(new OnAboutClickListener());

       	// Set here so that adapters later built from the dialog callback and the back key receive
       	// this activity.
       	currentListActivity = this;
        
       	// The main menu is the first screen, and its adapter class is what goToPreviousScreen
       	// treats as the top level.
       	setListAdapter(new FirstLayer(this));
          
        selection = (TextView) findViewById(R.id.selection);
        selection.setTextSize(16);
        selection.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        selection.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
        
        String FILE_NAME = "donatefirst.txt";
        
        //the welcome dialog is shown only once, until the marker file exists
        try {
			// Only the file's existence is checked. openFileInput throws FileNotFoundException
			// when the file is absent, which is the first-run path, and the bytes written below
			// are never read.
			openFileInput(FILE_NAME).close();
		} catch (FileNotFoundException e1) {
			try
			{
			    // The marker is written before the dialog is shown, so the welcome appears only
			    // once even if the dialog is never confirmed.
			    FileOutputStream fos = openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
			    fos.write(FILE_NAME.getBytes());  
			    fos.close();
			    
			    
			    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			    alertDialog.setTitle("Welcome"); 
			    alertDialog.setMessage("Thanks for downoading/upgrading the MVC3 Guide.\n\nI have made this app free of charge and removed ads as well.\n\nIf you enjoy this app and updates that have come along and are coming along, feel free to donate to the developer... " +
			    					   "or don't, it's totally up to you!\n\nThere is a paypal donate button if you click on the ABOUT page in this application." +
			    		               "\n\nYou will never see this message again, enjoy! :)"); 
				    alertDialog.setButton("OK", new DialogInterface.OnClickListener() { 
				      public void onClick(DialogInterface dialog, int which) {  
				    	  
				    	   // OK rebuilds the main menu state the same way the back key does from
				    	   // the topic menu or the About screen: the list, the header text and the
				    	   // About button.
				    	   setListAdapter(new FirstLayer(currentListActivity));
				           selection.setText("Main Menu");
				           
				           aboutSaveButton.setVisibility(View.VISIBLE);
				    	   aboutSaveButton.setBackgroundResource(R.drawable.aboutbutton);
				    	   aboutSaveButton.setOnClickListener(new OnAboutClickListener()); 
				      }  
				    });  
				    alertDialog.show();
			}
			catch (FileNotFoundException ee)
			{
			    System.out.println(ee.getMessage());  
			}
			catch (IOException ee)
			{
			    System.out.println(ee.getMessage());  
			}
			
			
		} catch (IOException e1) {
			System.out.println(e1.getMessage());
		}
        
    }
    
    private void goToPreviousScreen() { 
    	
    	// The decision uses the adapter on screen, and each branch installs the adapter of the
    	// parent screen. For example, from ThirdLevelFrameData the topic menu for
    	// currentCharacterName is rebuilt, and from ComboDetailController the combo list comes
    	// back.
    	ListAdapter currentAdapter = getListAdapter();
    	String currentAdapterClassName = currentAdapter.getClass().getName();
    	
    	if (currentAdapterClassName.equals(FIRST_LAYER_CLASS_NAME)) {
    		finish();
    		   
    	} else if (currentAdapterClassName.equals(SECOND_LAYER_CLASS_NAME) || 
    			   currentAdapterClassName.equals(ABOUT_CONTROLLER_CLASS_NAME)) {
    		setListAdapter(new FirstLayer(currentListActivity));
    		selection.setText("Main Menu");
    		
    		//only visible in main menu
    		aboutSaveButton.setVisibility(View.VISIBLE);
	    	// The background and listener are restored because the About screen swaps them for the
	    	// donate role.
	    	aboutSaveButton.setBackgroundResource(R.drawable.aboutbutton);
	    	aboutSaveButton.setOnClickListener(new OnAboutClickListener());
	    	   
    	} else if (currentAdapterClassName.equals(THIRD_MOVES_CLASS_NAME) 
    			   || currentAdapterClassName.equals(THIRD_FRAME_CLASS_NAME)
    			   || currentAdapterClassName.equals(THIRD_ESSENTIALS_CLASS_NAME)
    			   || currentAdapterClassName.equals(THIRD_MOVES_DATA_CLASS_NAME)
    			   || currentAdapterClassName.equals(THIRD_NOTES_CLASS_NAME)
    			   || currentAdapterClassName.equals(COMBO_CONTROLLER_CLASS_NAME)
    	           || currentAdapterClassName.equals(VITALS_CONTROLLER_CLASS_NAME)) {
    		
    		// Every topic detail screen returns to the topic menu, with the header set to the
    		// character name alone.
    		selection.setText(currentCharacterName);
    	    setListAdapter(new SecondLayer(currentListActivity, selection));
 			
    	    
    	} else if (currentAdapterClassName.equals(COMBO_DETAIL_CONTROLLER_CLASS_NAME)) {

    		selection.setText(currentCharacterName + " - " + "Combos");
            // Rebuilt with the fixed topic "Combos", which is the value currentUserSelection holds
            // when this screen is reached going forward.
            setListAdapter(new ComboController(this, currentCharacterName, "Combos"));
    		
    	} 
    	
    	//hide keyboard
    	if (currentAdapterClassName.equals(THIRD_NOTES_CLASS_NAME)) {
    		
    		// This runs after the adapter swap. The keyboard is hidden using the list's window
    		// token, and the header button, which was handed to ThirdLevelNotes, is set to GONE
    		// because it is shown only on the main and About screens.
    		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    	    inputManager.hideSoftInputFromWindow(getListView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    	
    	    aboutSaveButton.setVisibility(View.GONE);
    	}
    	
    }
    
    /**
     * Linear if/else chain from the names in mainMenu to raw frame-data resource ids; for example,
     * "Chris" gives R.raw.chris_redfield_framedata. s must not be null, since s.equals is called
     * on it. Any unmatched name, not only "Zero", falls through to R.raw.zero_framedata, so a
     * character added to mainMenu needs its own branch here or it reads that file.
     */
    public int getFrameDataXMLFileName(String s) {
    	//returns raw resource id of the Frame Data xml
    	
    	int returnFileName;
    	
    	if (s.equals("Akuma")) {
    		returnFileName = R.raw.akuma_framedata;
    	} else if (s.equals("Amaterasu")) {
    		returnFileName = R.raw.amaterasu_framedata;
    	} else if (s.equals("Arthur")) {
    		returnFileName = R.raw.arthur_framedata;
    	} else if (s.equals("Captain America")) {
    		returnFileName = R.raw.captain_america_framedata;
    	} else if (s.equals("Chris")) {
    		returnFileName = R.raw.chris_redfield_framedata;
    	} else if (s.equals("Chun-Li")) {
    		returnFileName = R.raw.chun_li_framedata;
    	} else if (s.equals("Crimson Viper")) {
    		returnFileName = R.raw.c_viper_framedata;
    	} else if (s.equals("Dante")) {
    		returnFileName = R.raw.dante_framedata;
    	} else if (s.equals("Deadpool")) {
    		returnFileName = R.raw.deadpool_framedata;
    	} else if (s.equals("Doctor Doom")) {
    		returnFileName = R.raw.doctor_doom_framedata;
    	} else if (s.equals("Dormammu")) {
    		returnFileName = R.raw.dormammu_framedata;
    	} else if (s.equals("Felicia")) {
    		returnFileName = R.raw.felicia_framedata;
    	} else if (s.equals("Haggar")) {
    		returnFileName = R.raw.haggar_framedata;
    	} else if (s.equals("Hsien-Ko")) {
    		returnFileName = R.raw.hsien_ko_framedata;
    	} else if (s.equals("Hulk")) {
    		returnFileName = R.raw.hulk_framedata;
    	} else if (s.equals("Iron Man")) {
    		returnFileName = R.raw.iron_man_framedata;
    	} else if (s.equals("Jill")) {
    		returnFileName = R.raw.jill_framedata;
    	} else if (s.equals("M.O.D.O.K.")) {
    		returnFileName = R.raw.modok_framedata;
    	} else if (s.equals("Magneto")) {
    		returnFileName = R.raw.magneto_framedata;
    	} else if (s.equals("Morrigan")) {
    		returnFileName = R.raw.morrigan_framedata;
    	} else if (s.equals("Phoenix")) {
    		returnFileName = R.raw.phoenix_framedata;
    	} else if (s.equals("Ryu")) {
    		returnFileName = R.raw.ryu_framedata;
    	} else if (s.equals("Sentinel")) {
    		returnFileName = R.raw.sentinel_framedata;
    	} else if (s.equals("She Hulk")) {
    		returnFileName = R.raw.she_hulk_framedata;
    	} else if (s.equals("Shuma-Gorath")) {
    		returnFileName = R.raw.shuma_gorath_framedata;
    	} else if (s.equals("Spencer")) {
    		returnFileName = R.raw.spencer_framedata;
    	} else if (s.equals("Spiderman")) {
    		returnFileName = R.raw.spiderman_framedata;	
    	} else if (s.equals("Storm")) {
    		returnFileName = R.raw.storm_framedata;	
    	} else if (s.equals("Super-Skrull")) {
    		returnFileName = R.raw.super_skrull_framedata;	
    	} else if (s.equals("Taskmaster")) {
    		returnFileName = R.raw.taskmaster_framedata;	
    	} else if (s.equals("Thor")) {
    		returnFileName = R.raw.thor_framedata;
    	} else if (s.equals("Trish")) {
    		returnFileName = R.raw.trish_framedata;
    	} else if (s.equals("Tron")) {
    		returnFileName = R.raw.tron_framedata;
    	} else if (s.equals("Viewtiful Joe")) {
    		returnFileName = R.raw.viewtiful_joe_framedata;
    	} else if (s.equals("Wesker")) {
    		returnFileName = R.raw.wesker_framedata;	
    	} else if (s.equals("Wolverine")) {
    		returnFileName = R.raw.wolverine_framedata;	
    	} else if (s.equals("X-23")) {
    		returnFileName = R.raw.x_23_framedata;	
    	} else {
    		returnFileName = R.raw.zero_framedata;
    	}
    	
    	return returnFileName;
    }
    
    public void onListItemClick(ListView parent, View v, int position, long id) {
    	
    	// The class name is read once, before any branch swaps the adapter, so the three if blocks
    	// below are exclusive for one click: the SecondLayer installed by the first block is not
    	// also handled by the second.
    	ListAdapter currentAdapter = getListAdapter();
    	String currentAdapterClassName = currentAdapter.getClass().getName();
    	 

    	if (currentAdapterClassName.equals(FIRST_LAYER_CLASS_NAME)) {
    	  	// The position is valid for mainMenu because FirstLayer is backed by that same array.
    	  	currentCharacterName = mainMenu[position];
    	  	// Clears the topic left over from a previous character.
    	  	currentUserSelection = null;
    	  	
    	  	// The header button appears only on the main and About screens.
    	  	aboutSaveButton.setVisibility(View.GONE);
    	    selection.setText(mainMenu[position]);
            setListAdapter(new SecondLayer(this, selection));
            
            selection = (TextView) findViewById(R.id.selection);
            
        }
    	 
    	if (currentAdapterClassName.equals(SECOND_LAYER_CLASS_NAME)) {
    		
    		currentUserSelection = secondMenu[position];
    		
            String characterMovesSet;
            
            if (secondMenu[position].equals("Vitals")) {

            	selection.setText(currentCharacterName + " - " + secondMenu[position]);

            	try {
            		// The key is the name plus a suffix, so "Ryu" becomes "Ryu-Vitals"; the
            		// handler is constructed with this key.
            		characterMovesSet = currentCharacterName + "-Vitals";
            		
            		InputStream is;
            				
            		is = getResources().openRawResource(R.raw.ssf4guide);
      
            		SAXParserFactory spf = SAXParserFactory.newInstance();
            		spf.setNamespaceAware(true);
            		SAXParser sp = spf.newSAXParser();
            		XMLReader xr = sp.getXMLReader();
            		
            		MovesListHandler newHandler = new MovesListHandler(characterMovesSet);
            		
            		xr.setContentHandler(newHandler);
            
            		// parse runs synchronously, so getParsedData can be read as soon as it
            		// returns.
            		xr.parse(new InputSource(is));
            		is.close();
            
            		// If any step throws, the message is printed and moveList keeps whatever it
            		// held before.
            		moveList = newHandler.getParsedData();
            
            	} catch (Exception e) {
            		System.out.println(e.getMessage());
            	}
            	
    	        // Placeholder list with a single entry, passed as the last argument to
    	        // VitalsController.
    	        List<String> sizeList = new ArrayList<String>();
    	        sizeList.add("test");
    	        
    	        setListAdapter(new VitalsController(this, currentCharacterName, currentUserSelection, moveList, sizeList));
            	
            } else if (secondMenu[position].equals("Combos")) {
            	selection.setText(currentCharacterName + " - " + secondMenu[position]);
           	
            	try {
            		// Same parse with the "-Combos" suffix, but ComboListHandler returns an array
            		// of lists, which is kept in combosList for the combo detail screen.
            		characterMovesSet = currentCharacterName + "-Combos";
            		
            		InputStream is;
            				
            		is = getResources().openRawResource(R.raw.ssf4guide);
      
            		SAXParserFactory spf = SAXParserFactory.newInstance();
            		spf.setNamespaceAware(true);
            		SAXParser sp = spf.newSAXParser();
            		XMLReader xr = sp.getXMLReader();
            		
            		ComboListHandler newHandler = new ComboListHandler(characterMovesSet);
            		
            		xr.setContentHandler(newHandler);
            
            		xr.parse(new InputSource(is));
            		is.close();
            
            		// Errors here are ignored without printing, and combosList keeps its earlier
            		// value.
            		combosList = newHandler.getParsedData();
            
            	} catch (Exception e) {
            	}
            	
    	        setListAdapter(new ComboController(this, currentCharacterName, currentUserSelection));
    	        
            } else if (secondMenu[position].equals("Frame Data")) {
            	selection.setText(currentCharacterName + " - " + secondMenu[position]);
           	
            	try {
            		
            		InputStream is;
            		
            		is = getResources().openRawResource(getFrameDataXMLFileName(currentCharacterName));
      
            		SAXParserFactory spf = SAXParserFactory.newInstance();
            		spf.setNamespaceAware(true);
            		SAXParser sp = spf.newSAXParser();
            		XMLReader xr = sp.getXMLReader();
            		
            		FrameDataHandler newHandler = new FrameDataHandler();
            		
            		xr.setContentHandler(newHandler);
            
            		xr.parse(new InputSource(is));
            		is.close();
            
            		parsedExampleDataSet = newHandler.getParsedData();
            		
            		//add the two legend rows at the top
            		FrameDataDataSet tempSet = new FrameDataDataSet();
            		// The legend text is split across the fields: read in field order, "S=Star"
            		// and "tup" join into "S=Startup", and "Block A", "dvanta" and "ge" join into
            		// "Block Advantage".
            		tempSet.setMove("D=Damage");
            		tempSet.setDamage("S=Star");
            		tempSet.setExecution("tup");
            		tempSet.setActive("A=Ac");
            		tempSet.setRecovery("tive");
            		
            		// The handler's list must accept insertion at an index. Inserting at 0 and
            		// then at 1 keeps the two legend rows in order ahead of the parsed moves.
            		parsedExampleDataSet.add(0, tempSet);
            		
            		FrameDataDataSet tempSet2 = new FrameDataDataSet();
            		tempSet2.setMove("R=Recovery  BA="); 
            		tempSet2.setDamage("Block A");
            		tempSet2.setExecution("dvanta");
            		tempSet2.setActive("ge");
            		tempSet2.setRecovery("HA=Hit");
            		tempSet2.setBlockAdvantage(" Advan");
            		tempSet2.setHitAdvantage("tage");
            		
            		parsedExampleDataSet.add(1, tempSet2);
            		
            	} catch (Exception e) {
            	}
            			
            	setListAdapter(new ThirdLevelFrameData(this, currentCharacterName, currentUserSelection, parsedExampleDataSet));
                 
            } else if (secondMenu[position].equals("Notes")) {
            	selection.setText(currentCharacterName + " - " + secondMenu[position]);
            	
            	List<String> sizeList = new ArrayList<String>();
    	        sizeList.add("test");
    	        // Notes receives the header button; goToPreviousScreen hides it again when leaving
    	        // this screen.
    	        setListAdapter(new ThirdLevelNotes(this, currentCharacterName, currentUserSelection, sizeList, aboutSaveButton));
            	
            } else {
	            // Reached by Special Moves and Hyper Combos, the two labels without a branch of
	            // their own.
	            selection.setText(currentCharacterName + " - " + secondMenu[position]);
	            
	            //if a move type is not available throw up message
	            if (( currentCharacterName.equals("Balrog") && currentUserSelection.equals("Unique Attacks") ) ||
	            	( currentCharacterName.equals("Cammy") && currentUserSelection.equals("Unique Attacks") ) ) {
	            		
	    	        Message.obtain();
	    	        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
	    	        dialog.setMessage("Sorry, " + currentCharacterName + " does not have any Unique Attacks.");
	    	        dialog.setPositiveButton("OK", null);
	    	        dialog.show();
	            	
	            } else {
	            	
	            	try {
	            		// The key uses the topic label, for example "Ryu-Hyper Combos".
	            		characterMovesSet = currentCharacterName + "-" + currentUserSelection;
	            
	            		InputStream is;
	            				
	            		is = getResources().openRawResource(R.raw.ssf4guide);
	      
	            		SAXParserFactory spf = SAXParserFactory.newInstance();
	            		spf.setNamespaceAware(true);
	            		SAXParser sp = spf.newSAXParser();
	            		XMLReader xr = sp.getXMLReader();
	            		
	            		MovesListHandler newHandler = new MovesListHandler(characterMovesSet);
	            		
	            		xr.setContentHandler(newHandler);
	            
	            		xr.parse(new InputSource(is));
	            		is.close();
	            
	            		moveList = newHandler.getParsedData();
	            
	            	} catch (Exception e) {
	            	}
	
	            	//create a group for each 3 items add item1 item2 and item3 in group
	            	int totalSize = moveList.size() / 3;
	    	        // One placeholder is added per group of three strings. Integer division drops
	    	        // the leftovers, so 10 entries give 3 rows and the tenth string is not
	    	        // grouped.
	    	        List<String> sizeList = new ArrayList<String>();
	    	        for (int i = 0; i < totalSize; i++) {
	    	        	sizeList.add("test");
	    	        }
	    	        setListAdapter(new ThirdLevelMoves(this, currentCharacterName, currentUserSelection, moveList, sizeList));
	            }
	            
            }
            
            selection = (TextView) findViewById(R.id.selection);
            
        }
    	
    	if (currentAdapterClassName.equals(COMBO_CONTROLLER_CLASS_NAME)) {

    		// Relies on combosList being in the same order as ComboController.comboMenu; the
    		// header shows the combo's name.
    		String currentComboName = ComboController.comboMenu[position];
    		
    		selection.setText(currentComboName);
           	setListAdapter(new ComboDetailController(this, currentCharacterName, currentUserSelection, combosList[position]));
    		
    	}
    	
   }
    
    /**
     * Main menu adapter backed by mainMenu; its class name marks the top screen, and its context
     * field supplies the layout inflater.
     */
    class FirstLayer extends ArrayAdapter<String> {
        Activity context;

        FirstLayer(Activity context) {
            super(context, R.layout.row, mainMenu);
            this.context = context;
        }
        
        public void onListItemClick(ListView parent, View v, int position, long id) {
        	
        	selection.setText(secondMenu[position]);
           
        }  
        
        /**
         * position + 1 picks pic1..pic38, one per mainMenu entry. A position outside that range
         * leaves the icon as it was, which on a recycled row is the previous image.
         */
        public void setMainMenuLabel(ImageView icon, int position) {
            
            switch(position + 1) {
                case 1:
                	icon.setImageResource(R.drawable.pic1);  
                    break;
                case 2:
                	icon.setImageResource(R.drawable.pic2);  
                    break;
                case 3:
                	icon.setImageResource(R.drawable.pic3);  
                    break;
                case 4:
                	icon.setImageResource(R.drawable.pic4);  
                    break;
                case 5:
                	icon.setImageResource(R.drawable.pic5);  
                    break;
                case 6:
                	icon.setImageResource(R.drawable.pic6);  
                    break;
                case 7:
                	icon.setImageResource(R.drawable.pic7);  
                    break;
                case 8:
                	icon.setImageResource(R.drawable.pic8);  
                    break;
                case 9:
                	icon.setImageResource(R.drawable.pic9);  
                    break;
                case 10:
                	icon.setImageResource(R.drawable.pic10);  
                	break;
                case 11:
                	icon.setImageResource(R.drawable.pic11);  
                    break;
                case 12:
                	icon.setImageResource(R.drawable.pic12);  
                    break;
                case 13:
                	icon.setImageResource(R.drawable.pic13);  
                    break;
                case 14:
                	icon.setImageResource(R.drawable.pic14);  
                    break;
                case 15:
                	icon.setImageResource(R.drawable.pic15);  
                    break;
                case 16:
                	icon.setImageResource(R.drawable.pic16);  
                    break;
                case 17:
                	icon.setImageResource(R.drawable.pic17);  
                    break;
                case 18:
                	icon.setImageResource(R.drawable.pic18);  
                    break;
                case 19:
                	icon.setImageResource(R.drawable.pic19);  
                    break;
                case 20:
                	icon.setImageResource(R.drawable.pic20);  
                	break;
                case 21:
                	icon.setImageResource(R.drawable.pic21);  
                    break;
                case 22:
                	icon.setImageResource(R.drawable.pic22);  
                    break;
                case 23:
                	icon.setImageResource(R.drawable.pic23);  
                    break;
                case 24:
                	icon.setImageResource(R.drawable.pic24);  
                    break;
                case 25:
                	icon.setImageResource(R.drawable.pic25);  
                    break;
                case 26:
                	icon.setImageResource(R.drawable.pic26);  
                    break;
                case 27:
                	icon.setImageResource(R.drawable.pic27);  
                    break;
                case 28:
                	icon.setImageResource(R.drawable.pic28);  
                    break;
                case 29:
                	icon.setImageResource(R.drawable.pic29);  
                    break;
                case 30:
                	icon.setImageResource(R.drawable.pic30);  
                	break;
                case 31:
                	icon.setImageResource(R.drawable.pic31);  
                    break;
                case 32:
                	icon.setImageResource(R.drawable.pic32);  
                    break;
                case 33:
                	icon.setImageResource(R.drawable.pic33);  
                    break;
                case 34:
                	icon.setImageResource(R.drawable.pic34);  
                    break;
                case 35:
                	icon.setImageResource(R.drawable.pic35);  
                    break;
                case 36:
                	icon.setImageResource(R.drawable.pic36);  
                    break;
                case 37:
                	icon.setImageResource(R.drawable.pic37);  
                    break;
                case 38:
                	icon.setImageResource(R.drawable.pic38);  
                    break;
                default:
            }
}

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is reused when the list supplies one, and a row is inflated only when it
            // is null. The label and icon are set every time because a reused row still shows its
            // old contents.
            View row = convertView;

            if (row == null) {
                LayoutInflater inflater = context.getLayoutInflater();

                row = inflater.inflate(R.layout.row, null);
            }

            TextView label = (TextView) row.findViewById(R.id.label);
            label.setText(mainMenu[position]);
            ImageView icon = (ImageView) row.findViewById(R.id.icon);
            setMainMenuLabel(icon, position);

            return (row);
        }
    }

    /**
     * Topic menu adapter backed by secondMenu; its class name identifies the topic screen for
     * clicks and the back key.
     */
    class SecondLayer extends ArrayAdapter<String> {
        Activity context;
      
        SecondLayer(Activity context, TextView selection) {
            super(context, R.layout.row, secondMenu);
            this.context = context;
        }
        
        /**
         * Same position + 1 scheme, using sm1..sm6 for the six entries of secondMenu.
         */
        public void setSecondMenuLabel(ImageView icon, int position) {
            
            switch(position + 1) {
                case 1:
                	icon.setImageResource(R.drawable.sm1);  
                    break;
                case 2:
                	icon.setImageResource(R.drawable.sm2);  
                    break;
                case 3:
                	icon.setImageResource(R.drawable.sm3);  
                    break;
                case 4:
                	icon.setImageResource(R.drawable.sm4);  
                    break;
                case 5:
                	icon.setImageResource(R.drawable.sm5);  
                    break;
                case 6:
                	icon.setImageResource(R.drawable.sm6);  
                    break;
                default:
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;

            if (row == null) {
                LayoutInflater inflater = context.getLayoutInflater();

                row = inflater.inflate(R.layout.row, null);
            }

            TextView label = (TextView) row.findViewById(R.id.label);
            label.setText(secondMenu[position]);

            ImageView icon = (ImageView) row.findViewById(R.id.icon);
            setSecondMenuLabel(icon, position);

            return (row);
        }
    }  
    
    /**
     * Switches to the About screen and turns the header button into a donate button by replacing
     * its background, text and listener; goToPreviousScreen and the welcome dialog restore the
     * About role.
     */
    private class OnAboutClickListener implements View.OnClickListener {
    	
		public void onClick(View v) {	    
			
			setListAdapter(new AboutController(MVC3Guide.this));
			selection.setText("About");
			aboutSaveButton.setBackgroundResource(R.drawable.donatebutton);
			aboutSaveButton.setText("");
			aboutSaveButton.setOnClickListener(new OnDonateClickListener());
		}
		
		private class OnDonateClickListener implements View.OnClickListener {
			
			/**
			 * Opens the donation URL with ACTION_VIEW and leaves the choice of app to the system.
			 */
			public void onClick(View arg0) {
				Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse( "https://www.paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=YOUR_BUTTON_ID" ) );
				startActivity( browse);
			}
		}
    }
}
