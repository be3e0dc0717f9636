package com.evvinor.classicmovie;

public class ChildItem {

	String text;

	/**
	 * This constructor leaves text null, so getText can return null.
	 */
	public ChildItem() {
	}

	public ChildItem(String text) {
		this.text = text;
	}

	public String getText() {
        return text;
	}
}
