/*
 * Draws a player choice card: background, portrait, description texts and a choose label, plus a
 * marker when this player's id matches NativeInfo.getIconId(). Bitmaps and strings are loaded once
 * in the constructor. refreshSelected re-reads the selected state and invalidates the view so that
 * onDraw repaints it.
 */
package org.pelvilin.findsomething;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

class FaceChooseUIButton extends CustomButton {
    int playerId;
    Bitmap backgroundBitmap;
    Bitmap portraitBitmap;
    Bitmap selectedBitmap;
    String playerDescription;
    String skillDescription;
    String chooseLabel;
    boolean selected;

    public FaceChooseUIButton(Context ctx, int playerId) {
        super(ctx);

        this.playerId = playerId;
        backgroundBitmap = GameHelper.getBitmapFromAsset("store/player_borad.png");
        // The portrait path is built from playerId; for example, 3 gives boss/3.png.
        portraitBitmap = GameHelper.getBitmapFromAsset(String.format("boss/%d.png", playerId));
        selectedBitmap = GameHelper.getBitmapFromAsset(GameHelper.getLocaleResPath("face_choose.png"));
        playerDescription = NativeInfo.getPlayerDescription(playerId);
        skillDescription = NativeInfo.getSkillDescriptionByPlayer(playerId);
        chooseLabel = GameHelper.getLocaleString("Choose");
        selected = NativeInfo.getIconId() == playerId;
    }

    public void refreshSelected() {
        selected = NativeInfo.getIconId() == playerId;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The background is stretched over the whole view. The portrait, marker and description
        // box use makeRectangleDp at fixed offsets, while the two drawText calls take their
        // coordinates directly.
        Rect displayRect = new Rect(0, 0, getWidth(), getHeight());
        Rect logoRect = GameHelper.makeRectangleDp(8, 8, 48, 48);

        canvas.drawBitmap(backgroundBitmap, null, displayRect, null);
        canvas.drawBitmap(portraitBitmap, null, logoRect, null);

        if (selected) {
            canvas.drawBitmap(selectedBitmap, null, GameHelper.makeRectangleDp(80, 8, 48, 48), null);
        }

        GameHelper.drawTextInRect(canvas, playerDescription,
                GameHelper.makeRectangleDp(58, 5, 135, 60), 13, Color.BLACK);
        GameHelper.drawText(canvas, skillDescription, 122, 83, 13, Color.WHITE);
        GameHelper.drawText(canvas, chooseLabel, 212, 53, 20, Color.BLACK);
    }
}
