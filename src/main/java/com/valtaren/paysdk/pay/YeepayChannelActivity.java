/*
 * Shows a grid of prepaid-card payment channels and opens a form screen for the one the user taps,
 * passing on the amount this screen was started with. The static channel table backs the grid
 * adapter by position, so a tap's position maps straight to a YeepayChannelInfo. That entry's id,
 * name and card amounts go into the form's intent. The form is started for a result under a fixed
 * request code, which onActivityResult checks before it acts.
 */
package com.valtaren.paysdk.pay;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.valtaren.rekoopaysdk.R;

public class YeepayChannelActivity extends Activity {
	/**
	 * The grid shows the channels in the order of this array. Each entry pairs a logo drawable
	 * with a channel id, a display name and the card amounts sent to the form. YeepayDialog keeps
	 * its own copy of the same table, so changing one does not change the other.
	 */
	static final YeepayChannelInfo[] channels = {
			new YeepayChannelInfo(R.drawable.yeepay_yd_200x70, "SZX", "移动充值卡", new int[]{10, 20, 30, 50, 100, 200, 300, 500, 1000}),
			new YeepayChannelInfo(R.drawable.yeepay_sd_200x99, "SNDACARD", "盛大卡", new int[]{5, 10, 30, 35, 45, 100, 350, 1000, -1}),
			new YeepayChannelInfo(R.drawable.yeepay_jw_200x99, "JUNNET", "骏网一卡通", new int[]{-1}),
			new YeepayChannelInfo(R.drawable.yeepay_zt_200x99, "ZHENGTU", "征途卡", new int[]{5, 10, 15, 18, 20, 25, 30, 50, 60, 68, 100, 120, 180, 208, 250, 300, 468, 500}),
			new YeepayChannelInfo(R.drawable.yeepay_lt_200x99, "UNICOM", "联通卡", new int[]{20, 30, 50, 100, 300, 500}),
			new YeepayChannelInfo(R.drawable.yeepay_qq_200x99, "QQCARD", "Q币卡", new int[]{5, 10, 15, 20, 30, 60, 100, 200}),
			new YeepayChannelInfo(R.drawable.yeepay_jy_200x99, "JIUYOU", "久游卡", new int[]{5, 10, 30, 50}),
			new YeepayChannelInfo(R.drawable.yeepay_yb_217x81, "YPCARD", "易宝e卡通", new int[]{2, 5, 7, 9, 10, 15, 20, 25, 30, 50, 100,}),
			new YeepayChannelInfo(R.drawable.yeepay_wy_200x99, "NETEASE", "网易卡", new int[]{10, 15, 20, 30, 50}),
			new YeepayChannelInfo(R.drawable.yeepay_wm_200x99, "WANMEI", "完美卡", new int[]{15, 30, 50, 100}),
			new YeepayChannelInfo(R.drawable.yeepay_sh_200x99, "SOHU", "搜狐卡", new int[]{5, 10, 15, 30, 40, 100}),
			new YeepayChannelInfo(R.drawable.yeepay_dx_200_73, "TELECOM", "电信卡", new int[]{50, 100}), 
			new YeepayChannelInfo(R.drawable.yeepay_tx_200x99, "TIANXIA", "天下一卡通", new int[]{5,6 ,10, 15, 30, 50, 100}),
			new YeepayChannelInfo(R.drawable.yeepay_zy_200x99, "ZONGYOU", "纵游一卡通", new int[]{5, 10, 15, 30, 50, 100}),
			new YeepayChannelInfo(R.drawable.yeepay_th_200x99, "TIANHONG", "天宏一卡通", new int[]{5, 10, 15, 20, 30, 50, 100}) };
	/**
	 * onActivityResult compares against this code, so it must stay distinct from any other request
	 * this activity starts.
	 */
	private static final int GRIDVIEW_ITEM_CODE = 0;

	private AdapterView.OnItemClickListener gridviewItemListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, final View v, int position, long id) {
			// Reads the amount extra this activity was launched with; if the launcher set none, 0
			// is forwarded.
			int amt = getIntent().getIntExtra("amt", 0);
			// The adapter returns channels[position], so this cast holds as long as the grid keeps
			// a ChannelAdapter.
			YeepayChannelInfo channel = (YeepayChannelInfo)
					((ChannelAdapter)parent.getAdapter()).getItem(position);
			Intent intent = new Intent(YeepayChannelActivity.this, YeepayFormActivity.class);
			intent.putExtra("amt", amt);
			intent.putExtra("frpId", channel.frpId);
			intent.putExtra("name", channel.name);
			// The card amounts go into the intent as an int-array extra.
			intent.putExtra("cardAmts", channel.cardAmts);
			startActivityForResult(intent, GRIDVIEW_ITEM_CODE);
		}
	};
	/**
	 * Only an OK result from the form closes this screen and reports success to the ValtarenPay
	 * listener; a cancel or other code leaves the channel grid open.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == GRIDVIEW_ITEM_CODE && resultCode == RESULT_OK) {
			finish();
			ValtarenPay.getInstance().getListener().onSuccess();
		}
	};

	@TargetApi(11)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yeepay_channel);
		// The action bar and its up arrow exist only from API 11, so older devices skip this call.
		if (Build.VERSION.SDK_INT >= 11) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
		GridView gridview = (GridView) findViewById(R.id.yeepay_channel_gridview);
		gridview.setAdapter(new ChannelAdapter(this));
		gridview.setOnItemClickListener(gridviewItemListener);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled;
		switch (item.getItemId()) {
		// The up arrow closes this screen without calling the ValtarenPay listener.
		case android.R.id.home:
			finish();
			handled = true;
			break;
		default:
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	/**
	 * Adapter over the static channels array, which positions index directly, so getCount and
	 * getItem always agree with it.
	 */
	class ChannelAdapter extends BaseAdapter {
		private Context mContext;

		public ChannelAdapter(Context c) {
			mContext = c;
		}

		public int getCount() {
			return channels.length;
		}

		public Object getItem(int position) {
			return channels[position];
		}

		public long getItemId(int position) {
			// Every item reports id 0, so the click listener goes by position, not id.
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			// New views get their size, scaling and padding set once. Recycled views skip that
			// setup but still get the image for their new position, because they may still show
			// another channel's logo.
			if (convertView == null) {
				imageView = new ImageView(mContext);
				// Fixed 220 by 110 pixel cells. CENTER_INSIDE fits logos of different sizes
				// without cropping them.
				imageView.setLayoutParams(new GridView.LayoutParams(220, 110));
				imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				imageView.setPadding(0, 0, 0, 0);
			} else {
				imageView = (ImageView) convertView;
			}
			YeepayChannelInfo channel = channels[position];
			imageView.setImageResource(channel.thumbId);
			return imageView;
		}
	}
}
