/*
 * Handles a virtual payment result on the purchase view. The progress bar is hidden and the
 * controls re-enabled first. With status 0, result code 0 and a custom-type cached currency, the
 * cached balance is reduced by price times count. Status -24003 instead starts a fresh balance
 * query.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdVirtualCurrency;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;
import com.nd.commplatform.entry.NdVirtualPayResult;

final class VirtualPayCallback extends NdCallbackListener<NdVirtualPayResult>
{
	final PurchaseContentView content;

	VirtualPayCallback(PurchaseContentView contentView) {
		content = contentView;
	}

	@Override
	public void onResult(int status, NdVirtualPayResult payInfo)
	{
		content.progressBar.setVisibility(View.GONE);
		content.enableControls();
		if ((status == 0) && (payInfo != null))
		{
			double moneyCount;
			switch (payInfo.getResultCode())
			{
			case 0:
				NdVirtualCurrencyBalance currencyInfo = BalanceCache.getInstance().getBalance();
				if ((currencyInfo != null) && (currencyInfo.getVirtualCurrency().getType() == NdVirtualCurrency.NdVirtualCurrencyType.CUSTOM))
				{
					// For example, price 2.5 and count 4 take 10 from the cached amount, so 30
					// becomes 20 without querying the server.
					moneyCount = content.productInfo.getProductPrice() * content.count;
					currencyInfo.setAmount(currencyInfo.getAmount() - moneyCount);
				}
				break;
			}
			
		}
        else if (status == -24003)
		{
           BalanceCache.getInstance().queryBalance(content.getContext(), null, false);
		}
	}
}
