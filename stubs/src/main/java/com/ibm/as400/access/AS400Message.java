package com.ibm.as400.access;

/**
 * Stand-in for a message returned by a host program call (see AS400).
 */
public class AS400Message {

	private String text;

	public AS400Message(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
