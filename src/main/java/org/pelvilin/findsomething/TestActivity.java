/*
 * Test screen that reuses the startview layout, restyles its close button with the UI/btn_OK.png
 * asset and hands close clicks to TestActivityCloseListener.
 */
package org.pelvilin.findsomething;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

/**
 * 展示打开的页面
 */
public class TestActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.startview);
	    
	    Button button = (Button)findViewById(R.id.closeButton);
	    button.setBackgroundDrawable(GameHelper.getImageFromAsset("UI/btn_OK.png"));
	    button.setOnClickListener(new TestActivityCloseListener(this));
	}
}
