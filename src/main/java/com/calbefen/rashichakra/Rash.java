/*
 * Plain holder for one rashi row, kept as four strings that the constructor or setters fill in.
 * Only category and position are exposed through getters, and no value is checked, so null or
 * empty strings are stored and returned as given.
 */
package com.calbefen.rashichakra;

/**
 * One row of the rashi table: its id, category (the title), content and the sign's position.
 */
public class Rash {
	private String id, category, content, position;

	public Rash(String id, String category, String content, String position) {
		this.id = id;
		this.category = category;
		this.content = content;
		this.position = position;
	}

	public void setid(String id) {
		this.id = id;
	}

	public void setcategory(String category) {
		this.category = category;
	}

	public void setcontent(String content) {
		this.content = content;
	}

	public void setposition(String position) {
		this.position = position;
	}

	public String getcategory() {
		return category;
	}

	public String getposition() {
		return position;
	}
}
