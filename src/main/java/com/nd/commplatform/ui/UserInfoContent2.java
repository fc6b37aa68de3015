/*
 * Edits the user's profile: nickname, real name, sex, birthday, area and an avatar. When the page
 * is shown, the fields are filled from the cached user info or that info is requested, and the
 * profile is always requested too; each request goes through a callback registered with
 * addRequestCallback under ids 2 and 1. Sex, year, month, day, province and city are picked in
 * single-choice dialogs whose listeners receive this page. An avatar from the gallery (request 3)
 * or the camera (request 1, or request 2, which starts a crop activity that reports back as 1) is
 * cut to a square in onActivityResult, shown, and uploaded as JPEG under id 3.
 */
package com.nd.commplatform.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.commplatform.entry.NdSex;
import com.nd.commplatform.entry.NdUserInfo;
import com.nd.commplatform.widget.AreaCsv;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

public class UserInfoContent2 extends NdFrameInnerContent {
	
	protected EditText		nicknameEdit;
	protected EditText		realNameEdit;
	protected TextView		sexText;
	protected TextView		birthdayText;
	protected TextView		areaText;
	
	/**
	 * These defaults hold until fillFields copies the user info over them. The province and city
	 * values are codes that AreaCsv turns into names.
	 */
	NdSex			sex = NdSex.Male;
	String			birthYear = "1980";
	String			birthMonth = "1";
	String			birthDay = "1";
	String			provinceCode = "110000";
	String			cityCode = "110000";
	
	Bitmap avatarBitmap;
	/**
	 * When set, this file is a fallback image source, is deleted after a request 1 or 3 result,
	 * and is the input for the request 2 crop.
	 */
	private Uri tempImageUri;
	
	View avatarContainer;
	TextView avatarHint;
	protected ImageView 					avatarView;
	TextView avatarTip;
	
	/**
	 * One listener is shared by the avatar container, the sex, birthday and area views and the
	 * avatar chooser dialog.
	 */
	protected AvatarClickListener clickListener;
	
	public UserInfoContent2(Context context) {
		super(context);
	}

	@Override
	protected void initFrameParams() {
		showTopBar = true;
		showBackButton = true;
		title = getContext().getString(StringRes.user_info_title);
		showRightButton = true;
		rightButtonText = getContext().getString(StringRes.user_info_save);
		rightButtonListener = new ContentCloseListener(this);
		showBottomBar = false;
		rightButtonEnabled = true;
	}
	
	@Override
	protected View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.user_info, null);
	}

	@Override
	protected void bindViews(View view) { 
		clickListener = new AvatarClickListener(this);
		
		avatarContainer = view.findViewById(IdRes.avatar_container);
		avatarContainer.setOnClickListener(clickListener);
		avatarHint = (TextView) view.findViewById(IdRes.avatar_hint);
		avatarView = (ImageView) view.findViewById(IdRes.avatar_image);
		avatarTip = (TextView) view.findViewById(IdRes.avatar_tip);
		avatarTip.setVisibility(View.GONE);
		avatarView = (ImageView) view.findViewById(IdRes.avatar_image);
		
		nicknameEdit = (EditText) view.findViewById(IdRes.nickname);
		realNameEdit = (EditText) view.findViewById(IdRes.real_name);
		
		sexText = (TextView) view.findViewById(IdRes.sex);
		sexText.setOnClickListener(clickListener);
		
		birthdayText = (TextView) view.findViewById(IdRes.birthday);
		birthdayText.setOnClickListener(clickListener);
		
		areaText = (TextView) view.findViewById(IdRes.area);
		areaText.setOnClickListener(clickListener);
	}
	
	/**
	 * Any value other than Male or Female, including null, yields "", with -1 marking that no
	 * string was chosen.
	 */
	private String getSexText(NdSex sex) {
		int strId = -1;
		if (sex == NdSex.Male) {
			strId = StringRes.male;
		}
		else if (sex == NdSex.Female) {
			strId = StringRes.female;
		}
		
		return strId < 0 ? "" : getContext().getString(strId);
	}
	
	private void fillFields(NdUserInfo info) {
		AreaCsv areaCsv = AreaCsv.getInstance(getContext());
		
		sex = info.getSex();
		birthYear = info.getBornYear();
		birthMonth = info.getBornMonth();
		birthDay = info.getBornDay();
		provinceCode = info.getProvince();
		cityCode = info.getCity();
		nicknameEdit.setText(info.getNickName());
		realNameEdit.setText(info.getTrueName());
		sexText.setText(getSexText(sex));
		
		// The birthday is shown only when year, month and day are all non-empty and not "0";
		// otherwise the text is left unchanged. Single-digit parts are zero-padded, so 1990, 3, 7
		// becomes "1990-03-07", while a month of "12" is not padded.
		if (birthYear.length() != 0 && birthMonth.length() !=0 && birthDay.length() != 0 && !birthYear.equalsIgnoreCase("0") && !birthMonth.equalsIgnoreCase("0") && !birthDay.equalsIgnoreCase("0"))
		{
			birthdayText.setText(new StringBuilder().append(birthYear)
					.append("-").append(birthMonth.length() < 2? "0":"").append(birthMonth).append("-")
					.append(birthDay.length() < 2? "0":"").append(birthDay).toString());
		}
		
		// Province and city names are joined with no separator.
		areaText.setText(areaCsv.getName(provinceCode) + areaCsv.getName(cityCode));
	}
	
	private void showSexDialog(String sexStr)
	{
		int sel = -1;
		String sexData[];
		sexData = new String[3];
		sexData[0] = getContext().getString(StringRes.male);
		sexData[1] = getContext().getString(StringRes.female);
		sexData[2] = getContext().getString(StringRes.sex_other);
		
		for (int i = 0; i < sexData.length; i++)
		{
			// The match is against the localized labels, ignoring case; if several match, the last
			// one wins.
			if (sexStr.equalsIgnoreCase(sexData[i].toString())) sel = i;
		}
		
		// An unmatched label, including the "" that getSexText returns, preselects the third
		// entry.
		if (sel < 0) sel = 2;
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setSingleChoiceItems(sexData, sel, new SexChoiceListener(this, sexData));
		builder.setNegativeButton(StringRes.cancel, new SexCancelListener(this));
		// Touching outside does not dismiss the dialog, so it closes only through a choice or
		// Cancel.
		builder.show().setCanceledOnTouchOutside(false);
		
		return;
	}
	
	final void showAvatarChooser() {
		AvatarChooserDialog dialog = new AvatarChooserDialog(getContext());
		dialog.setClickListener(clickListener);
		dialog.show();
	}
	
	final void pickFromGallery() {
		// Asks a gallery picker for a 1:1 crop at 120x120, returned as a bitmap in the "data"
		// extra; the result arrives as request 3.
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("noFaceDetection", true);
		intent.putExtra("scale", true);
		intent.putExtra("scaleUpIfNeeded", true);
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 120);
		intent.putExtra("outputY", 120);
		intent.putExtra("return-data", true);
		
		
		// getContext must be an Activity, or the cast throws.
		Activity activity = (Activity) getContext();
		activity.startActivityForResult(intent, 3);
	}
	
	final void captureFromCamera() {
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		// The crop extra is added only when getSdkVersion returns 5 or less; the other extras are
		// always sent. The result arrives as request 1.
		if (DateTimeUtil.getSdkVersion() <= 5)
		{
			intent.putExtra("crop", "true");
		}
		intent.putExtra("noFaceDetection", true);
		intent.putExtra("scale", true);
		intent.putExtra("scaleUpIfNeeded", true);
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 120);
		intent.putExtra("outputY", 120);
		intent.putExtra("return-data", true);
		
		Activity activity = (Activity) getContext();
		activity.startActivityForResult(intent, 1);
	}
	
	/**
	 * Center-crops to a square, and a square input is returned as the same object. For 300x200,
	 * side is 200, x is 50 and y is 0, so the canvas shifts left by 50 and the middle 200 columns
	 * land in the new RGB_565 bitmap, which has no alpha.
	 */
	private Bitmap cropToSquare(Bitmap bitmap)
	{
		int x,y;
		
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		
		if (width == height) return bitmap;
		
		int side = (width > height) ? height : width;
		x = (width - side) / 2;
		y = (height - side) / 2;
		
		Bitmap newBitmap = Bitmap.createBitmap(side, side, Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(newBitmap);
		
		canvas.translate(-x, -y);
		canvas.drawBitmap(bitmap, 0, 0, null);

		return newBitmap;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results and null intents are ignored for every request code.
		if (resultCode != Activity.RESULT_OK) return;
		if (data == null) return;
		
		switch (requestCode) {
		
		case 1:
		case 3: {
			Bitmap bmp = null;
			
			// A bitmap in the "data" extra comes first. The returned URI's path is decoded only
			// when there are no extras at all, so extras without "data" leave bmp null apart from
			// the temp-file fallback below.
			Bundle extras = data.getExtras();
			if (extras != null)
			{
				bmp = (Bitmap) extras.getParcelable("data");
			}
			else
			{
				Uri uri = data.getData();
				if (uri != null)
				{
					String filename = uri.getPath();
					bmp = BitmapFactory.decodeFile(filename);
				}
			}
			
 			if (tempImageUri != null)
			{
				if (bmp == null)
				{
					String tempFilename = tempImageUri.getPath();
					bmp = BitmapFactory.decodeFile(tempFilename);
				}
				
				// The temp file is deleted whenever tempImageUri is set, even if the image came
				// from another source.
				File filePtr = new File(tempImageUri.getPath());
				if (filePtr.exists()) 
				{
					filePtr.delete();
				}
			}
			
			if (bmp != null)
			{
				// Only images with a side over 200 are scaled: the shorter side becomes 200 and
				// the result is center-cropped. For 800x600, dst_width is 800*200/600, which is
				// 266 with integer division, and the crop gives 200x200 at x=33. A 250x100 image
				// is enlarged to 500x200 first. Images of 200x200 or smaller are kept as they are
				// and may not be square.
				if (bmp.getWidth() > 200 || bmp.getHeight() > 200)
				{
					int dst_width, dst_height;
					Bitmap cropedBitmap, scaledBitmap;
					
					if (bmp.getWidth() > bmp.getHeight())
					{
						dst_height = 200;
						dst_width = bmp.getWidth() * dst_height / bmp.getHeight();
					}
					else
					{
						dst_width = 200;
						dst_height = bmp.getHeight() * dst_width / bmp.getWidth();
					}
					
					scaledBitmap = Bitmap.createScaledBitmap(bmp, dst_width, dst_height, false);
					cropedBitmap = cropToSquare(scaledBitmap);
					
					// The intermediate bitmap is recycled only when cropping made a new one; when
					// the scaled bitmap is already square, it is the result.
					if (cropedBitmap != scaledBitmap)
					{
						scaledBitmap.recycle();
					}
					
					bmp = cropedBitmap;
				}
				
				avatarView.setImageBitmap(bmp);
				// The placeholder background and hint are replaced by the image and its tip.
				avatarContainer.setBackgroundDrawable(null);
				avatarHint.setVisibility(View.GONE);
				avatarView.setVisibility(View.VISIBLE);
				avatarTip.setVisibility(View.VISIBLE);
				
				avatarBitmap = bmp;
				
				// Each accepted image is uploaded at once.
				uploadAvatar();
			}
		}
		break;
		case 2:
			// Request 2 sends the temp image to a crop activity; its bitmap comes back as request
			// 1 and is handled above.
			Intent intent = new Intent("com.android.camera.action.CROP");
			intent.setData(tempImageUri);
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("outputX", 120);
			intent.putExtra("outputY", 120);
			intent.putExtra("noFaceDetection", true);
			intent.putExtra("scale", true);
			intent.putExtra("scaleUpIfNeeded", true);
			intent.putExtra("return-data", true);
			
			Activity activity = (Activity)getContext();
			activity.startActivityForResult(intent, 1);
			break;
		}
	}
	
	private void pickSex(NdSex sex) {
		if (sex != null)
		{
			String strSex = getSexText(sex);
			showSexDialog(strSex);
		}
	}
	
	private void pickYear(String year)
	{
		if (year != null)
		{
			showYearDialog(year);
		}
	}
	
	
	private void pickRegion(String province, String city)
	{
		AreaCsv areaCsv = AreaCsv.getInstance(getContext());
		List<String> areaList = areaCsv.getCities(province);
		// When the province's only city entry is blank, both codes are set directly and no dialog
		// is shown; the area text is then the province name followed by the blank entry.
		if (areaList.size() == 1 && areaList.get(0).trim().length() == 0)
		{
			provinceCode = areaCsv.getCode(province);
			cityCode = areaCsv.getCode(areaList.get(0));
			areaText.setText(province+areaList.get(0));
		}
		else
		{
			int sel = -1;

			for (int i = 0; i < areaList.size(); i++)
			{
				// The city is matched by name, ignoring case; -1 leaves nothing checked.
				if (city.equalsIgnoreCase(areaList.get(i)))
				{
					sel = i;
				}
			}
			
			AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
			// The listener receives the province and the same list, so a checked index can be
			// mapped back to a city name.
			builder.setSingleChoiceItems((CharSequence[])areaList.toArray(new CharSequence[areaList.size()]), sel, new RegionChoiceListener(this, province, areaList));
			builder.setNegativeButton(StringRes.cancel, new RegionCancelListener(this));
			builder.show().setCanceledOnTouchOutside(false);
		}
		
		return;
	}
	
	private void showProvinceDialog(String province){
		AreaCsv areaCsv = AreaCsv.getInstance(getContext());
		List<String> areaList = areaCsv.getProvinces();
		
		int sel = -1;

		for (int i = 0; i < areaList.size(); i++)
		{
			// The province is matched by name, ignoring case; the last match wins and -1 leaves
			// nothing checked.
			if (province.equalsIgnoreCase(areaList.get(i)))
			{
				sel = i;
			}
		}
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setSingleChoiceItems((CharSequence[])areaList.toArray(new CharSequence[areaList.size()]), sel, new ProvinceChoiceListener(this, areaList));
		builder.setNegativeButton(StringRes.cancel, new ProvinceCancelListener(this));
		builder.show().setCanceledOnTouchOutside(false);
	
		return;
	}
	
	private void pickProvince(String province)
	{
		if (province != null)
		{
			AreaCsv areaCsv = AreaCsv.getInstance(getContext());
			// The stored code is turned into a name because the dialog matches on names.
			String name = areaCsv.getName(province);
			showProvinceDialog(name);
		}
	}
	
	@Override
	protected void onShowChanged(boolean show, int count) {
		if (show) {
			// Cached user info fills the fields at once; without it, a callback is registered
			// under id 2 and loadUserInfo is requested. loadProfileData runs in both cases.
			NdUserInfo userInfo = BalanceCache.getInstance().getUserInfo();
			if (userInfo != null) {
				fillFields(userInfo);
			} else {
				UserInfoCallback userInfoCallback = new UserInfoCallback(this);
				// setLoadingVisible(false) runs before the callback is registered and
				// setLoadingVisible(true) after, the same order used for every request here.
				setLoadingVisible(false);
				addRequestCallback(2, userInfoCallback, true);
				setLoadingVisible(true);

				BalanceCache.getInstance().loadUserInfo(userInfoCallback, getContext());
			}
			
			loadProfileData();
		}
	}

	private void loadProfileData() {
		AvatarLoadCallback avatarLoadCallback = new AvatarLoadCallback(this);
		setLoadingVisible(false);
		addRequestCallback(1, avatarLoadCallback, true);
		setLoadingVisible(true);

		BalanceCache.getInstance().loadProfile(avatarLoadCallback, getContext());
		
	}

	private void uploadAvatar() {
		Bitmap bitmap = avatarBitmap;
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// Compresses at JPEG quality 100 into memory. avatarBitmap must be non-null, which
		// onActivityResult ensures by setting it first.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
		byte[] bytes = stream.toByteArray();
		AvatarUploadCallback uploadCallback = new AvatarUploadCallback(this);
		setLoadingVisible(false);
		addRequestCallback(3, uploadCallback, true);
		setLoadingVisible(true);
		
		PlatformCore.getInstance().uploadAvatar(bytes, getContext(), uploadCallback);
		return;
	}
	
	private void showYearDialog(String year){
		int sel = -1;
		
		// Lists years from the current year down to 1900, newest first, with index i holding
		// nowY-i. The clamp keeps at least one entry; for example, nowY 1905 gives six entries,
		// from 1905 to 1900.
		int nowY = DateTimeUtil.getYear();
		if (nowY < 1900) nowY = 1900;
		
		String yearData[];
		yearData = new String[nowY - 1900 + 1];
		
		for(int i =0; i< yearData.length; i++){
			yearData[i] = String.valueOf(nowY-i);
			if (year.equalsIgnoreCase(yearData[i].toString()))
			{
				sel = i;
			}
		}
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle(StringRes.year_title);
		builder.setSingleChoiceItems(yearData, sel, new YearChoiceListener(this, yearData));
		builder.setNegativeButton(StringRes.cancel, new YearCancelListener(this));
		builder.show().setCanceledOnTouchOutside(false);
	
		return;
	}
	
	public void showMonthDialog(String thisY, String thisM) {
		int selMonth = -1;

		int nowY = DateTimeUtil.getYear();
		int nowM = DateTimeUtil.getMonth();
		int monthData_num;
		String monthData[];

		if (String.valueOf(nowY).equalsIgnoreCase(thisY)) {
			monthData_num = nowM + 1;
		} else {
			monthData_num = 12;
		}

		DecimalFormat df = new DecimalFormat("00");
		monthData = new String[monthData_num];

		for (int i = 0; i < monthData_num; i++) {
			// The month is matched against both the unpadded "3" and the padded "03", and the list
			// shows the padded form.
			monthData[i] = String.valueOf(i + 1);
			if (thisM.equalsIgnoreCase(monthData[i].toString())) {
				selMonth = i;
			}
			monthData[i] = df.format(i + 1);

			if (thisM.equalsIgnoreCase(monthData[i].toString())) {
				selMonth = i;
			}
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle(StringRes.month_title);
		builder.setSingleChoiceItems(monthData, selMonth,
				new MonthChoiceListener(this, thisY, monthData));
		builder.setNegativeButton(StringRes.cancel, new MonthCancelListener(this));
		builder.show().setCanceledOnTouchOutside(false);

		return;
	}
	
	public void showDayDialog(String thisY, String thisM, String thisD){
		int dDay = 31;
		int selDay = -1;
		int dayNum[] = new int[] { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
		String dayData[];
		
		// If the year or month is empty, 31 days are offered. Otherwise the month table applies,
		// with a leap-year rule in which years divisible by 100 must also divide by 400: 1900 is
		// not a leap year, 2000 is, so its February has 29 days.
		if(thisY.length() > 0 && thisM.length() > 0){
			int tmpY = Integer.parseInt(thisY);
			int tmpM = Integer.parseInt(thisM);
			
			boolean bLeapYear = (tmpY % 100	== 0) ? (tmpY % 400 == 0)
					: (tmpY % 4 == 0);
			dDay = dayNum[tmpM - 1] + ((bLeapYear && 2 == tmpM) ? 1 : 0);

			// In the current month, only days up to today are offered.
			if (tmpY == DateTimeUtil.getYear() && tmpM == DateTimeUtil.getMonth() + 1)
				dDay = DateTimeUtil.getDay();
		}
		
		DecimalFormat df = new DecimalFormat("00");
		dayData = new String[dDay];
		// As with months, both the unpadded and the padded day match, and the labels are padded.
		for(int i =0; i< dayData.length; i++){
			dayData[i] = String.valueOf(i+1);
			
			if(thisD.equalsIgnoreCase(dayData[i]))
				selDay = i;
			dayData[i] = df.format(i+1);

			if(thisD.equalsIgnoreCase(dayData[i]))
				selDay = i;
		}
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle(StringRes.day_title);
		builder.setSingleChoiceItems(dayData, selDay, new DayChoiceListener(this, thisY, thisM, dayData));
		builder.setNegativeButton(StringRes.cancel, new DayCancelListener(this));
		builder.show().setCanceledOnTouchOutside(false);
	
		return;
	}
}
