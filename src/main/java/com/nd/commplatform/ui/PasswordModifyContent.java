/*
 * Password change page with old and new password inputs and a submit button on the header's right
 * side, handled by a SearchSubmitClickListener that is given this page. Showing or hiding the page
 * does no work.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class PasswordModifyContent extends NdFrameInnerContent {
  EditText oldPasswordEdit;
  EditText newPasswordEdit;

  public PasswordModifyContent(Context context) {
    super(context);
  }

  @Override
  protected View createView(LayoutInflater inflater) {
    return inflater.inflate(LayoutRes.password_modify, null);
  }

  @Override
  protected void initContent() {
    backVisible = true;
    title = getContext().getString(StringRes.password_modify_title);
    rightButtonVisible = true;
    rightButtonText = getContext().getString(StringRes.password_submit);
    rightButtonListener = new SearchSubmitClickListener(this);
    headerVisible = true;
    bottomBarVisible = true;
  }

  @Override
  protected void onContentViewCreated(View view) {
    // Both inputs are assigned only once the view exists, so they are null until then.
    oldPasswordEdit = (EditText) findViewById(IdRes.old_password_input);
    newPasswordEdit = (EditText) findViewById(IdRes.new_password_input);
  }

  @Override
  protected void onContentChanged(boolean isPageShow, int controler) {
  }
}
