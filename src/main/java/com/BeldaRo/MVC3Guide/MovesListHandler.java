package com.BeldaRo.MVC3Guide;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects the text of each string element that follows a key whose text equals characterMovesSet,
 * up to the next closing array tag. Elements are matched by localName, so the parser must be
 * namespace-aware to report it.
 */
public class MovesListHandler extends DefaultHandler {
	
	// parsed move strings for the selected character
	// this is the output
	private List<String>	movesList;
	
	// key name of the subtree of move data values to collect
	private String			characterMovesSet = null;

	private List<String>	testList;
	
	// used to determine subtree data values
	private boolean			inKeyTag;
	// text of the current key tag, which SAX may deliver in several chunks
	private String			keyText;
	private boolean			inArrayTag;
	private boolean			inStringTag;
	
	// used to concatenate string data within string tags
	// some strings are made of 2 or more elements in the recovery tag
	// flag check to see if duplicate string tags occur
	private boolean			stringHasBeenSet;
	
	// flag is set true when the desired character's name is found in a key tag, and reset at the end of an array tag
	private boolean			foundCharacterMovesSet;
	
	/**
	 * Default constructor
	 * @param characterMovesSet
	 */
	MovesListHandler(String characterMovesSet) {
		movesList = new ArrayList<String>();
		
		testList = new ArrayList<String>();
		
		inKeyTag = false;
		inArrayTag = false;
		inStringTag = false;
		
		stringHasBeenSet = false;
		foundCharacterMovesSet = false;
		
		this.characterMovesSet = characterMovesSet;
	}

	/**
	 * Returns the parsed move strings
	 * @return
	 */
	public List<String> getParsedData() {
		// This is the live list the handler fills, not a snapshot.
		return this.movesList;
	}
	
	
	@Override
	public void startDocument() throws SAXException {
		
	}

	
	@Override
	public void endDocument() throws SAXException {
	}

	/**
	 * Called at the start of each element, used to determine data fields from input document
	 */
	@Override
	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {
		
		if(localName.equals("key")) {
			inKeyTag = true;
			keyText = "";
		}
		else if(localName.equals("array")) {
			inArrayTag = true;
		}
		else if(localName.equals("string")) {
			inStringTag = true;
		}
	}

	
	/**
	 * Called at the end of each element, resets the tag flags
	 */
	@Override
	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {
		
		if(localName.equals("key")) {
			inKeyTag = false;
			if(keyText.equals(characterMovesSet)) {
				foundCharacterMovesSet = true;
			}
		}
		else if(localName.equals("array")) {
			inArrayTag = false;
			// Any closing array tag ends collection, so only strings between the matching key and
			// the next array end are kept.
			foundCharacterMovesSet = false;
		}
		else if(localName.equals("string")) {
			inStringTag = false;
			// Clearing the flag makes the next string element start a new list entry instead of
			// extending this one.
			stringHasBeenSet = false;
		}
	}

	
	/**
	 * Called between start and end elements, it holds the actual xml data until endElement is called
	 */
	@Override
	public void characters(char[] ch, int start, int length) {
		if(inKeyTag) {
			// The chunks are joined, and the whole key name is compared when the key tag closes.
			String currentMoveSet = new String(ch, start, length);
    		
    		testList.add(currentMoveSet);
    		
			keyText += currentMoveSet;
		}
		
		// A string element with no text never reaches this point and adds no entry.
		if(foundCharacterMovesSet && inStringTag) {
			
			// 1 or more elements in this tag
			if(stringHasBeenSet) {
				// SAX may deliver one element's text in several chunks. Later chunks are appended
				// to the entry the first chunk created.
				int size = movesList.size();
				String currentMove = movesList.get(size - 1);
				currentMove += new String(ch, start, length);
				
				// append to string cell
				movesList.set(size - 1, currentMove);
			}
			else { // no characters set for current move yet
				String currentString = new String(ch, start, length);
				
				movesList.add(currentString);
				
				stringHasBeenSet = true;
			}
		}
	}

}
