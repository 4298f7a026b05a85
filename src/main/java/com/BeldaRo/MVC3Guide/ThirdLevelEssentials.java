package com.BeldaRo.MVC3Guide;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Dynamically displays data based on current menu selections
 * 
 */
class ThirdLevelEssentials extends ArrayAdapter {
	Activity 	context;
	String 		currentCharacterName;						// stores current selected character
	String 		currentUserSelection;						// stores current selection

	/**
	 * Default Constructor
	 * @param context
	 */
	ThirdLevelEssentials(Activity context, String currentCharacterName, String currentUserSelection) {
		// The row count comes from MVC3Guide.thirdMenu.
		super(context, R.layout.row, MVC3Guide.thirdMenu);
		this.context = context;   

		this.currentCharacterName = currentCharacterName;
		this.currentUserSelection = currentUserSelection;
	}

	/**
	 * Meant to set image icons based on the value of current char name
	 * AND current menu selection; no icons are set yet
	 */
	public void setThirdMenu(ImageView icon, int position) {
			// currentCharacterName must be non-null, since equals is called on it.
			if(currentCharacterName.equals(MVC3Guide.mainMenu[33])) {
				if(currentUserSelection.equals(MVC3Guide.secondMenu[0])) {

				}
			}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		View row = convertView;

		// A recycled row is reused and only a null convertView is inflated, so every view lookup
		// below must work on either kind of row.
		if(row==null)
		{
			LayoutInflater inflater = context.getLayoutInflater();
			row = inflater.inflate(R.layout.row, null);
		}

		TextView label = (TextView) row.findViewById(R.id.label);
		// position is a row of MVC3Guide.thirdMenu, which also gives the row count.
		label.setText(MVC3Guide.thirdMenu[position]);

		ImageView icon = (ImageView) row.findViewById(R.id.icon);

		// set image icons on list display
		setThirdMenu(icon, position);

		return row;
	}
}
