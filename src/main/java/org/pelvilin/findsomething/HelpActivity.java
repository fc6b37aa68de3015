/*
 * Shows the string from NativeInfo.getSpecialCode in the help dialog layout. It wires the finish,
 * code check and copy buttons to listeners, each of which receives this activity.
 */
package org.pelvilin.findsomething;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class HelpActivity extends Activity {
	TextView specialCodeView;
	EditText inputField;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.help_dialog_layout);
		specialCodeView = (TextView) findViewById(R.id.specialCodeTextView);
		inputField = (EditText) findViewById(R.id.inputEditText);
		
		// Fetched once in onCreate; nothing here updates the text view afterwards.
		String specialCodeString = NativeInfo.getSpecialCode();

		specialCodeView.setText(specialCodeString);
		
		Button finishButton = (Button) findViewById(R.id.finishButton);
		finishButton.setOnClickListener(new HelpFinishListener(this));

		Button copyButton = (Button) findViewById(R.id.copyButton);
		copyButton.setOnClickListener(new CodeCheckListener(this));
		
		Button specialButton = (Button) findViewById(R.id.specailCopayButton);
		specialButton.setOnClickListener(new CopyCodeListener(this));
	}

		
}
