/*
 * Holds the title, time and icon views of one message row in UserInfoFragment's reply thread, plus
 * that owning page.
 */
package com.nd.commplatform.ui;

import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {

    public TextView              titleView;
    public TextView              timeView;
    public ImageView             iconView;

    final UserInfoFragment owner;

    public ViewHolder(UserInfoFragment owner) {
        this.owner = owner;
    }

}
