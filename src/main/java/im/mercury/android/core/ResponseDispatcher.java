package im.mercury.android.core;

import unnamed.ErrorCodes;
import unnamed.Response;

/** Hands a reported transfer event to the call counter. */
final class ResponseDispatcher {
	static void dispatch(ErrorCodes code, Response response) {
		CallCounter.recordCall(code, response);
	}
}
