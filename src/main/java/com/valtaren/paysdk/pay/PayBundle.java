/*
 * A serializable bundle of one purchase, passed to PayDialog in the intent extra "data". Price and
 * amount stay Strings because PayUtils matches the price literally against values such as "6.0".
 */
package com.valtaren.paysdk.pay;

import java.io.Serializable;

public class PayBundle implements Serializable{
	private static final long serialVersionUID = 4307533189339597057L;
	/**
	 * Left null by both constructors. A PayUtils carrier method fills it from the price before
	 * billing.
	 */
	private String paycode;
	/**
	 * Must be written like "6.0" for the carrier tables to match; "6" or "6.00" counts as an
	 * unsupported price.
	 */
	private String price;
	private String amount;
	private String pname;
	private String pcompany;
	
	
	public PayBundle() {
		super();
	}
	
	/**
	 * Fixes pcompany to a constant, which payByAliPay later passes along with the name and price.
	 */
	public PayBundle(String price, String amount, String pname) {
		super();
		this.price = price;
		this.amount = amount;
		this.pname = pname;
		this.pcompany = "Example Corp";
	}

	public String getAmount() {
		return amount;
	}
	public String getPaycode() {
		return paycode;
	}
	public String getPcompany() {
		return pcompany;
	}
	public String getPname() {
		return pname;
	}
	public String getPrice() {
		return price;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setPaycode(String paycode) {
		this.paycode = paycode;
	}
	public void setPcompany(String pcompany) {
		this.pcompany = pcompany;
	}
	public void setPname(String pname) {
		this.pname = pname;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	
	@Override
	public String toString() {
		return "PayBundle [paycode=" + paycode + ", price=" + price
				+ ", amount=" + amount + ", pname=" + pname + "]";
	}
}
