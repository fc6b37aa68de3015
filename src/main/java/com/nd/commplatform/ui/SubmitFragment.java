/*
 * Runs the new-feedback form on page 5003: a type picker, a contact text field, a phone field, a
 * send button and a tappable phone link. Each content change calls loadContactInfo, which requests
 * the user list from PlatformCore through a SpinnerDataCallback registered as callback 1.
 * selectItemByType shows the phone, message and hint of the ticket that matches the chosen entry.
 * submitFeedback checks the inputs, disables the send button and sends the entry at selectedIndex
 * with the app's version code through a SubmitResultCallback registered as callback 2.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.Iterator;
import java.util.List;

public class SubmitFragment extends NdFrameInnerContent implements View.OnClickListener {

    /**
     * Set from ActionData 12003 when the page is opened through openContact; otherwise it keeps
     * its current value, false at first.
     */
    boolean          fromMyFeedback;

    /*
     * GUI
     */
    private View     pickerView;
    TextView         titleText;
    EditText         contactInput;
    EditText         phoneInput;
    Button           sendButton;
    private TextView linkView;
    private TextView hintText;
    private TextView errorText;

    private AlertDialog.Builder dialogBuilder;

    private final int           maxLength = 500;

    /**
     * Labels for the single-choice dialog; selectedIndex is the checked label and also indexes
     * adapter's items when sending.
     */
    String[]                    choices;
    int                         selectedIndex;
    UserListResult                adapter;

    private void showTicketInfo(Ticket ticket) {
        // Each of the three rows is shown only when its ticket field is non-empty and set to GONE
        // otherwise, so rows from a previous ticket do not stay visible.
        if (!TextUtils.isEmpty(ticket.getPhone())) {
            findViewById(IdRes.linkRow).setVisibility(View.VISIBLE);

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(ticket.getPhone());
            // The underline spans the whole phone string, from 0 to its length, so the link reads
            // as tappable.
            stringBuilder.setSpan(new UnderlineSpan(), 0, ticket.getPhone().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            linkView.setText(stringBuilder);
        } else {
            findViewById(IdRes.linkRow).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(ticket.getMessage())) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(ticket.getMessage());
        } else {
            errorText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(ticket.getHintValue())) {
            hintText.setVisibility(View.VISIBLE);
            hintText.setText(getResources().getString(StringRes.hintFormat, ticket.getHintValue()));
        } else {
            hintText.setVisibility(View.GONE);
        }

    }

    void selectItemByType(List tickets, int idx) {
        // A null or empty ticket list leaves the current info rows unchanged.
        if (tickets == null || tickets.size() == 0) {
            return;
        }
        // idx indexes adapter's items; the first ticket whose type id equals that item's id is
        // shown and the loop stops, so later tickets of the same type are ignored, and with no
        // match nothing changes.
        ListItemData listItemData = (ListItemData) adapter.getItems().get(idx);
        for (Iterator iterator = tickets.iterator(); iterator.hasNext();) {
            Ticket ticket = (Ticket) iterator.next();
            if (ticket.getTypeId() == listItemData.getId()) {
                showTicketInfo(ticket);
                break;
            }
        }

    }

    public SubmitFragment(Context context) {
        super(context);
    }

    public static void closeContact() {
        PageRouter.showPage(5003, null);
    }

    public static void openContact() {
        ActionData actionData = new ActionData(12003);
        // Stores true under FROM_MYFBVIEW; restoreFromMyFeedback reads it back into
        // fromMyFeedback.
        actionData.put("FROM_MYFBVIEW", Boolean.valueOf(true));
        PageRouter.showPage(5003, actionData);
    }

    private void showConfirmDialog() {
        String phone = linkView.getText().toString();
        // A link text that is empty after trimming opens no dialog; the link only holds text once
        // showTicketInfo found a phone.
        if (phone == null || phone.trim().equals("".trim())) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(StringRes.callDialogTitle);
        builder.setMessage(StringRes.callDialogMessage);
        builder.setPositiveButton(StringRes.callDialogConfirm, new CallPhoneClickListener(this, phone));
        builder.setNegativeButton(StringRes.callDialogCancel, new DialogDismissClickListener(this));
        // Touching outside does not dismiss the dialog.
        builder.show().setCanceledOnTouchOutside(false);
    }

    private void submitFeedback() {
        String contact = contactInput.getText().toString();
        // Checks run in order: a contact of at least 10 characters, then a non-empty phone, then a
        // phone length of 10 to 16 once dashes are removed; each failure shows its own toast and
        // stops.
        if (contact == null || contact.length() < 10) {
            ToastHelper.showToast(getContext(), StringRes.contactTooShort);
            return;
        }
        String phone = phoneInput.getText().toString();
        if (phone == null || phone.length() == 0) {
            ToastHelper.showToast(getContext(), StringRes.phoneEmpty);
            return;
        }
        // Example: "0591-8765-4321" has 14 characters and 12 after its dashes are removed, so it
        // passes; "123-4567" leaves 7 and is rejected.
        if (10 > phone.replace("-", "".trim()).length() || phone.replace("-", "".trim()).length() > 16) {
            ToastHelper.showToast(getContext(), StringRes.phoneLengthInvalid);
            return;
        } else {
            // Disabled before sending, so repeated taps do not start a second request while one is
            // pending.
            sendButton.setEnabled(false);
            SubmitResultCallback l = new SubmitResultCallback(this);
            addCallback(2, l);
            try {
                // The request goes out only when adapter holds a non-null item at selectedIndex;
                // that item's value is sent with the contact, the phone and the version code of
                // the app's own package as a string.
                if (adapter != null && adapter.getItems() != null && adapter.getItems().get(selectedIndex) != null) {
                    PlatformCore.getInstance().sendFeedback(
                                                   getContext(),
                                                   ((ListItemData) adapter.getItems().get(selectedIndex)).getValue(),
                                                   contact,
                                                   String.valueOf(getContext().getPackageManager().getPackageInfo(
                                                                                                                  getContext()
                                                                                                                          .getPackageName(),
                                                                                                                  0).versionCode),
                                                   phone, l);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private void showChoiceDialog() {
        // A null choices array or a selectedIndex past its end opens no dialog, so the checked
        // index is never beyond the end of choices.
        if (choices == null || choices.length <= selectedIndex) {
            return;
        }
        // The builder made in onContentViewCreated is reused on every tap; each call resets its
        // items and checked index before it shows a new dialog.
        dialogBuilder.setCancelable(true);
        dialogBuilder.setSingleChoiceItems(choices, selectedIndex, new DialogChoiceListener(this));
        dialogBuilder.show();
    }

    private void loadContactInfo() {
        updateLoading(true);
        SpinnerDataCallback callback = new SpinnerDataCallback(this);
        // Registered under key 1, separate from the send callback under key 2.
        addCallback(1, callback);
        PlatformCore.getInstance().requestUserList(super.getContext(),
                                     callback);
    }

    private void restoreFromMyFeedback() {
        ActionData data;
        if ((data = PageRouter.getListener(12003)) != null) {
            // Unboxes the stored Boolean; openContact always stores one under this key.
            fromMyFeedback = (Boolean) data.get("FROM_MYFBVIEW");
            PageRouter.removeListener(12003);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(LayoutRes.feedbackSubmit, null, false);
    }

    @Override
    protected void initContent() {
        backVisible = true;
        headerVisible = true;
        title = getContext().getString(StringRes.submitTitle);
        rightButtonVisible = false;
        rightButtonText = null;
        bottomBarVisible = false;
        scrollable = true;
    }

    @Override
    protected void onContentViewCreated(View view) {
        pickerView = findViewById(IdRes.picker);
        pickerView.setOnClickListener(this);
        titleText = (TextView) findViewById(IdRes.pickerTitle);
        contactInput = (EditText) findViewById(IdRes.contactInput);
        contactInput.setOnEditorActionListener(new EditorActionFocusListener(this));
        phoneInput = (EditText) findViewById(IdRes.phoneInput);
        phoneInput.setOnEditorActionListener(new EditorActionSubmitListener(this));
        sendButton = (Button) findViewById(IdRes.sendButton);
        sendButton.setOnClickListener(this);

        linkView = (TextView) findViewById(IdRes.linkText);
        linkView.setOnClickListener(this);
        hintText = (TextView) findViewById(IdRes.hintText);
        errorText = (TextView) findViewById(IdRes.errorText);

        // Created once here and reused by showChoiceDialog.
        dialogBuilder = new AlertDialog.Builder(getContext());
    }

    @Override
    protected void onContentChanged(boolean visible, int key) {
        // Only a visible change reads ActionData 12003, but the contact list reloads on every
        // change, whether the page is shown or hidden.
        if (visible) {
            restoreFromMyFeedback();
        }
        loadContactInfo();
    }

    @Override
    public void onClick(View v) {
        if (v == pickerView) {
            showChoiceDialog();
        } else if (v == sendButton) {
            submitFeedback();
        } else if (v == linkView) {
            showConfirmDialog();
        }
    }

}
