/*
 * Validates typed account names and e-mail addresses locally, with Android's TextUtils and
 * Patterns.
 */
package com.nd.commplatform.ui;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks of what a user types as an account name or an e-mail address, before any request.
 */
public class AccountValidator {
	/**
	 * 0 for a usable account name, 1 when it is empty, 2 when it holds a blank.
	 */
	public static int check(String account) {
		// Null, or whitespace only, counts as empty (1); this is checked before the blank test.
		if (account == null || account.trim().length() == 0) {
			return 1;
		}
		// Any whitespace character anywhere, as in "ab c", gives 2; "abc" passes with 0.
		for (int i = 0; i < account.length(); i++) {
			if (Character.isWhitespace(account.charAt(i))) {
				return 2;
			}
		}
		return 0;
	}

	/**
	 * An empty address is allowed: the platform's default then stands for it.
	 */
	public static boolean isValidEmail(String email) {
		return TextUtils.isEmpty(email) || Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}
}
