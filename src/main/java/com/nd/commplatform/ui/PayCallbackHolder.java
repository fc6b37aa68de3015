/*
 * Static store for one pending pay callback, its result, and a map of int values keyed by int.
 * fireCallback takes the callback and result, clears both, and calls back only when entry 2
 * exists, passing that entry's value as the code and then removing the entry. All of this state is
 * static and shared by every caller in the process.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdVirtualPayResult;

import java.util.HashMap;

public final class PayCallbackHolder {
	
	private static NdCallbackListener listener;
	private static NdVirtualPayResult payResult;
	private static HashMap entries;
	public static int state = 0;
	
	public static void setCallback(NdCallbackListener listener) {
	    PayCallbackHolder.listener = listener;
	}
	
	public static void setPayResult(NdVirtualPayResult result) {
	    payResult = result;
	}
	
	public static void clearCallbacks() {
	    listener = null;
	    payResult = null;
	}
	
	public static void fireCallback() {
	    NdCallbackListener cb = listener;
	    NdVirtualPayResult pr = payResult;
	    // Clearing happens before the check, so a callback fires at most once and is dropped when
	    // entry 2 is missing.
	    clearCallbacks();
	    if (cb == null || !hasEntry(2)) {
	        return;
	    }
	    
	    int returnCode = getEntryValue(2);
	    removeEntry(2);
	    cb.onResult(returnCode, pr);
	}
	
	public static boolean hasEntry(int param)
    {
        // The int key is autoboxed for lookup; a missing map or missing key both give false.
        return entries != null && entries.get(param) != null;
    }
	
	/**
	 * Returns 0 when the map or the entry is missing, which cannot be told apart from a stored 0.
	 */
	public static int getEntryValue(int key) {
	    if (entries == null) {
	        return 0;
	    }
	    
	    VirtualPayRecord item = (VirtualPayRecord)entries.get(key);
	    return item == null ? 0 : item.value; 
	}
	
	/**
	 * The map is created lazily, and any existing entry for the key is replaced by a new record.
	 */
	public static void putEntry(int key, int value) {
	    if (entries == null) {
	        entries = new HashMap();
	    }
	    
	    entries.remove(key);
	    VirtualPayRecord v = new VirtualPayRecord(key, value);
	    entries.put(key, v);
	}
	
	public static void removeEntry(int key) {
	    if (entries != null) {
	        entries.remove(key);
	    }
	}
	
	/**
	 * Has the same effect as removeEntry.
	 */
	public static void discardEntry(int key) {
	    if (entries != null) {
	        entries.remove(key);
	    }
	}
	
	/**
	 * Resets all state; the map is recreated on the next putEntry.
	 */
	public static void clearAll() {
	    clearCallbacks();
	    if (entries != null) {
	        entries.clear();
	        entries = null;
	    }
	}
}
