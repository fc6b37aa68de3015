/*
 * A session task that holds a raw HashMap, created empty in its constructor.
 */
package com.nd.commplatform.ui;

import java.util.HashMap;

public class PageCache extends BaseSessionTask
{

    public PageCache()
    {
        cache = new HashMap();
    }

    private HashMap cache;
}
