/*
 * Pairs a list of items with a summary string, both set and read through plain accessors with no
 * checks.
 */
package com.nd.commplatform.ui;

import java.util.List;

public class ResultInfo {

    private List items;
    private String summary;
 
    public List getItems() {
        return items;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public String getSummary() {
        return summary;
    }

}
