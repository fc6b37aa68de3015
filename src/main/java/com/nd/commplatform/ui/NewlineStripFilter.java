/*
 * Input filter that keeps text on one line by replacing each newline with a space and each
 * carriage return with U+FEFF as text is entered, keeping the length and any spans of the input.
 */
package com.nd.commplatform.ui;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

final class NewlineStripFilter implements InputFilter {
    final NicknameEditorView owner;
    private char[] newlineChars;
    private char[] replacementChars;

    NewlineStripFilter(NicknameEditorView edit) {
        this.owner = edit;
        this.newlineChars = new char[] {'\n', '\r'};
        this.replacementChars = new char[] {' ', '\ufeff'};
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
            int dstart, int dend) {
        boolean foundReplaceChar = false;
        // This first pass only looks for either character; returning null tells the framework to
        // accept the input unchanged, so normal typing makes no copy.
        for (int i = start; i < end; i++) {
            if (source.charAt(i) == newlineChars[0] || source.charAt(i) == newlineChars[1]) {
                foundReplaceChar = true;
                break;
            }
        }
        if (!foundReplaceChar) {
            return null;
        }
        // Same length as the input range, so span offsets copied below still line up; for example
        // "a\nb" becomes "a b".
        char[] replaced = new char[end - start];
        TextUtils.getChars(source, start, end, replaced, 0);
        for (int i = 0; i < replaced.length; i++) {
            if (replaced[i] == newlineChars[0]) {
                replaced[i] = replacementChars[0];
            } else if (replaced[i] == newlineChars[1]) {
                replaced[i] = replacementChars[1];
            }
        }
        String newstr = new String(replaced);
        // Styled input keeps its spans by copying them onto the new text.
        if (source instanceof Spanned) {
            SpannableString spannable = new SpannableString(newstr);
            TextUtils.copySpansFrom((Spanned) source, start, end, null, spannable, 0);
            return spannable;
        } else {
            return newstr;
        }
    }
}
