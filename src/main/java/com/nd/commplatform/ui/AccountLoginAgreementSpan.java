/*
 * Clickable text span for AccountLoginView that opens page 1007 through PageRouter when tapped and
 * draws its text in blue.
 */
package com.nd.commplatform.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class AccountLoginAgreementSpan extends ClickableSpan
{
	final AccountLoginView owner;

    AccountLoginAgreementSpan(AccountLoginView o)
    {
    	owner = o;
    }

    @Override
    public void onClick(View view)
    {
        // Prints a fixed marker to standard output before showing the page.
        System.out.println("AgreementSpan");
        PageRouter.showPage(1007, null);
    }

    @Override
    public void updateDrawState(TextPaint textpaint)
    {
        // Opaque blue, so the span is drawn in link colour.
        textpaint.setColor(Color.BLUE);
    }
}
