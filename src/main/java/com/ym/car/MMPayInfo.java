/*
 * Holds one billing result: the SDK code plus either order fields or a failure reason. IAPListener
 * fills it through package-private fields, and the handler reads it through the getters.
 */
package com.ym.car;

import android.text.TextUtils;

public class MMPayInfo {
	
	/**
	 * Set only when the billing code is outside the success codes. Otherwise it stays null.
	 */
	String reason ;
	int code;
	/**
	 * These order fields stay null unless billing succeeded with a non-null order map.
	 */
	String orderID = null;
	String paycode = null;
	String leftday = null;
	String tradeID = null;	
	String ordertype = null;

	
	public String getOrderID() {
		return orderID;
	}
	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}
	public String getPaycode() {
		return paycode;
	}
	public void setPaycode(String paycode) {
		this.paycode = paycode;
	}
	public String getLeftday() {
		return leftday;
	}
	public void setLeftday(String leftday) {
		this.leftday = leftday;
	}
	public String getTradeID() {
		return tradeID;
	}
	public void setTradeID(String tradeID) {
		this.tradeID = tradeID;
	}
	public String getOrdertype() {
		return ordertype;
	}
	public void setOrdertype(String ordertype) {
		this.ordertype = ordertype;
	}
	
	
	
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public static void getPay(byte a_index)
	{
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}

	@Override
	public String toString() {
		// Appends only the non-empty fields, in a fixed order and with no separator, and never
		// includes code. For example, orderID "A" and paycode "P" give "orderID: Apaycode: P", and
		// if all fields are empty the result is "".
		StringBuffer sb = new StringBuffer();
		if(!TextUtils.isEmpty(leftday)){
			sb.append("leftday: ").append(leftday);
		}
		if(!TextUtils.isEmpty(orderID)){
			sb.append("orderID: ").append(orderID);
		}
		if(!TextUtils.isEmpty(ordertype)){
			sb.append("ordertype: ").append(ordertype);
		}
		if(!TextUtils.isEmpty(paycode)){
			sb.append("paycode: ").append(paycode);
		}
		if(!TextUtils.isEmpty(reason)){
			sb.append("reason: ").append(reason);
		}
		if(!TextUtils.isEmpty(tradeID)){
			sb.append("tradeID: ").append(tradeID);
		}
		return sb.toString();
	}
	
	

}
