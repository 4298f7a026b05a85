/*
 * Fills a list whose first item is a heading and whose later items are combo steps, each a
 * comma-separated string in moveList. getView builds a new combocell row for every call. Position
 * 0 becomes a bold, centred, white-on-black title. An item whose first token is "text" becomes a
 * numbered line of text, and any other item becomes a numbered row of up to ten move icons. Icons
 * are looked up in movesMap, a static map from move token to drawable id that setMap fills in the
 * constructor, so all instances share one map.
 */
package com.BeldaRo.MVC3Guide;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base adapter holds moveList and reports its size as the row count, while getView below
 * builds every row itself.
 */
public class ComboDetailController  extends ArrayAdapter<String>{
	/**
	 * Used only for its layout inflater in getView.
	 */
	Activity context;
	String currentUserSelection;
	String currentCharacterName;
	FrameDataHandler frameData;
	 List<String> moveList;
	 /**
	  * Static, so one map is shared by every instance; it stays empty until the first constructor
	  * runs setMap.
	  */
	 static Map<String, Integer> movesMap = new HashMap<String, Integer>();
	 
	 ComboDetailController(Activity context, String currentCharacterName, String currentUserSelection, List<String> moveList) {
		    // Given the same list as the moveList field, so the row count and the text read in
		    // getView agree.
		    super(context, R.layout.movecell, moveList);
		    this.context = context;
		    this.currentCharacterName = currentCharacterName;
		    this.currentUserSelection = currentUserSelection;
		    this.moveList = moveList;
		    // Must run before any getView call needs an icon. Because the map is shared, later
		    // constructions put the same keys again and put replaces each value, so the map does
		    // not grow.
		    setMap();

		 }
		
	 /**
	  * Called for each item the list shows; what it builds depends on the position and on the
	  * item's first comma-separated token.
	  */
	 @Override
		public View getView(int position, View convertView, ViewGroup parent) {
		    //currently creates a new rows when switching back and forth
		    // convertView is ignored: every call inflates a new combocell, so no images or styling
		    // carry over from a recycled row.
		    View row = context.getLayoutInflater().inflate(R.layout.combocell, null);
		    row.setEnabled(false);
		   // The first item is the heading: its whole string is shown as it is, with no number and
		   // no splitting on commas.
		   if(position == 0){
		      TextView label = (TextView)row.findViewById(R.id.comboLabel);
		      LayoutParams params = label.getLayoutParams();
		        // Matching the parent's width makes the centring below apply across the whole row.
		        params.width = LayoutParams.FILL_PARENT;
		      label.setText(moveList.get(position));
		      label.setBackgroundColor(Color.BLACK);
		      label.setTextColor(Color.WHITE);
		      label.setGravity(Gravity.CENTER);
		      // Passing the current typeface keeps its font family and only adds bold.
		      label.setTypeface(label.getTypeface(), Typeface.BOLD);
		      // Changing the params object alone does not lay the label out again; setting it back
		      // applies the new width.
		      label.setLayoutParams(params);
		   }
		   else{
			   
			   // Blanks the label and all ten icon slots first, so any slot past this item's token
			   // count stays empty.
			   clearImages(row);
			   
			   
			   
			   
			   // No trimming is done, so tokens must be written without spaces around commas to
			   // match movesMap keys: "d,df,f" gives three tokens, while "d, df" gives "d" and "
			   // df".
			   String[] arrayOfTokens = moveList.get(position).split(",");
			   
			   // The item needs at least one comma after "text", and only the second token is
			   // shown, so text after a further comma is dropped. At position 3, "text,Jump
			   // cancel" shows "3.  Jump cancel".
			   if(arrayOfTokens[0].equals("text")){
			     
				   TextView label = (TextView)row.findViewById(R.id.comboLabel);
				      LayoutParams params = label.getLayoutParams();
				        params.width = LayoutParams.FILL_PARENT;
				      // Numbering uses the position directly, so steps count from 1 because
				      // position 0 is the heading.
				      label.setText(String.valueOf(position) + "." + "  " + arrayOfTokens[1]);
				      label.setLayoutParams(params);
			      }
			   
			   
			   
			   else{
				   // This label keeps its width from the layout, unlike the heading and text rows.
				   TextView label = (TextView)row.findViewById(R.id.comboLabel);
			      // Only the number goes in the label, such as "4."; the moves appear as icons in
			      // the image slots.
			      label.setText(String.valueOf(position) + "." );
			     

			    try{//a move missing from movesMap unboxes to null
				    // Icons set before the first unknown token stay on the row. The catch only
				    // stops the rest from being filled, and the row is still returned.
				    getMoveImages(row, arrayOfTokens);
			    	}
			    catch(java.lang.NullPointerException error){}
				
			   	}
		      }
		    
		 return row;
		    }
	 
	 /**
	  * Puts the drawable for token i into slot comboImage(i+1), with one branch for each token
	  * count from one to ten. With more than ten tokens no branch matches and the row keeps only
	  * its number. setImageResource takes an int, so a token absent from movesMap throws when its
	  * null Integer is unboxed, and the slots after it stay blank.
	  */
	 private void getMoveImages(View row, String[] moves){
		 ImageView moveImage;
		    // A lone token is checked against the map first, so an unknown single move leaves the
		    // row with just its number and nothing is thrown.
		    if(moves.length == 1){
		    	if(movesMap.get(moves[0]) != null){
		    		moveImage = (ImageView) row.findViewById(R.id.comboImage1);
		    		moveImage.setImageResource(movesMap.get(moves[0]));
		    		// FIT_START scales the image to fit inside the view, keeps its aspect ratio
		    		// and aligns it to the view's top-left corner.
		    		moveImage.setScaleType(ImageView.ScaleType.FIT_START);
		    }
		   }
		     
		    else if(moves.length == 2){
		    	moveImage = (ImageView) row.findViewById(R.id.comboImage1);
			    moveImage.setImageResource(movesMap.get(moves[0]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage2);
			    moveImage.setImageResource(movesMap.get(moves[1]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
		    }
		    
		    else if (moves.length == 3){
		    	
		    	moveImage = (ImageView) row.findViewById(R.id.comboImage1);
			    moveImage.setImageResource(movesMap.get(moves[0]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage2);
			    moveImage.setImageResource(movesMap.get(moves[1]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage3);
			    moveImage.setImageResource(movesMap.get(moves[2]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
				}
		    
		    else if (moves.length == 4){
		    	
		    	moveImage = (ImageView) row.findViewById(R.id.comboImage1);
			    moveImage.setImageResource(movesMap.get(moves[0]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			   
			    moveImage = (ImageView) row.findViewById(R.id.comboImage2);
			    moveImage.setImageResource(movesMap.get(moves[1]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage3);
			    moveImage.setImageResource(movesMap.get(moves[2]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage4);
			    moveImage.setImageResource(movesMap.get(moves[3]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			   }
		    
		    else if (moves.length == 5){
		    	
		    	moveImage = (ImageView) row.findViewById(R.id.comboImage1);
			    moveImage.setImageResource(movesMap.get(moves[0]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			   
			    moveImage = (ImageView) row.findViewById(R.id.comboImage2);
			    moveImage.setImageResource(movesMap.get(moves[1]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage3);
			    moveImage.setImageResource(movesMap.get(moves[2]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage4);
			    moveImage.setImageResource(movesMap.get(moves[3]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage5);
			    moveImage.setImageResource(movesMap.get(moves[4]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
		    }
		    else if (moves.length == 6){
		    	
		    	moveImage = (ImageView) row.findViewById(R.id.comboImage1);
			    moveImage.setImageResource(movesMap.get(moves[0]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			   
			    moveImage = (ImageView) row.findViewById(R.id.comboImage2);
			    moveImage.setImageResource(movesMap.get(moves[1]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage3);
			    moveImage.setImageResource(movesMap.get(moves[2]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage4);
			    moveImage.setImageResource(movesMap.get(moves[3]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage5);
			    moveImage.setImageResource(movesMap.get(moves[4]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage6);
			    moveImage.setImageResource(movesMap.get(moves[5]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
		    }
		    
		    else if (moves.length == 7){
		    
		    	moveImage = (ImageView) row.findViewById(R.id.comboImage1);
			    moveImage.setImageResource(movesMap.get(moves[0]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			   
			    moveImage = (ImageView) row.findViewById(R.id.comboImage2);
			    moveImage.setImageResource(movesMap.get(moves[1]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage3);
			    moveImage.setImageResource(movesMap.get(moves[2]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage4);
			    moveImage.setImageResource(movesMap.get(moves[3]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage5);
			    moveImage.setImageResource(movesMap.get(moves[4]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage6);
			    moveImage.setImageResource(movesMap.get(moves[5]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage7);
			    moveImage.setImageResource(movesMap.get(moves[6]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
		    	}
		    
		    else if (moves.length == 8){
		    	
		    	moveImage = (ImageView) row.findViewById(R.id.comboImage1);
			    moveImage.setImageResource(movesMap.get(moves[0]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			   
			    moveImage = (ImageView) row.findViewById(R.id.comboImage2);
			    moveImage.setImageResource(movesMap.get(moves[1]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage3);
			    moveImage.setImageResource(movesMap.get(moves[2]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage4);
			    moveImage.setImageResource(movesMap.get(moves[3]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage5);
			    moveImage.setImageResource(movesMap.get(moves[4]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage6);
			    moveImage.setImageResource(movesMap.get(moves[5]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage7);
			    moveImage.setImageResource(movesMap.get(moves[6]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage8);
			    moveImage.setImageResource(movesMap.get(moves[7]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
		    }
		    
		    else if (moves.length == 9){
		    	
		    	moveImage = (ImageView) row.findViewById(R.id.comboImage1);
			    moveImage.setImageResource(movesMap.get(moves[0]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			   
			    moveImage = (ImageView) row.findViewById(R.id.comboImage2);
			    moveImage.setImageResource(movesMap.get(moves[1]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage3);
			    moveImage.setImageResource(movesMap.get(moves[2]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage4);
			    moveImage.setImageResource(movesMap.get(moves[3]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage5);
			    moveImage.setImageResource(movesMap.get(moves[4]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage6);
			    moveImage.setImageResource(movesMap.get(moves[5]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage7);
			    moveImage.setImageResource(movesMap.get(moves[6]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage8);
			    moveImage.setImageResource(movesMap.get(moves[7]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage9);
			    moveImage.setImageResource(movesMap.get(moves[8]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
		    }
		    else if (moves.length == 10){
		    	
		    	moveImage = (ImageView) row.findViewById(R.id.comboImage1);
			    moveImage.setImageResource(movesMap.get(moves[0]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			   
			    moveImage = (ImageView) row.findViewById(R.id.comboImage2);
			    moveImage.setImageResource(movesMap.get(moves[1]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage3);
			    moveImage.setImageResource(movesMap.get(moves[2]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage4);
			    moveImage.setImageResource(movesMap.get(moves[3]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage5);
			    moveImage.setImageResource(movesMap.get(moves[4]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage6);
			    moveImage.setImageResource(movesMap.get(moves[5]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage7);
			    moveImage.setImageResource(movesMap.get(moves[6]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage8);
			    moveImage.setImageResource(movesMap.get(moves[7]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage9);
			    moveImage.setImageResource(movesMap.get(moves[8]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
			    moveImage = (ImageView) row.findViewById(R.id.comboImage10);
			    moveImage.setImageResource(movesMap.get(moves[9]));
			    moveImage.setScaleType(ImageView.ScaleType.FIT_START);
			    
		    } 
	 }
	
	/**
	 * setImageBitmap(null) drops whatever image a slot held. Every id used by getMoveImages
	 * appears here, so any slot that getMoveImages does not fill shows nothing.
	 */
	private void clearImages(View row){
		 TextView label = (TextView)row.findViewById(R.id.comboLabel);
		 // The emptied label is overwritten in both non-heading branches of getView, and each of
		 // them calls this first.
		 label.setText("");
		 ImageView moveImage;
		
		    moveImage = (ImageView) row.findViewById(R.id.comboImage1);
		    moveImage.setImageBitmap(null);
		 
		    moveImage = (ImageView) row.findViewById(R.id.comboImage2);
		    moveImage.setImageBitmap(null);
		    
		    moveImage = (ImageView) row.findViewById(R.id.comboImage3);
		    moveImage.setImageBitmap(null);
		    
		    moveImage = (ImageView) row.findViewById(R.id.comboImage4);
		    moveImage.setImageBitmap(null);
		    
		    moveImage = (ImageView) row.findViewById(R.id.comboImage5);
		    moveImage.setImageBitmap(null);
		   
		    moveImage = (ImageView) row.findViewById(R.id.comboImage6);
		    moveImage.setImageBitmap(null);
		 
		    moveImage = (ImageView) row.findViewById(R.id.comboImage7);
		    moveImage.setImageBitmap(null);
		    
		    moveImage = (ImageView) row.findViewById(R.id.comboImage8);
		    moveImage.setImageBitmap(null);
		    
		    moveImage = (ImageView) row.findViewById(R.id.comboImage9);
		    moveImage.setImageBitmap(null);
		    
		    moveImage = (ImageView) row.findViewById(R.id.comboImage10);
		    moveImage.setImageBitmap(null);
	 }
	
	/**
	 * Keys are the exact, case-sensitive tokens used in moveList items, each mapped to the
	 * drawable id of the same name. A new move token needs a put here and a matching drawable;
	 * without them, rows containing that token lose their icons from that token on.
	 */
	public void setMap(){
		
		movesMap.put("a",  R.drawable.a);
		movesMap.put("ah",  R.drawable.ah);
		movesMap.put("al",  R.drawable.al);
		movesMap.put("am",  R.drawable.am);
		
		movesMap.put("b",  R.drawable.b);
		movesMap.put("bc",  R.drawable.bc);
		movesMap.put("co",  R.drawable.co);
		movesMap.put("cr",  R.drawable.cr);
		movesMap.put("d",  R.drawable.d);
		movesMap.put("db",  R.drawable.db);
		movesMap.put("dc",  R.drawable.dc);
		movesMap.put("df",  R.drawable.df);
		movesMap.put("f",  R.drawable.f);
		movesMap.put("hair",  R.drawable.hair);
		movesMap.put("hb",  R.drawable.hb);
		movesMap.put("hd",  R.drawable.hd);
		movesMap.put("hdb",  R.drawable.hdb);
		movesMap.put("hdf",  R.drawable.hdf);
		movesMap.put("hf",  R.drawable.hf);
		movesMap.put("hhold",  R.drawable.hhold);
		movesMap.put("ho",  R.drawable.ho);
		movesMap.put("hu",  R.drawable.hu);
		movesMap.put("hub",  R.drawable.hub);
		movesMap.put("huf",  R.drawable.huf);
		movesMap.put("inair",  R.drawable.inair);
		movesMap.put("jb",  R.drawable.jb);
		movesMap.put("lair",  R.drawable.lair);
		movesMap.put("lhold",  R.drawable.lhold);
		movesMap.put("mair",  R.drawable.mair);
		movesMap.put("mhold",  R.drawable.mhold);
		movesMap.put("offwall",  R.drawable.offwall);
		movesMap.put("or",  R.drawable.or);
		movesMap.put("p",  R.drawable.p);
		movesMap.put("p1",  R.drawable.p1);
		movesMap.put("p2",  R.drawable.p2);
		movesMap.put("ra",  R.drawable.ra);
		movesMap.put("rh",  R.drawable.rh);
		movesMap.put("rl",  R.drawable.rl);
		movesMap.put("s",  R.drawable.s);
		movesMap.put("sair",  R.drawable.sair);
		movesMap.put("select",  R.drawable.select);
		movesMap.put("shold",  R.drawable.shold);
		movesMap.put("st",  R.drawable.st);
		movesMap.put("u",  R.drawable.u);
		movesMap.put("ub",  R.drawable.ub);
		movesMap.put("uf",  R.drawable.uf);
		
	}
	
}
