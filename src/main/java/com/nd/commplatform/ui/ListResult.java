/*
 * Holds a list of items and a count, each set separately; nothing here keeps the two in step.
 */
package com.nd.commplatform.ui;

import java.util.List;

public class ListResult {

    private int count;
    private List items;
 
    public List getItems() {
        return items;
    }
 
    public void setCount(int count) {
        this.count = count;
    }
 
    public void setItems(List items) {
        this.items = items;
    }

    public int getCount() {
        return count;
    }

}
