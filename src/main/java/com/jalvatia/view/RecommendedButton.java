/*
 * On a click, the button disables itself, reports onClick and adds a RecommendedView over the
 * activity's content, passing the current orientation. It draws a red badge with a white count
 * whenever updateCount is positive. refresh asks for the config again and posts the count update
 * to the main thread.
 */
package com.jalvatia.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jalvatia.JalvaTia;
import com.jalvatia.listener.AdListener;
import com.jalvatia.listener.CompleteListener;

/**
 * The "more games" button: opens the recommended list, and shows the number of new games the
 * server's config reports as a badge.
 */
public class RecommendedButton extends Button implements View.OnClickListener {

	final JalvaTia adManager = JalvaTia.getInstance();
	final Handler handler = new Handler(Looper.getMainLooper());
	AdListener listener;
	long timeout = 15000;
	int updateCount;
	private final Paint badge = new Paint(Paint.ANTI_ALIAS_FLAG);

	public RecommendedButton(Context context) {
		super(context);
		setText("More games");
		setOnClickListener(this);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Disabled so that repeated clicks do not stack lists; nothing in this class enables it
		// again.
		setEnabled(false);
		if (listener != null) {
			listener.onClick();
		}
		// The list is added over the whole content area, which requires this button's context to
		// be an Activity.
		RecommendedView view = new RecommendedView(getContext());
		view.setAdListener(new RecommendedButtonAdListener(this, System.currentTimeMillis()));
		((Activity) getContext()).addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		view.show(getResources().getConfiguration().orientation);
	}

	void resetState() {
		// Clears every pending callback on this handler, including any queued count update.
		handler.removeCallbacksAndMessages(null);
		setPressed(false);
		invalidate();
	}

	/** asks the server's config again, then shows its count of new games */
	void refresh() {
		adManager.requestConfig(new CompleteListener() {
			@Override
			public void onComplete() {
				// The config callback may arrive on another thread, so the count update is posted
				// to the main looper.
				handler.post(new RecommendedButtonCountUpdater(RecommendedButton.this));
			}
		});
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (updateCount > 0) {
			// The badge radius is one fifth of the height. For a 100 px button that gives a 20 px
			// circle centred 20 px from the top and right edges, with 28 px text whose baseline
			// sits at 30 px.
			float r = getHeight() / 5f;
			badge.setColor(Color.RED);
			canvas.drawCircle(getWidth() - r, r, r, badge);
			badge.setColor(Color.WHITE);
			badge.setTextSize(r * 1.4f);
			badge.setTextAlign(Paint.Align.CENTER);
			canvas.drawText(String.valueOf(updateCount), getWidth() - r, r * 1.5f, badge);
		}
	}
}
