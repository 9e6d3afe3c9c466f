/*
 * Forwards purchase SDK callbacks to an IAPHandler as Android Messages. Init results go out as
 * what 10000 with a String, and billing results as what 10001 with an MMPayInfo. Query and
 * unsubscribe results are only printed, and the download and apply hooks do nothing.
 */
package com.ym.car;

import android.content.Context;
import android.os.Message;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener{
	/**
	 * The Context is not kept. The handler must be non-null because the init and billing callbacks
	 * call obtainMessage on it.
	 */
	public IAPListener(Context context,IAPHandler iapHandler){
		this.iapHandler = iapHandler;
	}
	private final String TAG = "IAPListener";
	private IAPHandler iapHandler;
	@Override
	public void onAfterApply() {
		
	}

	@Override
	public void onAfterDownload() {
		
	}

	@Override
	public void onBeforeApply() {
		
	}

	@Override
	public void onBeforeDownload() {
		
	}

	@Override
	public void onBillingFinish(int code, HashMap orderInfo) {
		String result = "\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u6652\u951f?";
		// The message is taken before the switch, so every billing outcome, success or failure,
		// reaches the handler under what 10001.
		Message msg = this.iapHandler.obtainMessage(10001);
		MMPayInfo info = new MMPayInfo();
		// The code is always copied. On success the reason stays null, and on failure the order
		// fields stay null, so the handler can branch on either.
		info.code = code;
		// Codes 104, 102 and 1001 take the success path and copy order fields from orderInfo. Any other
		// code gets only a reason text.
		switch (code) {
			case 104:
			case 102:
			case 1001:
				// 购买道具成功
			if(orderInfo!=null)
			{
			// Each value is cast to String, so a map entry of another type would throw
			// ClassCastException. With a null map, the success info carries only the code.
			info.leftday = (String) orderInfo.get("LeftDay");
			info.orderID = (String) orderInfo.get("OrderId");
			info.paycode = (String) orderInfo.get("Paycode");
			info.tradeID = (String) orderInfo.get("TradeID");
			info.ordertype = (String) orderInfo.get("OrderType");
			}
				break;
			default:
				info.reason = Purchase.getReason(code);
				break;
		}
		System.out.println(result);
		msg.obj = info;
		// Queues the message on iapHandler's thread, where msg.obj must be read as MMPayInfo.
		msg.sendToTarget();
	}

	@Override
	public void onInitFinish(int code) {
		// Unlike billing, this message carries a plain String in msg.obj, so the handler must tell
		// the two apart by their what value.
		Message msg = iapHandler.obtainMessage(10000);
		String result = "\u951f\u65a4\u62f7\u59cb\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f?" + Purchase.getReason(code);
		msg.obj = result;
		msg.sendToTarget();
	}

	@Override
	public void onQueryFinish(int code, HashMap orderInfo) {
		iapHandler.obtainMessage(10002);
		String result = "\u951f\u65a4\u62f7\u8be2\u951f\u7f34\u7678\u62f7,\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u54c1\u951f\u7a96\u7678\u62f7\u951f\u65a4\u62f7";

		// Only code 101 reads the map. Each field is appended only when it is non-blank, so an
		// OrderId of "  " adds nothing.
		if (code == 101) {
			String LeftDay = (String) orderInfo.get("LeftDay");
			if (LeftDay != null && LeftDay.trim().length() != 0) {
				result += ",\u5269\u951f\u65a4\u62f7\u65f6\u951f\u65a4\u62f7 \u951f\u65a4\u62f7 " + LeftDay;
			}
			String OrderId = (String) orderInfo.get("OrderId");
			if (OrderId != null && OrderId.trim().length() != 0) {
				result += ",OrderID \u951f\u65a4\u62f7 " + OrderId;
			}
			String Paycode = (String) orderInfo.get("Paycode");
			if (Paycode != null && Paycode.trim().length() != 0) {
				result += ",Paycode:" + Paycode;
			}
		} else {
			result = "\u951f\u65a4\u62f7\u8be2\u951f\u65a4\u62f7\u951f?" + Purchase.getReason(code);
		}

		System.out.println(result);
	}

	@Override
	public void onUnsubscribeFinish(int code) {
		String result = "\u951f\u527f\u8bb9\u62f7\u951f\u65a4\u62f7\u951f?" + Purchase.getReason(code);
		System.out.println(result);
	}

}
