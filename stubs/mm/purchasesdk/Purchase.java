// Stand-in for the billing SDK's Purchase class: the SDK is a billing service and is not rebuilt here.
// It has no reason table; a reason only names the code it was given.
package mm.purchasesdk;

public class Purchase {
	public static String getReason(int code) {
		return "reason for code " + code;
	}
}
