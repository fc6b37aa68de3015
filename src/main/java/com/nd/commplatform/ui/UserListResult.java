/*
 * Carries a result made of an item list, a title, a second list of extras and a url, each set and
 * read on its own; the setters store the given list references directly, so the caller and this
 * object share them.
 */
package com.nd.commplatform.ui;

import java.util.List;

public class UserListResult {
 
    private List items;
    private String title;
    private List extras;
    
    public List getItems() {
        return items;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public void setItems(List items) {
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public void setExtras(List extras) {
        this.extras = extras;
    }
    
    public List getExtras(){
        return extras;
    }

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
