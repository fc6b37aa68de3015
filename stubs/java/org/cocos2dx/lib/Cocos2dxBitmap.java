/*
 * Stand-in for the cocos2d-x engine's text layout helper (org.cocos2dx.lib.Cocos2dxBitmap): breaks
 * a text into lines that fit a width, and places a line by its alignment.
 */
package org.cocos2dx.lib;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxBitmap {

	public static class TextProperty {
		public int maxWidth;
		public int totalHeight;
		public int heightPerLine;
		public String[] lines;
	}

	/**
	 * Splits at line breaks, then wraps each line where it would pass width (0: no wrapping).
	 * maxWidth is width when given, else the widest line; height is not limited.
	 */
	public static TextProperty computeTextProperty(String text, Paint paint, int width, int height) {
		// height is unused; the engine keeps at most height / heightPerLine lines when height is
		// above zero.
		List<String> lines = new ArrayList<String>();
		for (String line : text.split("\n", -1)) {
			int start = 0;
			while (width > 0 && start < line.length()) {
				// Cuts anywhere, where the engine wraps at the last space.
				int n = paint.breakText(line, start, line.length(), true, width, null);
				if (n <= 0)
					n = 1;
				lines.add(line.substring(start, start + n));
				start += n;
			}
			if (width <= 0 || line.length() == 0)
				lines.add(line);
		}
		TextProperty tp = new TextProperty();
		tp.lines = lines.toArray(new String[0]);
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		tp.heightPerLine = fm.bottom - fm.top;
		tp.totalHeight = tp.heightPerLine * tp.lines.length;
		tp.maxWidth = width;
		if (width <= 0)
			for (String line : tp.lines)
				tp.maxWidth = Math.max(tp.maxWidth, (int) Math.ceil(paint.measureText(line)));
		return tp;
	}

	/** x of a line in a box of width w by the alignment's low digit: 1 left, 2 right, 3 centre. */
	public static int computeX(Paint paint, String line, int w, int align) {
		switch (align & 0x0f) {
		case 2:
			return w;
		case 3:
			return w / 2;
		default:
			return 0;
		}
	}
}
