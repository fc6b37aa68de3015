/*
 * An immutable holder whose fields are set once by the constructor; nothing checks them, so null
 * names or values pass through as given.
 */
package com.nd.commplatform.ui;

/**
 * A feedback type the submit page offers: its id, name and the value the submit sends.
 */
public class ListItemData {
	private int id;
	private String name;
	private String value;

	public ListItemData(int id, String name, String value) {
		this.id = id;
		this.name = name;
		this.value = value;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
