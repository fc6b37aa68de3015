/*
 * Handles a string result for the product list. Loading is turned off, and a nonzero status shows
 * an error toast. On success a non-empty string is shown in an error dialog, while an empty or
 * null string shows nothing.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class StringCallback extends NdCallbackListener<String>
{
	final ProductListContent content;

	StringCallback(ProductListContent productListContent) {
		content = productListContent;
	}

	@Override
	public void onResult(int status, String stringDesc)
	{
		content.updateLoading(false);
		if (status != 0)
		{
			ToastHelper.showError(this, content.getContext(),status);
		}
		else
		{
			if ((stringDesc != null) && (stringDesc.length() != 0))
			{
				content.showErrorDialog(stringDesc);
			}
		}
	}
}
