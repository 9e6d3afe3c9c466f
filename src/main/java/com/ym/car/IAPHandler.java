/*
 * Prints each result IAPListener posts here once the main looper delivers it, so output appears
 * only after that looper runs.
 */
package com.ym.car;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Receives IAPListener's Messages on the main looper: what=10000 carries the init text, what=10001
 * an MMPayInfo. Each is reported with System.out.println, as IAPListener reports its own results.
 */
public class IAPHandler extends Handler {
	public IAPHandler() {
		// Because Messages go to the main looper, Robolectric code must idle that looper before
		// anything prints.
		super(Looper.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		// Any other what value is ignored without output.
		switch (msg.what) {
			case 10000:
				System.out.println((String) msg.obj);
				break;
			case 10001:
				System.out.println(((MMPayInfo) msg.obj).toString());
				break;
		}
	}
}
