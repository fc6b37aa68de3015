/*
 * Custom-drawn button for one skill's upgrade entry. The constructor loads the board, the skill
 * icon, two star images and the skill name once, then calls refresh, which reloads description,
 * cost and level from NativeInfo and invalidates. onDraw paints the board, the icon, a row of six
 * stars showing the level and three text labels.
 */
package org.pelvilin.findsomething;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

// SkillUpdateUIButton, represents a ui button of skill & update
class SkillUpdateUIButton extends CustomButton
{
	Bitmap boardBitmap;
	int skillIndex;
	Bitmap skillBitmap;
	int level;
	/**
	 * Index 0 holds the unlit star image and index 1 the lit one; onDraw picks between them by
	 * level.
	 */
	Bitmap [] starBitmaps = new Bitmap[2];
	
	String description;
	String costCoin;
	String skillName;
	
	/**
	 * constructor for skill button
	 * @param context	the context of this skill page
	 * @param skillIndex	the skill index representd by this button
	 */
	public SkillUpdateUIButton(Context context, int skillIndex)
	{
		super(context);
		
		this.skillIndex = skillIndex;
		
		// use hard-coded values of bitmap
		this.boardBitmap = GameHelper.getBitmapFromAsset("UI/skillBoard.png");
		// Skill image files are numbered from 1, so skillIndex 0 loads skill/1.png.
		this.skillBitmap = GameHelper.getBitmapFromAsset(String.format("skill/%d.png", skillIndex + 1));
		
		this.starBitmaps[0] = GameHelper.getBitmapFromAsset("UI/star0.png");
		this.starBitmaps[1] = GameHelper.getBitmapFromAsset("UI/star1.png");
		
		this.skillName = NativeInfo.getSkillName(skillIndex);
		
		// Called here so description, costCoin and level are set before the first onDraw.
		refresh();
		
	}
	
	/**
	 * Call after an upgrade to redraw with the new values; skillName is not reloaded here.
	 */
	public void refresh()
	{
		// update text values
		this.description = NativeInfo.getSkillDescription(skillIndex);
		this.costCoin = NativeInfo.getSkillCostCoin(skillIndex);
		this.level = NativeInfo.getSkillLevel(skillIndex);
		invalidate();
	}
	
	@Override
	public void onDraw(Canvas canvas)
	{		
		Rect bgRect = new Rect(0, 0, this.getWidth(), this.getHeight());
		Rect iconRect = GameHelper.makeRectangleDp(8, 11, 54, 54);
		
		canvas.drawBitmap(this.boardBitmap, null, bgRect, null);
		canvas.drawBitmap(this.skillBitmap, null, iconRect, null);
		
		// Star i is lit when i < level: level 3 lights stars 0 to 2 and leaves 3 to 5 unlit, with
		// x stepping by 25 from 70 to 195. Levels above 6 light all six stars, and levels of 0 or
		// below light none.
		for(int i=0; i<6; ++i)
		{
			Rect starRect = GameHelper.makeRectangleDp(70 + 25 * i, 24, 22, 20);
			int starIndex = (i < this.level) ? 1 : 0;
			
			canvas.drawBitmap(this.starBitmaps[starIndex], null, starRect, null);
		}
		

		GameHelper.drawText(canvas, this.description, 146, 18, 13, Color.BLACK);
		GameHelper.drawText(canvas, this.skillName, 111, 61, 13, Color.CYAN);
		GameHelper.drawText(canvas, this.costCoin, 190, 61, 13, Color.YELLOW);
		
	}
}
