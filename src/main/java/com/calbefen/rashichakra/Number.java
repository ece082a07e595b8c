/*
 * Plain holder for one numerology entry, kept as two strings with getters and setters; nothing
 * checks them, so null or empty values are stored and returned as given.
 */
package com.calbefen.rashichakra;

/**
 * One row of the numerology table: its number and content.
 */
public class Number {
	private String number, content;

	public Number(String number, String content) {
		this.number = number;
		this.content = content;
	}

	public void setnumber(String number) {
		this.number = number;
	}

	public void setcontent(String content) {
		this.content = content;
	}

	public String getnumber() {
		return number;
	}

	public String getcontent() {
		return content;
	}
}
