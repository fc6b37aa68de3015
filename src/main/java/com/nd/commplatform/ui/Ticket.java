/*
 * An immutable holder of one feedback type's service details, all set in the constructor and only
 * read after that.
 */
package com.nd.commplatform.ui;

/**
 * The service details the submit page shows for one feedback type: a phone number, a message and
 * a hint.
 */
public class Ticket {
	/**
	 * The feedback type that these phone, message and hint values belong to.
	 */
	private int typeId;
	private String phone;
	private String message;
	private String hintValue;

	public Ticket(int typeId, String phone, String message, String hintValue) {
		this.typeId = typeId;
		this.phone = phone;
		this.message = message;
		this.hintValue = hintValue;
	}

	public int getTypeId() {
		return typeId;
	}

	public String getPhone() {
		return phone;
	}

	public String getMessage() {
		return message;
	}

	public String getHintValue() {
		return hintValue;
	}
}
