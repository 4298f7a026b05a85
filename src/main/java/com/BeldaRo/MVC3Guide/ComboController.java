/*
 * Supplies the rows of a fixed list of seven combo levels. getView reuses or inflates a row and
 * sets its text from comboMenu at the row's position. It then hands the same position to
 * setComboMenuLabel, which sets the matching icon. The activity passed at construction supplies
 * the layout inflater.
 */
package com.BeldaRo.MVC3Guide;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ComboController  extends ArrayAdapter<String> {
	Activity context;
	String currentUserSelection;
	String currentCharacterName;
	
	 /**
	  * Row order matters: position indexes this array and the cases in setComboMenuLabel, so both
	  * must change together.
	  */
	 static String[] comboMenu = {
		"Beginner #1",
		"Beginner #2",
		"Intermediate #1",
		"Intermediate #2",
		"Intermediate #3",
		"Advanced #1",
		"Advanced #2",
	};
	 
	 // ComboController Constructor
	 ComboController(Activity context, String currentCharacterName, String currentUserSelection) {
	    // Passing comboMenu makes the adapter's count seven, so getView only receives positions 0
	    // to 6.
	    super(context, R.layout.movecell, comboMenu);
	    this.context = context;
	    this.currentCharacterName = currentCharacterName;
	    this.currentUserSelection = currentUserSelection; 
	 }
	 
	 public void setComboMenuLabel(ImageView iView, int whichCell){
	        // Adding one turns the zero-based position into cases 1 to 7, so position 2 becomes
	        // case 3 and shows intermediate1. Any other value falls through every case and leaves
	        // the icon unchanged.
	        switch(whichCell + 1){
	        case 1:
	        	iView.setImageResource(R.drawable.beginner1);
	        	break;
	        case 2:
	        	iView.setImageResource(R.drawable.beginner2);
	        	break;
	        case 3:
	        	iView.setImageResource(R.drawable.intermediate1);
	        	break;
	        case 4:
	        	iView.setImageResource(R.drawable.intermediate2);
	        	break;
	        case 5:
	        	iView.setImageResource(R.drawable.intermediate3);
	        	break;
	        case 6:
	        	iView.setImageResource(R.drawable.advanced1);
	        	break;
	        case 7:
	        	iView.setImageResource(R.drawable.advanced2);
	        	break;
	        }
	    }
	 
	 @Override
	 public View getView(int position, View convertView, ViewGroup parent) {
	    View row = convertView;
	    
	    // A row is inflated only when no recycled row is supplied. The label and icon are both
	    // rewritten below, so a reused row shows none of its earlier content.
	    if(row == null)
	    {
	      LayoutInflater inflater = context.getLayoutInflater();
	      row = inflater.inflate(R.layout.row, null);
	    }
	    
	    
	    TextView label = (TextView)row.findViewById(R.id.label);
	    label.setText(comboMenu[position]);
	    
	    ImageView iView = (ImageView) row.findViewById(R.id.icon);
	    setComboMenuLabel(iView, position);
	  
	    return row;
	 }
}
