/*
 * Callback that receives the user object chosen from a list row.
 */
package com.nd.commplatform.ui;

public interface UserSelectListener {
    void onSelected(Object user);
}
