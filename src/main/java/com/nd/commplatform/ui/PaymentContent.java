/*
 * Shows the payment confirmation page: product name, count and total price, the user's
 * virtual-currency balance, and a confirm button that leads to a buy request. On the first content
 * change it takes the NdBuyInfo from BuyInfoCache or from the activity intent, then fills the
 * price and balance views and colors their leading numbers. submitOrder guards against a missing
 * order and a pending callback, hides back while PlatformCore runs the buy, and reports to
 * PayResultCallbackListener. Two input dialogs share one layout and pass the EditText to their OK
 * listeners.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.entry.NdVirtualCurrency;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.text.DecimalFormat;

public class PaymentContent extends NdFrameInnerContent {
    
    private View priceContainer;
    private TextView nameView;
    private TextView countView;
    private TextView totalPriceView;
    private Button confirmButton;

    private TextView balanceView;
    private TextView payHintView;
    
    /**
     * Set once in onContentChanged. It stays null when neither the cache nor the intent supplies
     * an order, and then refreshPriceInfo and submitOrder do nothing.
     */
    NdBuyInfo buyInfo;
    
    public PaymentContent(Context context) {
        super(context);
    }

    /**
     * Colors the leading run of digits and dots in the view's current text and stops at the first
     * other character. For "4.50coins", endPos becomes 4 and "4.50" is colored. Text that starts
     * with a non-digit, or empty text, leaves endPos at -1 and the view unchanged.
     */
    private void colorizeNumber(TextView textView, int colorRes) {
        String text = textView.getText().toString();
        int endPos = -1;
        int length = text.length();
        for (int i=0; i<length; ++i) {
            char code = text.charAt(i);
            if ((code>='0' && code<='9') || code=='.') {
                endPos = i + 1;
            } else {
                break;
            }
        }
        if (endPos > 0) {
            SpannableString spanText = new SpannableString(text);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                    getContext().getResources().getColor(colorRes));
            spanText.setSpan(colorSpan, 0, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spanText);
        }
    }
    
    /**
     * Builds a titled text-input dialog. OK passes the EditText to ConfirmInputClickListener so it
     * can read the entry, and touches outside the dialog do not dismiss it.
     */
    final void showInputDialog() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(LayoutRes.input_dialog, null);
        
        TextView titleView = (TextView)view.findViewById(IdRes.dialog_title);
        titleView.setText(StringRes.input_dialog_title);

        final EditText editText = (EditText)view.findViewById(IdRes.dialog_input);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(view);
        builder.setPositiveButton(StringRes.ok,
                new ConfirmInputClickListener(this, editText));
        builder.setNegativeButton(StringRes.cancel,
                new CancelDialogClickListener2(this));
        AlertDialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Uses the same layout as showInputDialog but keeps the layout's own title and input type, and
     * answers OK with SubmitInputClickListener.
     */
    final void showPlainInputDialog() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(LayoutRes.input_dialog, null);

        final EditText editText = (EditText)view.findViewById(IdRes.dialog_input);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(view);
        builder.setPositiveButton(StringRes.ok,
                new SubmitInputClickListener(this, editText));
        builder.setNegativeButton(StringRes.cancel,
                new CloseDialogClickListener4(this));
        AlertDialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(false);
    }

    final void submitOrder() {
        if (buyInfo == null) {
            return;
        }
        // Returns if a callback with id 2 is still pending, so the order is not submitted twice.
        if (getCallback(2) != null) {
            return;
        }
        // Hides the back button, so Back is consumed, while the buy runs.
        backVisible = false;
        finishOuterFrame();
        PayResultCallbackListener callback = new PayResultCallbackListener(this);
        // Loading is cleared before the callback is added and set again just before the buy call.
        updateLoading(false);
        addUniqueCallback(2, callback, true);
        updateLoading(true);
        PlatformCore.getInstance().requestBuy(buyInfo, getContext(), callback);
    }
    
    /**
     * Leaves the price views as they are when there is no order or its description is empty.
     */
    private void refreshPriceInfo() {
        if (buyInfo == null) {
            return;
        }
        String description = buyInfo.getDescription();
        if (TextUtils.isEmpty(description)) {
            return;
        }
        
        priceContainer.setVisibility(View.VISIBLE);
        nameView.setText(buyInfo.getDescription());
        countView.setText(buyInfo.getCount() + "");
        
        // The total is price times count with two decimals: 1.5 * 3 prints "4.50", followed by the
        // cached currency unit and name. colorizeNumber then highlights "4.50".
        DecimalFormat df = new DecimalFormat("0.00");
        double price = buyInfo.getPrice();
        int count = buyInfo.getCount();
        
        BalanceCache balanceCache = BalanceCache.getInstance();
        df.format(price * count);
        totalPriceView.setText(
                df.format(price * count) +
                balanceCache.getCurrencyUnit(getContext()) +
                balanceCache.getCurrencyName(getContext()));
        colorizeNumber(totalPriceView, ColorRes.price_highlight);
    }
    
    /**
     * Reads the cached balance. The custom-currency string takes amount, unit and name; the other
     * string takes only the amount. BalanceCache must already hold a balance with a currency,
     * because neither is null-checked.
     */
    private void refreshBalance() {
        NdVirtualCurrencyBalance vcb = BalanceCache.getInstance().getBalance();
        NdVirtualCurrency vc = BalanceCache.getInstance().getBalance().getVirtualCurrency();
        if (vc.getType() == NdVirtualCurrency.NdVirtualCurrencyType.CUSTOM) {
            balanceView.setText(
                getContext().getString(
                    StringRes.balance_custom,
                    vcb.getAmount(),
                    vc.getUnit(),
                    vc.getName()));
        } else {
            balanceView.setText(
                getContext().getString(
                    StringRes.balance,
                    vcb.getAmount()));
        }
        colorizeNumber(balanceView, ColorRes.balance_highlight);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(LayoutRes.payment, null);
    }

    @Override
    protected void initContent() {
        headerVisible = true;
        // The back button shows and Back leaves the page until submitOrder hides it while the buy
        // runs (onKeyDown returns !backVisible).
        backVisible = true;
        title = getContext().getString(StringRes.payment_title);
        rightButtonVisible = false;
        bottomBarVisible = false;
        scrollable = true;
    }

    @Override
    protected void onContentViewCreated(View inflatedView) {
        // Caches the views that the refresh methods and onContentChanged write later.
        balanceView = (TextView)inflatedView.findViewById(IdRes.balance);

        priceContainer = inflatedView.findViewById(IdRes.price_container);
        nameView = (TextView)inflatedView.findViewById(IdRes.product_name);
        countView = (TextView)inflatedView.findViewById(IdRes.product_count);
        totalPriceView = (TextView)inflatedView.findViewById(IdRes.total_price);
        priceContainer.setVisibility(View.VISIBLE);
        
        payHintView = (TextView)inflatedView.findViewById(IdRes.pay_hint);
        
        confirmButton = (Button)inflatedView.findViewById(IdRes.confirm);
        confirmButton.setOnClickListener(new PayButtonClickListener(this));
    }

    @Override
    protected void onContentChanged(boolean firstTime, int arg) {
        // Only the first content change loads the order and fills the views; later calls do
        // nothing.
        if (firstTime) {
            if (BuyInfoCache.hasBuyInfo()) {
                buyInfo = BuyInfoCache.getBuyInfo();
            } else {
                // Any failure reading the productInfo extra is printed and leaves buyInfo null.
                try {
                    buyInfo = (NdBuyInfo)PageRouter.getActivityIntent()
                            .getParcelableExtra("productInfo");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            payHintView.setText(PlatformCore.getInstance().getUserId());
            refreshPriceInfo();
            refreshBalance();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back leaves the page while the back button shows, and is consumed while it is hidden.
                consumed = !backVisible;
                break;
            default:
                consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }
    
}
