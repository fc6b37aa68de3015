/*
 * Checks the code typed into the HelpActivity input field through native code and reports the
 * outcome in an alert.
 */
package org.pelvilin.findsomething;

import android.view.View;

class CodeCheckListener implements View.OnClickListener
{
	final HelpActivity activity;
	
	CodeCheckListener(HelpActivity activity)
	{
		this.activity = activity;
	}
	public void onClick(View view) {
		// Any positive result counts as valid and is shown multiplied by 1000, so 3 gives "Get
		// 3000 coins award!"; zero or negative shows "Wrong Code".
		int result = NativeInfo.testSpecialCode(this.activity.inputField.getEditableText().toString());
		if (result > 0)
		{
			GameHelper.ShowAlertViewFinish(this.activity, String.format("Get %d coins award!", result * 1000));
		}
		else
		{
			GameHelper.ShowAlertView(this.activity, "Wrong Code");
		}
	}
}
