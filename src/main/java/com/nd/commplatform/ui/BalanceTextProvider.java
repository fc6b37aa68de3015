/*
 * Supplies the header texts for the product list: the login nickname as title, the user name as
 * subtitle, and a description built from the balance stored on the shared content.
 */
package com.nd.commplatform.ui;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.text.DecimalFormat;

final class BalanceTextProvider extends BasePresenter
{
	final ProductListContent content;
	private String text = null;

	BalanceTextProvider(ProductListContent productListContent) {
		content = productListContent;
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	@Override
	public String getTitle()
	{
		return PlatformCore.getInstance().getLoginNickName();
	}

	@Override
	public String getSubtitle()
	{
		return PlatformCore.getInstance().getUserNameOrNull();
	}

	@Override
	public CharSequence getDescription()
	{
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
		spannableStringBuilder.append(content.getContext().getString(
				UiRes.string.balance_prefix));

		// The start and end offsets bracket just the formatted amount, so the color span covers
		// the digits only, not the prefix before them or the unit and name after them.
		int textOffset = spannableStringBuilder.length();
		// The 0.00 pattern always gives two decimals, e.g. 12.5 becomes 12.50 and 3 becomes 3.00.
		// This reads content.balance, which the balance callback sets before it sets up the list.
		spannableStringBuilder.append(new DecimalFormat("0.00")
				.format(content.balance.getAmount()));
		int textEnd = spannableStringBuilder.length();
		spannableStringBuilder.append(content.balance.getVirtualCurrency().getUnit());
		spannableStringBuilder.append(content.balance.getVirtualCurrency().getName());
		// only the amount is highlighted
		spannableStringBuilder.setSpan(new ForegroundColorSpan(
				content.getContext().getResources()
						.getColor(UiRes.color.balance_amount)), textOffset,
				textEnd,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableStringBuilder;
	}
}
