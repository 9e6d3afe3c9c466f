/*
 * Checks the exact text that each IAPListener callback prints for given codes and order maps. Each
 * call runs with System.out captured, and the main looper is idled inside that capture so that the
 * handler's queued Messages print where they can be read.
 */
package com.ym.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IAPListenerTest {
	/**
	 * JUnit builds a new instance for each test method, so every test gets its own listener and
	 * handler.
	 */
	private final IAPListener listener = new IAPListener(RuntimeEnvironment.getApplication(), new IAPHandler());

	/** Runs the call, lets the main looper deliver its Messages, and returns what was printed. */
	private static String printed(Runnable call) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The finally block puts the real stream back even when an assertion inside the call
		// throws.
		System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
		try {
			call.run();
			// This idle must happen before System.out is restored, or the handler's output would
			// go to the real console.
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			System.setOut(out);
		}
		return bytes.toString(StandardCharsets.UTF_8);
	}

	private static HashMap<String, String> order(String leftDay, String orderId, String paycode) {
		HashMap<String, String> map = new HashMap<>();
		map.put("LeftDay", leftDay);
		map.put("OrderId", orderId);
		map.put("Paycode", paycode);
		map.put("TradeID", "T4");
		map.put("OrderType", "1");
		return map;
	}

	@Test
	public void initResultReachesHandler() {
		String out = printed(() -> listener.onInitFinish(123));
		assertTrue(out, out.trim().endsWith("reason for code 123"));
	}

	@Test
	public void billingSuccessReachesHandlerWithOrderFields() {
		String out = printed(() -> listener.onBillingFinish(102, order("30", "O1", "P2")));
		// Fields print in a fixed order with no separators between them: LeftDay 30 becomes
		// leftday: 30, followed directly by orderID: O1 and the rest.
		assertTrue(out, out.endsWith("leftday: 30orderID: O1ordertype: 1paycode: P2tradeID: T4\n"));
	}

	@Test
	public void billingResultKeepsOnlyWhatItsCodeAllows() {
		// A failure code copies no order field and the code itself is never shown.
		String failure = printed(() -> listener.onBillingFinish(401, order("30", "O1", "P2")));
		assertTrue(failure, failure.endsWith("\nreason: reason for code 401\n"));
		// A success code with no map sends an empty result.
		String noMap = printed(() -> listener.onBillingFinish(1001, null));
		// A null map prints an empty line after the previous one.
		assertTrue(noMap, noMap.endsWith("\n\n"));
		// Empty fields are left out.
		String empty = printed(() -> listener.onBillingFinish(104, order("", "O1", "")));
		// Empty LeftDay and Paycode values drop their labels entirely instead of printing empty
		// values.
		assertTrue(empty, empty.endsWith("\norderID: O1ordertype: 1tradeID: T4\n"));
	}

	@Test
	public void queryResultIsPrinted() {
		String found = printed(() -> listener.onQueryFinish(101, order("30", "O1", "P2")));
		assertTrue(found, found.contains(" 30,OrderID") && found.contains(" O1,Paycode:P2\n"));
		String failed = printed(() -> listener.onQueryFinish(402, null));
		assertTrue(failed, failed.endsWith("reason for code 402\n"));
	}

	@Test
	public void querySkipsBlankValues() {
		String blank = printed(() -> listener.onQueryFinish(101, order(" ", "", "P2")));
		String absent = printed(() -> listener.onQueryFinish(101, order(null, null, "P2")));
		// A whitespace-only value prints the same as null or empty ones, so all three count as
		// missing.
		assertEquals(absent, blank);
		assertTrue(blank, blank.endsWith(",Paycode:P2\n") && !blank.contains("OrderID"));
	}

	@Test
	public void unsubscribeResultIsOnlyPrinted() {
		String out = printed(() -> {
			listener.onUnsubscribeFinish(405);
			// This is checked inside the call: unsubscribe posts nothing, so the queue is already
			// idle before printed idles it.
			assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
		});
		assertTrue(out, out.endsWith("reason for code 405\n"));
	}
}
