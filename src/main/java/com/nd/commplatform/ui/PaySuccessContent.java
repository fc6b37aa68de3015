/*
 * Shows the payment-success page inside the platform frame, with no header, back button, bottom
 * bar or scrolling. After the layout is inflated it fills the result text, wires the action button
 * and two link texts to click listeners, hides the platform view and colors part of a promotion
 * string. Back either finishes the pending buy flow through BuyInfoCache or closes the view.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class PaySuccessContent extends NdFrameInnerContent {
    
    protected View actionView;
    
    public PaySuccessContent(Context context) {
        super(context);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        ViewGroup contentView = (ViewGroup)inflater.inflate(
                LayoutRes.pay_success, null);
        return contentView;
    }

    @Override
    protected void initContent() {
        // Turns off every piece of frame chrome, so only the inflated layout is shown.
        headerVisible = false;
        backVisible = false;
        title = null;
        rightButtonVisible = false;
        rightButtonText = null;
        rightButtonListener = null;
        bottomBarVisible = false;
        scrollable = false;
    }

    @Override
    protected void onContentViewCreated(View inflatedView) {
        TextView resultInfoTextView = (TextView)inflatedView.findViewById(
                IdRes.result_info);
        resultInfoTextView.setText(getContext().getString(
                StringRes.pay_success));
        // This view is cast to Button below, so the layout must give IdRes.action a Button or the
        // cast throws ClassCastException.
        actionView = inflatedView.findViewById(IdRes.action);
        actionView.setBackgroundResource(DrawableRes.action_button_bg);
        ((Button)actionView).setText(StringRes.pay_success_action);
        actionView.setOnClickListener(new PanelCurrencyClickListener(this));
        View viewPlatform = inflatedView.findViewById(IdRes.platform);
        viewPlatform.setVisibility(View.GONE);
        
        TextView primaryTextView = (TextView)inflatedView.findViewById(IdRes.primary_link);
        primaryTextView.setOnClickListener(new PanelRechargeClickListener(this));
        
        TextView promotionTextView = (TextView)inflatedView.findViewById(IdRes.promotion);
        String orgStr = getContext().getString(StringRes.promotion);
        SpannableStringBuilder ss = new SpannableStringBuilder(orgStr);
        // Colors characters 10 to 17 of the promotion text. The string must be at least 18
        // characters long or setSpan throws. SPAN_EXCLUSIVE_INCLUSIVE also colors text later
        // inserted at index 18.
        ss.setSpan(new ForegroundColorSpan(
                getContext().getResources().getColor(ColorRes.promotion_highlight)),
                10,
                18,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        promotionTextView.setText(ss);

        TextView secondaryTextView = (TextView)inflatedView.findViewById(IdRes.secondary_link);
        secondaryTextView.setOnClickListener(new PanelClickListener(this));
    }

    @Override
    protected void onContentChanged(boolean firstTime, int arg) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed;
        switch (keyCode) {
            // Back is always consumed. With buy info cached, finishPay ends the buy flow;
            // otherwise PageRouter closes the page.
            case KeyEvent.KEYCODE_BACK:
                Log.d("ND91PaySuccessView", String.valueOf(BuyInfoCache.hasBuyInfo()));
                if (BuyInfoCache.hasBuyInfo()) {
                    BuyInfoCache.finishPay();
                } else {
                    PageRouter.closeView(null);
                }
                consumed = true;
                break;
            default:
                consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }
    
}
