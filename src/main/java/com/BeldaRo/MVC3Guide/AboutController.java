/*
 * Supplies the rows of the About screen: a one-entry adapter over a static array, where each row
 * is inflated from the shared row layout and given the about drawable as its icon.
 */
package com.BeldaRo.MVC3Guide;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

/**
 * Adapter for the About screen: a single row whose icon shows the about image.
 */
public class AboutController extends ArrayAdapter<String> {
	Activity context;
	
	static String[] aboutMenu = { "About" };
	
	AboutController(Activity context) {
		super(context, R.layout.row, aboutMenu);
		this.context = context;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		
		// A recycled row from the list is reused as is, so only a null convertView costs an
		// inflation.
		if (row == null) {
			LayoutInflater inflater = context.getLayoutInflater();
			row = inflater.inflate(R.layout.row, null);
		}
		
		ImageView icon = (ImageView) row.findViewById(R.id.icon);
		icon.setImageResource(R.drawable.about);
		
		return row;
	}
}
