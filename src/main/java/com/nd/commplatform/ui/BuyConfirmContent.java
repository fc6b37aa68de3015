/*
 * A confirmation page for a purchase. It shows the item description, count, total price and the
 * user's virtual currency balance, and it starts the buy through PlatformCore. When the page
 * becomes current, onContentChanged takes the buy info from BuyInfoCache or the activity intent,
 * shows the cached balance, requests a fresh one with a BalanceDisplayCallback and fills the price
 * views. pay registers a BalanceQueryCallback under key 2 and sends the buy request with it; that
 * key also blocks a second request while a callback is registered. The two dialog methods build
 * input dialogs whose positive buttons pass the EditText to listener classes.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.text.DecimalFormat;

public class BuyConfirmContent extends NdFrameInnerContent {

    TextView balanceView;
    private TextView priceView;
    private TextView countView;
    private TextView totalView;
    private TextView feeView;
    private Button confirmButton;
    private NdBuyInfo buyInfo;

    public BuyConfirmContent(Context context) {
        super(context);
    }

    // Colors the leading number (digits and dots) of the view's text.
    final void colorDigits(TextView textview, int i) {
        String s = textview.getText().toString();
        int j = s.length();
        // k ends as the length of the leading run of digits and dots. For "12.50 coins" it is 5,
        // so characters 0 to 4 are colored. For empty text, or text that starts with any other
        // character (even a minus sign), k stays -1 and the text is left as is.
        int k = -1;
        for (int l = 0; l < j; l++) {
            char c = s.charAt(l);
            if ((c < '0' || c > '9') && c != '.') {
                break;
            }
            k = l + 1;
        }

        if (k > 0) {
            SpannableString spannablestring = new SpannableString(s);
            // Text typed at either edge does not take the colour.
            spannablestring.setSpan(new ForegroundColorSpan(getContext()
                    .getResources().getColor(i)), 0, k, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textview.setText(spannablestring);
        }
    }

    final void showInputDialog() {
        Context context = getContext();
        View view = LayoutInflater.from(context).inflate(
                LayoutRes.inputDialog, null);
        ((TextView) view.findViewById(IdRes.dialogLabel)).setText(StringRes.inputDialogLabel);
        EditText edittext = (EditText) view.findViewById(IdRes.dialogInput);
        // Plain text input.
        edittext.setInputType(InputType.TYPE_CLASS_TEXT);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
                getContext());
        builder.setView(view);
        builder.setPositiveButton(StringRes.confirm,
                new PasswordVerifyClickListener(this, edittext));
        builder.setNegativeButton(StringRes.cancel, new VerifyCancelListener(this));
        // The shown dialog cannot be dismissed by touching outside it.
        builder.show().setCanceledOnTouchOutside(false);
    }

    final void showConfirmDialog() {
        View view = LayoutInflater.from(getContext()).inflate(
                LayoutRes.inputDialog, null);
        EditText edittext = (EditText) view.findViewById(IdRes.dialogInput);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(view);
        // Uses the same layout as showInputDialog but leaves its label as inflated. The positive
        // button hands the EditText to PhoneBindClickListener.
        builder.setPositiveButton(StringRes.confirm,
                new PhoneBindClickListener(this, edittext));
        builder.setNegativeButton(StringRes.cancel, new DialogCancelListener3(this));
        builder.show().setCanceledOnTouchOutside(false);
    }

    final void pay() {
        // Without buy info, nothing is sent. A callback still registered under key 2 also stops
        // the request, so repeated taps do not send a second buy.
        if (buyInfo != null && getCallback(2) == null) {
            // backVisible is cleared before finishOuterFrame is called. While it stays false,
            // onKeyDown reports Back as handled.
            backVisible = false;
            finishOuterFrame();
            BalanceQueryCallback balancequerycallback = new BalanceQueryCallback(
                    this);
            updateLoading(false);
            addUniqueCallback(2, balancequerycallback, true);
            updateLoading(true);
            PlatformCore.getInstance().requestBuy(buyInfo, getContext(),
                    balancequerycallback);
        }
    }

    private void refreshPriceView() {
        if (buyInfo != null) {
            priceView.setText(buyInfo.getDescription());
            countView.setText((new StringBuilder()).append(
                    buyInfo.getCount()).toString());
            // The total is price times count with two decimals: a price of 1.5 and a count of 3
            // give "4.50". This is inserted into the total format, and colorDigits colors it only
            // if the formatted text starts with that number.
            DecimalFormat decimalformat = new DecimalFormat("0.00");
            double d = buyInfo.getPrice();
            int i = buyInfo.getCount();
            totalView.setText(getContext().getString(StringRes.totalFormat,
                    new Object[] { decimalformat.format(d * (double) i) }));
            colorDigits(totalView, ColorRes.totalHighlight);
        }
    }

    private void loadBalance() {
        BalanceDisplayCallback balancedisplaycallback = new BalanceDisplayCallback(
                this);
        // The callback is registered before the balance request is made with it.
        addGlobalCallback(balancedisplaycallback);
        updateLoading(true);
        PlatformCore.getInstance().requestBalance(getContext(),
                balancedisplaycallback);
    }

    @Override
    protected View createView(LayoutInflater layoutinflater) {
        return layoutinflater.inflate(LayoutRes.buyConfirmContent, null);
    }

    @Override
    protected void initContent() {
        headerVisible = true;
        backVisible = true;
        title = getContext().getString(StringRes.buyConfirmTitle);
        rightButtonVisible = false;
        bottomBarVisible = false;
        scrollable = true;
    }

    @Override
    protected void onContentChanged(boolean flag, int i) {
        if (flag) {
            // Cached buy info takes precedence over the intent extra. If reading the extra throws,
            // buyInfo keeps its previous value, and refreshPriceView does nothing when that value
            // is null.
            if (BuyInfoCache.hasBuyInfo()) {
                buyInfo = BuyInfoCache.getBuyInfo();
            } else {
                try {
                    buyInfo = (NdBuyInfo) PageRouter.getActivityIntent()
                            .getParcelableExtra("productInfo");
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            NdVirtualCurrencyBalance balance = BalanceCache.getInstance().getBalance();
            // The cached balance, if any, is shown at once; loadBalance below then requests a
            // current one.
            if (balance != null) {
                balanceView
                        .setText(getContext().getString(
                                StringRes.balanceFormat,
                                new Object[] { Double.valueOf(balance
                                        .getAmount()) }));
                colorDigits(balanceView, ColorRes.balanceHighlight);
            }
            feeView.setText(PlatformCore.getInstance().getUserId());
            loadBalance();
            refreshPriceView();
        }
    }

    @Override
    protected void onContentViewCreated(View view) {
        balanceView = (TextView) view.findViewById(IdRes.balance);
        priceView = (TextView) view.findViewById(IdRes.description);
        countView = (TextView) view.findViewById(IdRes.count);
        totalView = (TextView) view.findViewById(IdRes.total);
        feeView = (TextView) view.findViewById(IdRes.fee);
        confirmButton = (Button) view.findViewById(IdRes.confirmButton);
        confirmButton.setOnClickListener(new PayModeClickListener(this));
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent) {
        boolean flag;
        switch (i) {
        default:
            flag = super.onKeyDown(i, keyevent);
            break;

        // Back returns !backVisible without calling super, so it is reported handled only
        // while the back button is hidden (from pay until the buy's result).
        case KeyEvent.KEYCODE_BACK:
            flag = !backVisible;
            break;
        }
        return flag;
    }
}
