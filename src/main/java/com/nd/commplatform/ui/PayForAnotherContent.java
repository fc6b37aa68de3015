/*
 * A page where the user writes a message for a pay-for-another request. It shows a four-line
 * message field and a right header button wired to PayByAnotherClickListener. buildRequest
 * combines the product and uin stored under listener 5002 with the given message into an
 * NdPayForAnotherRequest. Nothing is loaded when the page becomes current.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.entry.NdPayForAnotherRequest;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class PayForAnotherContent extends NdFrameInnerContent {

    EditText inputView;

    public PayForAnotherContent(Context context) {
        super(context);
    }

    final NdPayForAnotherRequest buildRequest(String message) {
        // Requires listener 5002 to hold "productInfo" and "uin". The product fields are copied
        // into the request, and message is passed as its last constructor argument.
        ActionData actiondata = PageRouter.getListener(5002);
        NdBuyInfo Buyinfo = (NdBuyInfo) actiondata.get("productInfo");
        // uin is put under listener 5002 by PayFriendListContent when a friend row is tapped.
        String uin = (String) actiondata.get("uin");
        NdPayForAnotherRequest ndpayforanotherrequest = new NdPayForAnotherRequest(
                Buyinfo.getGoodsId(), Buyinfo.getGoodsName(),
                Buyinfo.getPrice(), Buyinfo.getOriginalPrice(),
                Buyinfo.getCount(), Buyinfo.getExtra(), message);
        // The request is targeted at the order serial and the uin chosen in the friend list.
        ndpayforanotherrequest.addRequestInfo(Buyinfo.getCooOrderSerial(), uin);
        return ndpayforanotherrequest;
    }

    @Override
    protected View createView(LayoutInflater layoutinflater) {
        return layoutinflater.inflate(LayoutRes.payForAnotherContent, null);
    }

    @Override
    protected void initContent() {
        headerVisible = true;
        backVisible = true;
        title = getContext().getString(StringRes.payForAnotherTitle);
        rightButtonVisible = true;
        rightButtonText = getContext().getString(StringRes.payForAnotherAction);
        // PayByAnotherClickListener receives this page, whose inputView holds the typed message.
        rightButtonListener = new PayByAnotherClickListener(this);
        bottomBarVisible = false;
        scrollable = false;
    }

    @Override
    protected void onContentChanged(boolean flag, int i) {
    }

    @Override
    protected void onContentViewCreated(View view) {
        inputView = (EditText) findViewById(IdRes.messageInput);
        inputView.setHint(StringRes.messageHint);
        // The field shows at least four lines and keeps its hint until the user types.
        inputView.setMinLines(4);
    }
}
