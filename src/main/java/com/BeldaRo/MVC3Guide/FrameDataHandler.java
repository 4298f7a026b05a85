package com.BeldaRo.MVC3Guide;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that builds one FrameDataDataSet per "s" element. Each single-letter child tag fills
 * one field of the current set.
 */
public class FrameDataHandler extends DefaultHandler {
	private boolean inMeadinkentTag = false;
	private boolean inSetTag = false;
	private boolean inDamageTag = false;
	private boolean inMoveTag = false;
	private boolean inExecutionTag = false;
	private boolean inActiveTag = false;
	private boolean inRecoveryTag = false;
	private boolean inBlockAdvantageTag = false;
	private boolean inHitAdvantageTag = false;
	
	private FrameDataDataSet currentFrameDataDataSet = null;
	/**
	 * Never cleared, so reusing this handler on a second document appends to the same list.
	 */
	private List<FrameDataDataSet> myParsedExampleDataSet = new ArrayList<FrameDataDataSet>();
    
	/**
	 * Returns the live list, not a copy, so changes made by callers show up here.
	 */
	public List<FrameDataDataSet> getParsedData() {
        return this.myParsedExampleDataSet;
    }

	@Override 
	public void startDocument() throws SAXException {
	}
	
	@Override 
	public void endDocument() throws SAXException {
	}

	@Override 
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
		if (localName.equals("meadinkent")) {
			this.inMeadinkentTag = true;
		} else if (localName.equals("s")) { //opening new set tag, reset
			this.inSetTag = true;
			// Each "s" start replaces the current set. The set is stored only when its "s" closes.
			currentFrameDataDataSet = new FrameDataDataSet();
		} else if (localName.equals("m")) {
			this.inMoveTag = true;
		}  else if (localName.equals("d")) {
			this.inDamageTag = true;
		}  else if (localName.equals("e")) {
			this.inExecutionTag = true;
		}  else if (localName.equals("a")) {
			this.inActiveTag = true;
		}  else if (localName.equals("r")) {
			this.inRecoveryTag = true;
		}  else if (localName.equals("b")) {
			this.inBlockAdvantageTag = true;
		}  else if (localName.equals("h")) {
			this.inHitAdvantageTag = true;
		}
	}
	
	@Override 
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
		if (localName.equals("meadinkent")) {
			this.inMeadinkentTag = false;
		} else if (localName.equals("s")) { // closing set tag, save it
			this.inSetTag = false;
			if (myParsedExampleDataSet != null) {
				// Added even if no field tags appeared, which leaves every field null.
				myParsedExampleDataSet.add(currentFrameDataDataSet);
			}
		} else if (localName.equals("m")) {
			this.inMoveTag = false;
		}  else if (localName.equals("d")) {
			this.inDamageTag = false;
		}  else if (localName.equals("e")) {
			this.inExecutionTag = false;
		}  else if (localName.equals("a")) {
			this.inActiveTag = false;
		}  else if (localName.equals("r")) {
			this.inRecoveryTag = false;
		}  else if (localName.equals("b")) {
			this.inBlockAdvantageTag = false;
		}  else if (localName.equals("h")) {
			this.inHitAdvantageTag = false;
		}

	}
	
	/*Called to get tag information per element
	 * 
	 * We check which tag we are in and set the matching field of the current set
	 */
	
	@Override 
	public void characters(char ch[], int start, int length) {
		// Text outside field tags, such as whitespace between elements, is ignored. A field tag
		// before the first "s" throws NullPointerException. A field tag after an "s" closes
		// changes the set already in the list. Flags are independent, so nested field tags set
		// several fields. SAX may split a field's text into several chunks, so each chunk is
		// appended to the field.
		if (this.inMoveTag) {
			currentFrameDataDataSet.setMove(join(currentFrameDataDataSet.getMove(), ch, start, length));
		}
		if (this.inDamageTag) {
			currentFrameDataDataSet.setDamage(join(currentFrameDataDataSet.getDamage(), ch, start, length));
		}
		if (this.inExecutionTag) {
			currentFrameDataDataSet.setExecution(join(currentFrameDataDataSet.getExecution(), ch, start, length));
		}
		if (this.inActiveTag) {
			currentFrameDataDataSet.setActive(join(currentFrameDataDataSet.getActive(), ch, start, length));
		}
		if (this.inRecoveryTag) {
			currentFrameDataDataSet.setRecovery(join(currentFrameDataDataSet.getRecovery(), ch, start, length));
		}
		if (this.inBlockAdvantageTag) {
			currentFrameDataDataSet.setBlockAdvantage(join(currentFrameDataDataSet.getBlockAdvantage(), ch, start, length));
		}
		if (this.inHitAdvantageTag) {
			currentFrameDataDataSet.setHitAdvantage(join(currentFrameDataDataSet.getHitAdvantage(), ch, start, length));
		}
	}

	private static String join(String field, char ch[], int start, int length) {
		return field == null ? new String(ch, start, length) : field + new String(ch, start, length);
	}
}
