/*
 * An AlertDialog that holds a vertical layout: a 20-pixel spacer above an inflated menu of four
 * entries (first, second, third and logout). Every entry is routed to onClick, which passes the
 * view to an optional external listener and then cancels the dialog.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

class MenuDialog extends AlertDialog implements View.OnClickListener {

  private Context context;
  private LayoutInflater inflater;
  private LinearLayout container;
  private View.OnClickListener menuClickListener;

  public MenuDialog(Context context) {
    super(context);
    this.context = context;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    container = new LinearLayout(context);
    container.setOrientation(LinearLayout.VERTICAL);
    // The spacer's height is 20 raw pixels, not density-scaled.
    container.addView(new LinearLayout(this.context), new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.FILL_PARENT, 20));
    LinearLayout menuRoot = (LinearLayout) inflater.inflate(LayoutRes.menu_dialog, null);
    menuRoot.findViewById(IdRes.menu_first).setOnClickListener(this);
    menuRoot.findViewById(IdRes.menu_second).setOnClickListener(this);
    menuRoot.findViewById(IdRes.menu_third).setOnClickListener(this);
    View logout = menuRoot.findViewById(IdRes.menu_logout);
    // Logout is forced visible whatever the layout declares.
    logout.setVisibility(View.VISIBLE);
    logout.setOnClickListener(this);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    params.gravity = Gravity.CENTER_HORIZONTAL;
    container.addView(menuRoot, params);
    setView(container);
  }

  @Override
  public void onClick(View v) {
    // With no listener set, a click only closes the dialog.
    if (menuClickListener != null) {
      menuClickListener.onClick(v);
    }
    cancel();
  }

  /**
   * The listener is read at click time, so it can be set or replaced at any point after
   * construction.
   */
  public void setMenuClickListener(View.OnClickListener listener) {
    menuClickListener = listener;
  }

}
