/*
 * Copies the text of the HelpActivity special code view to the system clipboard, then shows a long
 * toast confirming the copy.
 */
package org.pelvilin.findsomething;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

class CopyCodeListener implements View.OnClickListener
{
	final HelpActivity activity;
	
	CopyCodeListener(HelpActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View view) {
		ClipboardManager clipBoard = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
        
		// The android.text ClipboardManager takes plain text through setText.
		clipBoard.setText(activity.specialCodeView.getText());
        
		Toast.makeText(activity, "Code has been copied into clipboard", Toast.LENGTH_LONG).show();
	}
}
