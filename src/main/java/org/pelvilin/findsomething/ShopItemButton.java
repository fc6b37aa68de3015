/*
 * Custom-drawn shop entry button for one item index. The constructor pulls every bitmap, label and
 * flag for that index from NativeInfo once. Only the done flag is reloaded later, by
 * refreshAlreadyDone, which invalidates the view so onDraw repaints. onDraw stretches the
 * background over the whole view, then layers the item icon, the optional coin and done images,
 * and text labels at fixed positions.
 */
package org.pelvilin.findsomething;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

class ShopItemButton extends CustomButton
{
	// current index of this item
	int itemIndex;
	// is active
	boolean active;
	// background of the img
	Bitmap bgBitmap;
	// the image of the item
	Bitmap itemBitmap;
	// coin img
	Bitmap coinBitmap;
	// done img
	Bitmap doneBitmap;
		
	String description;
	String skillDescription;
	String coinString;
	String numString;
	String operString;
	boolean alreadyDone;
	boolean unlockedByPlayer;
	
	/**
	 * initialize
	 * @param context
	 * @param itemIndex
	 */
	public ShopItemButton(Context context, int itemIndex)
	{
		super(context);
		
		this.itemIndex = itemIndex;
		this.active = true;
		// load all bitmap
		this.bgBitmap = GameHelper.getBitmapFromAsset(NativeInfo.getItemBgFileName(itemIndex));
		this.itemBitmap = GameHelper.getBitmapFromAsset(NativeInfo.getItemFileName(itemIndex));
		
		// coinBitmap stays null for items that need no coin, and onDraw then skips the coin icon.
		this.coinBitmap = NativeInfo.isItemNeedCoin(itemIndex) ? GameHelper.getBitmapFromAsset("store/coinImg.png") : null;
		
		// already done
		String alreadyDoneFileName = NativeInfo.getItemAlreadyDoneFileName(itemIndex);
		// An empty file name means no done image: doneBitmap stays null and the done mark is never
		// drawn.
		this.doneBitmap = (alreadyDoneFileName.length() > 0) ? GameHelper.getBitmapFromAsset(alreadyDoneFileName) : null;
		
		// get the string value of labels
		this.description = NativeInfo.getItemDescription(itemIndex);
		this.skillDescription = NativeInfo.getSkillDescriptionByItem(itemIndex);
		this.coinString = NativeInfo.getItemCoinString(itemIndex);
		this.numString = NativeInfo.getItemNumString(itemIndex);
		this.operString = NativeInfo.getItemOperString(itemIndex);
		
		// check done condition
		this.alreadyDone = NativeInfo.getItemIsAlreadyDone(itemIndex);
		this.unlockedByPlayer = NativeInfo.isItemUnlockPlayer(itemIndex);
		
	}
	
	/**
	 * Call after native state changes, as HelpMenuClickListener and ItemUnlockDialogListener do,
	 * so the drawn done mark matches the native flag.
	 */
	public void refreshAlreadyDone()
	{
		this.alreadyDone = NativeInfo.getItemIsAlreadyDone(this.itemIndex);
		this.invalidate();
	}
	@Override
	public void onDraw(Canvas canvas)
	{
		// The background fills the full view bounds; every other rectangle comes from
		// GameHelper.makeRectangleDp with fixed values.
		Rect bgRect = new Rect(0, 0, this.getWidth(), this.getHeight());
		Rect itemRect = GameHelper.makeRectangleDp(8, 8, 48, 48);
		
		canvas.drawBitmap(bgBitmap, null, bgRect, null);
		canvas.drawBitmap(itemBitmap, null, itemRect, null);
		
		if (coinBitmap != null)
		{
			Rect coinRect = GameHelper.makeRectangleDp(190, 8, 16, 16);
			canvas.drawBitmap(coinBitmap, null, coinRect, null);
		}
		
		// The done image is drawn only when the flag is set and an image was loaded.
		if (alreadyDone && doneBitmap != null)
		{
			Rect doneRect = GameHelper.makeRectangleDp(80, 8, 48, 48);
			canvas.drawBitmap(doneBitmap, null, doneRect, null);
		}
		{
			// The skill text is drawn every time, wrapped into its rectangle at size 14 in black.
			Rect skillRect = GameHelper.makeRectangleDp(55, 0, 135, 66);
			GameHelper.drawTextInRect(canvas, skillDescription, skillRect, 14, Color.BLACK);
		}
		
		// Empty number and coin strings are skipped so no blank label is drawn.
		if (numString.length() > 0)
		{
			GameHelper.drawText(canvas, numString, 50, 50, 15, Color.RED);
		}
		
		if (coinString.length() > 0)
		{
			GameHelper.drawText(canvas, coinString, 220, 21, 13, Color.WHITE);
		}

		// The description is drawn only when skillDescription is non-empty; its font size is 11
		// for language 0 and 13 for any other.
		if (skillDescription.length() > 0)
		{
			float fontSize = (NativeInfo.getLanguage() == 0) ? 11 : 13;
			GameHelper.drawText(canvas, description, 125, 82, fontSize, Color.WHITE);
		}
		
		GameHelper.drawText(canvas, operString, 215, 50,  16, Color.CYAN);

	}
}
