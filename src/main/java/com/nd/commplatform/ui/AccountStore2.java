package com.nd.commplatform.ui;

import java.util.Collection;
import java.util.HashMap;

public class AccountStore2 {

    private HashMap entries;

    public AccountStore2() {
        entries = new HashMap();
    }

    public AccountEntry getEntry(String uin) {
        return (AccountEntry) entries.get(uin);
    }

    public void putEntry(AccountEntry accInfo) {
        entries.put(accInfo.getUin(), accInfo);
    }

    public AccountEntry[] getAll() {
        Collection col = entries.values();
        AccountEntry[] stockArr = new AccountEntry[col.size()];
        stockArr = (AccountEntry[]) col.toArray(stockArr);
        return stockArr;
    }

    public void removeEntry(String uin) {
        entries.remove(uin);
    }
}
