/*
 * Collects string lists from an XML document of key elements, each followed by an array of arrays
 * of strings, keeping only those under the key whose text equals characterMovesSet. A SAX parser
 * calls startElement, characters and endElement in document order. Flags set by the start and end
 * events tell characters whether its text belongs to a key or to a string inside an inner array of
 * the matched key. Each inner array fills the next of seven lists, which getParsedData returns
 * once parsing ends.
 */
package com.BeldaRo.MVC3Guide;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ComboListHandler extends DefaultHandler {
	/**
	 * Indexed by currentPosition-1, so the matched key may be followed by at most seven inner
	 * arrays; fewer leave the later lists empty.
	 */
	private List<String>[] combosList = new ArrayList[7];
	private String characterMovesSet = null;
	private boolean inKeyTag = false;
	private String keyText = "";
	private boolean inFirstArrayTag = false;
	private boolean inSecondArrayTag = false;
	private boolean inStringTag = false;
	private boolean stringHasBeenSet = false;
	private boolean foundCharacterMovesSet = false;
	private int currentPosition = 0;
	
	ComboListHandler(String characterMovesSet) {
	    this.characterMovesSet = characterMovesSet;
	    combosList[0] = new ArrayList<String>(); 
	    combosList[1] = new ArrayList<String>(); 
	    combosList[2] = new ArrayList<String>(); 
	    combosList[3] = new ArrayList<String>(); 
	    combosList[4] = new ArrayList<String>(); 
	    combosList[5] = new ArrayList<String>(); 
	    combosList[6] = new ArrayList<String>(); 
	 }
	
	public List<String>[] getParsedData() {
	    return combosList;
	 }
	
	@Override
	 public void startDocument() throws SAXException {
		 
	 }

	 @Override
	 public void endDocument() throws SAXException {
	 }

	 @Override
	 public void  startElement(String namespaceURI, String localName, String qName, 
	    Attributes atts) throws SAXException {
		 // localName is compared, so the parser must report local names, which SAX does with
		 // namespace processing on.
		 if(localName.equals("key")){
			 inKeyTag = true;
			 keyText = "";
			 // Reset for each key so the first inner array after a key goes to combosList[0].
			 currentPosition = 0;
		 }
		 else if(localName.equals("array") && inFirstArrayTag == false){
			 inFirstArrayTag = true;
		 }
		 else if(localName.equals("array") && inFirstArrayTag == true){
			 inSecondArrayTag = true;
			 // Counts inner arrays from 1: the second one after the key gives 2 and fills
			 // combosList[1].
			 currentPosition++;
		 }
		 else if(localName.equals("string")){
			 inStringTag = true;
		 }
	 }

	 @Override
	 public void endElement(String namespaceURI, String localName, String qName) 
	              throws SAXException {
		 if(localName.equals("key")){
			 inKeyTag = false;
			 // The key must equal characterMovesSet exactly; only then are the following inner
			 // arrays collected.
			 if(keyText.equals(characterMovesSet)){
				 foundCharacterMovesSet = true;
			 }
		 }
		 else if(localName.equals("array") && inSecondArrayTag == true){
			 inSecondArrayTag = false;	 
		 }
		 else if(localName.equals("array") && inSecondArrayTag == false && inFirstArrayTag == true){
			 	inFirstArrayTag = false;
			 	// Closing the outer array ends collection, so arrays under later keys are counted
			 	// but not stored.
			 	foundCharacterMovesSet = false;
	    	}
		 else if(localName.equals("string")){
			 inStringTag = false;
			 // The next string then starts a new entry instead of extending this one.
			 stringHasBeenSet = false;
		 }
	 }

	 @Override
	       public void characters(char ch[], int start, int length) {
		 if(inKeyTag){
			 String currentMoveSet = new String(ch, start, length);
			 
			 // SAX may split the key's text, so the chunks are joined until the key closes.
			 keyText += currentMoveSet;
		 }
		 
		
		 if(foundCharacterMovesSet && inStringTag && inSecondArrayTag ){
			 // Continuation chunks of the same string are appended to its last entry, so a string
			 // delivered as "d," then "df" is stored as "d,df".
			 if(stringHasBeenSet){
				int size = combosList[currentPosition-1].size();
				String currentMove = combosList[currentPosition-1].get(size-1);
				currentMove = currentMove+ new String(ch, start, length);
     	 		combosList[currentPosition-1].set(size-1, currentMove);
			 }
			 else{
				 String currentMove = new String(ch, start, length);
     	 		combosList[currentPosition-1].add(currentMove);
     	 		stringHasBeenSet = true;
			 }
			
		 }
	 }
}
