/*
 * Stand-in for the operator's SMS billing, which cannot be had: a billing SMS is never sent, and
 * the result broadcast ("com.infinit.multimodebilling.sms", extra "result": 1 paid, 2 failed)
 * answers unpaid unless a test's own call sets `paid`.
 */
package com.infinit.multimode_billig;

import android.content.Context;
import android.content.Intent;

public class SmsSender {

	public static boolean paid = false;

	public static void send(Context context, String text) {
		context.sendBroadcast(new Intent("com.infinit.multimodebilling.sms").putExtra("result", paid ? 1 : 2));
	}
}
