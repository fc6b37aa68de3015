/*
 * Start screen where the player picks one of four bosses and enters a name before native game
 * setup. onCreate loads the layout, computes the UI scale, prefills the name from the commplatform
 * user when it is ready, wires the close and start buttons, builds the boss buttons and shows
 * player info. startGame checks the name and hands the 1-based selection and the name to native
 * code.
 */
package org.pelvilin.findsomething;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.NdCommplatform;

/**
 * 选择boss并输入玩家名字
 *
 */
public class StartViewActivity extends Activity {

	private EditText nameInput;

	/**
	 * Names longer than this many characters, such as an 11-character name, are rejected by
	 * startGame.
	 */
	private static int maxNameLength = 10;
	
	TextView infoText;
	
	/**
	 * Zero-based boss index; it is converted to 1-based when passed to native code.
	 */
	int selectedIndex = 0;
	
	Button[] bossButtons = new Button[4];
	
	// set up the boss buttons 
	private void setupBossButtons()
	{
		AbsoluteLayout container = (AbsoluteLayout)findViewById(R.id.AbsoluteLayout_bossButtons);
		
		for (int i=0; i<4; ++i)
		{	
			String imageFileName;
			// Only the first boss loads its plain image; bosses 2 to 4 load the _bw variant.
			if (i == 0)
			{
				imageFileName = String.format("boss/%d.png", i+1);
			}
			else
			{
				imageFileName = String.format("boss/%d_bw.png", i+1);
			}
			
			Button button = new CustomButton(this.getBaseContext());
			this.bossButtons[i] = button;
			
			// The button id is its boss index, 0 to 3.
			button.setId(i);
			button.setBackgroundDrawable(GameHelper.getImageFromAsset(imageFileName));
			button.setOnClickListener(new BossSelectListener(this));
			

			// Each button is 70 by 70 before getPx conversion, at y 90 and x = 84 + 100*i, giving
			// 84, 184, 284 and 384.
			container.addView(button, new AbsoluteLayout.LayoutParams(GameHelper.getPx(70), GameHelper.getPx(70), GameHelper.getPx(84 + i * 100), GameHelper.getPx(90)));
		}
	}
	
	// get player info by index from C++
	static native String getPlayerInfoById(int index);

	// call C++ to start player with selected index and name
	private static native void nativeStartChoosePlayer(int index, String name);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.startview);

		// Runs before setupBossButtons, which sizes and places buttons through GameHelper.getPx.
		GameHelper.computeScale(568.0f, 320.0f, this.getResources().getDisplayMetrics());

		this.nameInput = (EditText) findViewById(R.id.nameText);
		if (NdCommplatform.getInstance().isReady()) {
			String uin = NdCommplatform.getInstance().getUserName();
			this.nameInput.setText(uin); // fill in the edit box
		}

		Button button = (Button) findViewById(R.id.closeButton);
		button.setOnClickListener(new ExitButtonListener(this));

		button = (Button) findViewById(R.id.startButton);
		button.setOnClickListener(new StartViewClickListener(this));

		this.setupBossButtons();
		
		TextView label = (TextView)findViewById(R.id.titleLabel);
		label.setText(GameHelper.getLocaleString("Your Name"));

		this.infoText = (TextView) findViewById(R.id.infoText);
		// Info for player 1 matches the default selectedIndex 0 in 1-based terms.
		this.infoText.setText(getPlayerInfoById(1));

	}

	final void startGame() {
		String playerName = this.nameInput.getEditableText().toString();

		// Empty names and names over maxNameLength both play sound 1 and show an alert without
		// leaving; only a valid name plays sound 0, starts the native selection and finishes.
		if (playerName.length() <= 0) {
			GameHelper.playSoundEffectId(1);
			showAlert(null, this.getString(R.string.enterName));
		} else if (playerName.length() > maxNameLength) {
			GameHelper.playSoundEffectId(1);
			showAlert(null, this.getString(R.string.exceedNameLength));
		} else {
			GameHelper.playSoundEffectId(0);
			nativeStartChoosePlayer(this.selectedIndex + 1, playerName);
			this.finish();
		}
	}

	/**
	 * A null title gives an untitled alert; the Ok button is handled by StartViewDialogListener.
	 */
	private void showAlert(String title, String message) {
		new AlertDialog.Builder(this).setTitle(title).setMessage(message)
				.setPositiveButton("Ok", new StartViewDialogListener(this)).create().show();
	}
}
