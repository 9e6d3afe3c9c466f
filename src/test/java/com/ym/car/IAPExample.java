/*
 * Calls each result callback of IAPListener once with sample codes and order maps, then idles the
 * main looper so that IAPHandler prints the results it queued. It asserts nothing, so the printed
 * output is the only thing it produces.
 */
package com.ym.car;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: plays the billing SDK's part against the real IAPListener and IAPHandler, as the game
 * joins them. Run it with: mvn -B -q test -Dtest=IAPExample
 */
@RunWith(RobolectricTestRunner.class)
public class IAPExample {
	@Test
	public void run() {
		IAPListener listener = new IAPListener(RuntimeEnvironment.getApplication(), new IAPHandler());
		listener.onInitFinish(100);
		listener.onBillingFinish(401, null);
		HashMap<String, String> order = new HashMap<>();
		order.put("OrderId", "A1");
		order.put("Paycode", "P2");
		listener.onBillingFinish(402, order);
		listener.onQueryFinish(403, null);
		listener.onUnsubscribeFinish(404);
		// Without this idle the Messages stay queued and the init and billing results never print.
		// The unsubscribe result does not depend on it, because it prints during the call.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
