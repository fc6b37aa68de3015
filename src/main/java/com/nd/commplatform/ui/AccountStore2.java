/*
 * Keeps user info objects in a map keyed by uin, so putting a second entry with the same uin
 * replaces the first.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdBaseUserInfo;

import java.util.Collection;
import java.util.HashMap;

public class AccountStore2 {

    private HashMap entries;

    public AccountStore2() {
        entries = new HashMap();
    }

    public NdBaseUserInfo getEntry(String uin) {
        return (NdBaseUserInfo) entries.get(uin);
    }

    public void putEntry(NdBaseUserInfo accInfo) {
        entries.put(accInfo.getUin(), accInfo);
    }

    /**
     * Returns a new array of the current values in map iteration order; changing the array does
     * not change the store.
     */
    public NdBaseUserInfo[] getAll() {
        Collection col = entries.values();
        NdBaseUserInfo[] stockArr = new NdBaseUserInfo[col.size()];
        stockArr = (NdBaseUserInfo[]) col.toArray(stockArr);
        return stockArr;
    }

    public void removeEntry(String uin) {
        entries.remove(uin);
    }
}
