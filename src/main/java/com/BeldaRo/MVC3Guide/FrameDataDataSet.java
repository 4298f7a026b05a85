/*
 * Holds the seven text fields of one frame data entry, each starting as null, with a getter and
 * setter per field; FrameDataHandler creates one per "s" element, fills it from the tag text and
 * adds it to its list.
 */
package com.BeldaRo.MVC3Guide;

public class FrameDataDataSet {

	/**
	 * Values are kept as raw text, so numbers are never parsed or checked here.
	 */
	private String move = null;
	private String damage = null;
	private String active = null;
	private String execution = null;
	private String recovery = null;
	private String hitAdvantage = null;
	private String blockAdvantage = null;
	
	public String getMove() {
		return this.move;
	}
	
	public void setMove(String movename) {
		this.move = movename;
	}
	
	public String getDamage() {
		return damage;
	}
	
	public void setDamage(String damage) {
		this.damage = damage;
	}
	
	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getExecution() {
		return execution;
	}

	public void setExecution(String execution) {
		this.execution = execution;
	}

	public String getRecovery() {
		return recovery;
	}

	public void setRecovery(String recovery) {
		this.recovery = recovery;
	}

	public String getHitAdvantage() {
		return hitAdvantage;
	}

	public void setHitAdvantage(String hitAdvantage) {
		this.hitAdvantage = hitAdvantage;
	}

	public String getBlockAdvantage() {
		return blockAdvantage;
	}
	
	public void setBlockAdvantage(String blockAdvantage) {
		this.blockAdvantage = blockAdvantage;
	}
	
	@Override 
	public String toString() {
		// Prints one labelled line per field in a fixed order with no trailing newline; an unset
		// field prints as "Damage = null".
		return "Move = " + move + "\n" + "Damage = " + damage + "\n" + "Active = " + active + "\n" + "Execution = " + execution + "\n" + "Recovery = " + recovery + "\n" + "Hit Advantage = " + hitAdvantage + "\n" + "Block Advantage = " + blockAdvantage;
	}
	
}
