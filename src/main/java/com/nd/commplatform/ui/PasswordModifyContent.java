package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * Password change page; submission is handled by the right button listener, which reads both input
 * fields.
 */
public class PasswordModifyContent extends NdFrameInnerContent {
  EditText oldPasswordEdit;
  EditText newPasswordEdit;

  public PasswordModifyContent(Context context) {
    super(context);
  }

  @Override
  protected View createContentView(LayoutInflater inflater) {
    return inflater.inflate(LayoutRes.password_modify, null);
  }

  @Override
  protected void initFrame() {
    backEnabled = true;
    homeEnabled = true;
    title = getContext().getString(StringRes.password_modify_title);
    // The right button is the only submit control on this page.
    rightButtonEnabled = true;
    rightButtonText = getContext().getString(StringRes.password_submit);
    rightButtonListener = new SearchSubmitClickListener(this);
    topBarEnabled = true;
    bottomBarEnabled = true;
  }

  @Override
  protected void initView(View view) {
    oldPasswordEdit = (EditText) findViewById(IdRes.old_password_input);
    newPasswordEdit = (EditText) findViewById(IdRes.new_password_input);
  }

  @Override
  protected void onShow(boolean isPageShow, int controler) {
  }
}
