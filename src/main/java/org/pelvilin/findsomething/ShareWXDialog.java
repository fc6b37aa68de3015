/*
 * Dialog that lists two share targets in a grid, each built from a drawable and a string resource.
 * The one-argument constructor sets the untitled layout, outside-touch cancel and window effects,
 * then fills the grid through loadShareItems. bindActivity is called afterwards to set the owner
 * activity and route grid item clicks to WxHelpItemClickListener. The other two constructors only
 * fill shareItems.
 */
package org.pelvilin.findsomething;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ShareWXDialog extends Dialog{
	private GridView gridView;
	/**
	 * Each entry is an int[2]: drawable resource id at index 0 and string resource id at index 1;
	 * list order sets grid position.
	 */
	private List shareItems = new ArrayList();
	public ShareWXDialog(Context context) {
		super(context);
		this.shareItems.add(new int[] {R.drawable.select_share_bg,R.string.share_gm});
		this.shareItems.add(new int[] {R.drawable.select_friend_bg,R.string.share_fm});
		// requestWindowFeature has to run before setContentView, or the platform throws when the
		// feature is requested.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); //去标题
		setContentView(R.layout.share);
		setCanceledOnTouchOutside(true);
	    WindowManager.LayoutParams params = getWindow().getAttributes();
		getWindow().setAttributes(params);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND); //模糊效果
		params.alpha = 0.9f;  //半透明
		params.dimAmount = 0.1f;
		this.loadShareItems();
	}
	public ShareWXDialog(Context context, int theme) {
		super(context, theme);
		this.shareItems.add(new int[] {R.drawable.select_share_bg,R.string.share_gm});
		this.shareItems.add(new int[] {R.drawable.select_friend_bg,R.string.share_fm});
	}
	public ShareWXDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		this.shareItems.add(new int[] {R.drawable.select_share_bg,R.string.share_gm});
		this.shareItems.add(new int[] {R.drawable.select_friend_bg,R.string.share_fm});
	}
	private void loadShareItems() {
		// Turns each entry into a map holding the image resource id and the resolved title text,
		// the row format SimpleAdapter reads.
		List displayItems = new ArrayList();
		Iterator i = this.shareItems.iterator();
		while (i.hasNext()) {
			int[] but = (int[]) i.next();
			HashMap map = new HashMap();
			map.put("image", but[0]);
			map.put("title", this.getContext().getString(but[1]));
			displayItems.add(map);
		}
		// Keys map to views by position: title fills share_title and image fills share_icon;
		// SimpleAdapter treats an Integer bound to an ImageView as a resource id.
		SimpleAdapter simpleAdapter = new SimpleAdapter(this.getContext(),
				displayItems, R.layout.share_item, new String[] { "title","image"},
				new int[] { R.id.share_title,R.id.share_icon });
		// grid_ShareView comes from the share layout, so this lookup needs setContentView to have
		// run first.
		ShareWXDialog.this.gridView = (GridView)ShareWXDialog.this.findViewById(R.id.grid_ShareView);
		ShareWXDialog.this.gridView.setAdapter(simpleAdapter);
	}

	/**
	 * 点击事件处理 
	 * @param activity
	 */
	public void bindActivity(Activity activity)
	{
		// gridView is assigned only in loadShareItems, so call this after the one-argument
		// constructor.
		this.setOwnerActivity(activity);
		this.gridView.setOnItemClickListener(new WxHelpItemClickListener(this));
	}
}
