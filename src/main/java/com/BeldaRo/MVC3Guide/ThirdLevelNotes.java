/*
 * Shows one editable notes field for the current character and stores its text in an app-private
 * file named after the character with "_notes" appended. getView builds the field only when it is
 * given no recycled row, sizes it to nearly fill the visible window and loads any saved text. The
 * last field built is kept in notes, which both the save button's click listener and the touch
 * listener read, so saving does nothing until getView has run once.
 */
package com.BeldaRo.MVC3Guide;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ThirdLevelNotes extends ArrayAdapter<String> {
	Activity context;
	LinearLayout notesLayout;
	EditText notes;
	Button saveButton;
	String currentCharacterName;
	String currentUserSelection;
	static Map<String, Integer> movesMap = new HashMap<String, Integer>();
	
	ThirdLevelNotes(Activity context, String currentCharacterName, String currentUserSelection, List<String> sizedList, Button buttonToEdit) {
		super(context, R.layout.notescell, sizedList);
		this.context = context;
		this.currentCharacterName = currentCharacterName;
		this.currentUserSelection = currentUserSelection;
		saveButton = buttonToEdit;
		// The caller's button becomes the save button, and this adapter takes over its background,
		// click handler and visibility.
		saveButton.setBackgroundResource(R.drawable.savebutton);
		saveButton.setOnClickListener(new OnSaveNotesActionListener());
		saveButton.setVisibility(View.VISIBLE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
	    if (row == null) {
	      LayoutInflater inflater = context.getLayoutInflater();
	      row = inflater.inflate(R.layout.notescell, null);
	      // Kept in a field so both listeners reach the same EditText; a later newly inflated row
	      // would replace it.
	      notes = (EditText) row.findViewById(R.id.notes);
	      
	      notes.setOnTouchListener(new OnEditTextClickListener());
	      
	      // stretch the notes field over the visible area below the status and title bars
	      Rect rect = new Rect();
	      Window window= context.getWindow();
	      window.getDecorView().getWindowVisibleDisplayFrame(rect);
	      int statusBarHeight = rect.top;
	      int contentViewTop=
	                window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
	      int titleBarHeight= contentViewTop - statusBarHeight;

	      // For an 800-pixel display with rect.top at 25 and the content top at 75, the title bar
	      // is 50 and the minimum height is 800 - 35 - 25 - 50 = 690.
	      notes.setMinHeight(((context.getWindowManager().getDefaultDisplay().getHeight()) - 35) - statusBarHeight - titleBarHeight);
	      
	      String fileName = currentCharacterName+"_notes";
	      try {
	    	  // When no file has been saved yet for this character, FileNotFoundException is
	    	  // printed and the field keeps its layout text.
	    	  FileInputStream fis = context.openFileInput(fileName);
	    	  if (fis != null) {
	    		  try {
	    			  // available() sizes the buffer and a single read fills it; the bytes are
	    			  // decoded with the platform default charset, the same one getBytes uses when
	    			  // saving.
	    			  byte[] data = new byte[fis.available()];
	    			  fis.read(data);
	    			  notes.setText(new String(data));
	    		  } finally {
	    			  fis.close();
	    		  }
	    	  }
	      }catch (FileNotFoundException ex) {
			   System.out.println(ex.getMessage());
		  } catch (IOException e) {
			   System.out.println(e.getMessage());
		  }
	    }
		return row;
	}
	
	private class OnSaveNotesActionListener implements View.OnClickListener {

		public void onClick(View v) {
			if (notes != null) {
				InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.hideSoftInputFromWindow(notes.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				String notesString = notes.getText().toString();
				String fileName = currentCharacterName+"_notes";
				try {
					  // MODE_PRIVATE replaces any earlier contents. The dialog shows only if
					  // writing and closing finish without an exception; else an error dialog shows.
					  FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
					  try {
						  fos.flush();
						  fos.write(notesString.getBytes());
					  } finally {
						  fos.close();
					  }
					  
					  AlertDialog mDialog = new AlertDialog.Builder(context)
					    .setTitle("Success!").setMessage(
						       "Your notes have been saved!.")
						     .setPositiveButton("OK", null).create();
					  mDialog.show();
				  } catch (IOException e) {
					   System.out.println(e.getMessage());
					   new AlertDialog.Builder(context).setTitle("Error").setMessage("Your notes could not be saved.").setPositiveButton("OK", null).show();
				  }
			}
		}
		
	}
	
	private class OnEditTextClickListener implements View.OnTouchListener {

		public boolean onTouch(View v, MotionEvent event) {
			if(notes != null) {
				// clear the placeholder text on first touch
				if(notes.getText().toString().equals("Tap to enter notes...")) {
					notes.setText(null);
				}
			}
			// Returning false leaves the touch unconsumed, so the EditText still takes focus and
			// places its cursor.
			return false;
		}
		
	}

}
