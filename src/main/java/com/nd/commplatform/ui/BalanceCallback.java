/*
 * Receives a balance query result for the product list. Loading is switched off first. A nonzero
 * status hides the blank view and shows an error toast, and a null balance only hides the blank
 * view. A balance is stored before the list is set up and products are loaded.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;

final class BalanceCallback extends NdCallbackListener<NdVirtualCurrencyBalance>
{
	final ProductListContent content;

	BalanceCallback(ProductListContent productListContent) {
		content = productListContent;
	}

	@Override
	public void onResult(int status, NdVirtualCurrencyBalance retBalance)
	{
		content.updateLoading(false);
		if (status != 0)
		{
			content.hideBlankView();
			ToastHelper.showError(this, content.getContext(), status);
		}
		else
		{
			if (retBalance == null)
			{
				content.hideBlankView();
			}
			else
			{	
				content.balance = retBalance;
				content.setupList();
				content.loadProducts();
			}
		}
	}
}
