/*
 * Shows the reply thread of one feedback on page 5002, with a reply box and a three-way type
 * selector. openReply passes the feedback id under request code 12000. When the page becomes
 * visible it restores the id, calls requestAuthorized with an IconLoadCallback, loads the replies
 * with a ListLoadCallback and binds a fresh two-layout ListItemAdapter. The radio group maps its
 * three buttons to feedbackType 0, 1 or 2. The submit button and the type icons both send through
 * notifyOuterFrame, which sets enabled to false, after which onClick ignores every tap.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.ArrayList;

public class UserInfoFragment extends NdFrameInnerContent implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Values for feedbackType and for the states handled by setStateForType and validateType,
     * matching the first, second and third radio buttons.
     */
    private static final int    BEFORE_START = 0;
    private static final int    IN_PROGRESS  = 1;
    private static final int    PROCESSED    = 2;

    /**
     * Starts at IN_PROGRESS (1) and is changed only by onCheckedChanged.
     */
    int feedbackType = 1;

    Drawable           draw;
    /*
     * GUI
     */
    View               posHolder;
    ListView           listView;
    private View       footerView;
    private ImageView  type0, type1, type2;
    private RadioGroup typeSelect;
    EditText           editText;
    Button             submit;
    ViewGroup          posContainer;
    /*
     * Data
     */
    boolean            enabled = true;
    /**
     * Feedback id restored from ActionData 12000; loadDetail and every reply send use it.
     */
    private String     id;
    BaseListAdapter    adapter;
    /**
     * Thread shown by adapter; appendMessage creates it and its item list when they are missing.
     */
    ListResult         result;

    private LayoutInflater inflater;

    public UserInfoFragment(Context context) {
        super(context);
    }

    public static void openReply(String feedbackId) {
        ActionData data = new ActionData(12000);
        if (feedbackId == null) {
            data = null;
        } else {
            data.put("FeedbackId", feedbackId);
        }
        PageRouter.showPage(5002, data);
    }

    private void restoreFeedbackId() {
        ActionData data;
        if ((data = PageRouter.getListener(12000)) != null) {
            id = (String) data.get("FeedbackId");
            PageRouter.removeListener(12000);
        }
    }

    private void bindAdapter() {
        adapter = new ListItemAdapter(this, super.getContext(), LayoutRes.messageItem, LayoutRes.messageItemAlt);
        listView.setAdapter(adapter);
    }

    private void inflateTypeViews() {
        View posView = null;
        // Picks the landscape or portrait selector layout from the current orientation.
        if (!PageRouter.isPortrait()) {
            posView = inflate(getContext(), LayoutRes.typeSelectLandscape, null);
        } else {
            posView = inflate(getContext(), LayoutRes.typeSelectPortrait, null);
        }
        type0 = (ImageView) posView.findViewById(IdRes.typeIconFirst);
        type0.setOnClickListener(this);
        type1 = (ImageView) posView.findViewById(IdRes.typeIconSecond);
        type1.setOnClickListener(this);
        type2 = (ImageView) posView.findViewById(IdRes.typeIconThird);
        type2.setOnClickListener(this);
        typeSelect = (RadioGroup) posView.findViewById(IdRes.typeGroup);
        typeSelect.setOnCheckedChangeListener(this);

        // findViewById still finds the old group inside posContainer here, because the old view is
        // only removed below; its enabled state and checked button are copied to the new group
        // first.
        RadioGroup radioGroup = (RadioGroup) findViewById(IdRes.typeGroup);
        typeSelect.setEnabled(radioGroup.isEnabled());
        typeSelect.check(radioGroup.getCheckedRadioButtonId());

        posContainer.removeAllViews();
        posContainer.addView(posView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                                                                    LinearLayout.LayoutParams.FILL_PARENT));
    }

    /**
     * Example: PROCESSED hides the reply footer and the selector container and lists messages from
     * the top; BEFORE_START keeps the footer but hides the selector.
     */
    private void setStateForType(int type) {
        switch (type) {
            case BEFORE_START:
                typeSelect.setEnabled(false);
                footerView.setVisibility(View.VISIBLE);
                posHolder.setVisibility(View.VISIBLE);
                posContainer.setVisibility(View.GONE);
                break;
            case IN_PROGRESS:
                typeSelect.setEnabled(true);
                footerView.setVisibility(View.VISIBLE);
                posHolder.setVisibility(View.VISIBLE);
                posContainer.setVisibility(View.VISIBLE);
                break;
            case PROCESSED:
                typeSelect.setEnabled(false);
                footerView.setVisibility(View.GONE);
                posContainer.setVisibility(View.GONE);
                listView.setStackFromBottom(false);
                break;
        }
    }

    private void loadMessages() {
        IconLoadCallback callback = new IconLoadCallback(this);
        addGlobalCallback(callback);
        NdCommplatform.getInstance().requestAuthorized(PlatformCore.getInstance().getUserId(), null,
                                                       getContext(), callback);
    }

    private void showErrorDialog(int resId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(resId);
        // The positive button and the back key each get their own listener, and touching outside
        // cannot close the dialog.
        builder.setPositiveButton(getContext().getString(StringRes.dialogConfirm), new DialogCancelClickListener(this));
        builder.setOnKeyListener(new DialogBackKeyListener(this));
        AlertDialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * button is true for the submit button, which rejects empty or blank replies; type icon taps
     * pass false and send even empty text, so a type change goes out without reply text.
     */
    private void notifyOuterFrame(boolean button) {
        String str = editText.getText().toString();
        if (button) {
            if (str == null || str.trim().equals("".trim())) {
                ToastHelper.showToast(getContext(), StringRes.replyEmpty);
                return;
            }
        }
        // Shows loading, disables submit and clears enabled before sending, so no further tap
        // starts another send.
        updateLoading(true);
        submit.setEnabled(false);
        enabled = false;
        SubmitResultListener l = new SubmitResultListener(this, button, str);
        addGlobalCallback(l);
        // Sends id, the current feedbackType and the text; the listener also keeps button and the
        // text.
        PlatformCore.getInstance().sendReply(getContext(), id, feedbackType, str, l);
    }

    /**
     * refresh suppresses only the IN_PROGRESS focus and toast; the other two types always disable
     * the selector, hide the footer and show an error dialog.
     */
    void validateType(boolean refresh) {
        switch (feedbackType) {
            case BEFORE_START:
                typeSelect.setEnabled(false);
                footerView.setVisibility(View.GONE);
                listView.setStackFromBottom(false);
                showErrorDialog(StringRes.typeBeforeStartMessage);
                break;
            case IN_PROGRESS:
                // Acts only while the selector container is on screen: it schedules
                // HideViewRunnable, focuses the reply box and shows a toast.
                if (posContainer.isShown() && !refresh) {
                    delayFocusInput();
                    editText.requestFocus();
                    ToastHelper.showToast(getContext(), StringRes.typeInProgressToast);
                }
                break;
            case PROCESSED:
                typeSelect.setEnabled(false);
                footerView.setVisibility(View.GONE);
                listView.setStackFromBottom(false);
                showErrorDialog(StringRes.typeProcessedMessage);
                break;
        }
    }

    private void loadDetail() {
        updateLoading(true);
        PlatformCore.getInstance().loadReplies(super.getContext(),
                                      id, new ListLoadCallback(this));
    }

    private void delayFocusInput() {
        // Delay of 5000 ms; the no-argument Handler binds to the calling thread's looper, so this
        // must run on a thread that has one, normally the main thread.
        new Handler().postDelayed(new HideViewRunnable(this), 5000);
    }

    /**
     * Blank content adds nothing; otherwise result.setCount receives iconType, and the new item
     * gets type 0 and the current time.
     */
    void appendMessage(int iconType, String content) {
        if (content == null || content.trim().equals("".trim())) {
            return;
        }
        if (result == null) {
            result = new ListResult();
        }
        if (result.getItems() == null) {
            result.setItems(new ArrayList());
        }
        result.setCount(iconType);
        ListItemView item = new ListItemView();
        item.setContent(content);
        item.setType(0);
        item.setTime(DateTimeUtil.format(System.currentTimeMillis()));
        result.getItems().add(item);
        // BaseListAdapter reports rows only through setCount, so the count must follow the list
        // before notifying; for example, appending to 3 items gives setCount(4).
        adapter.setCount(result.getItems().size());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        // Kept for onContentViewCreated, which inflates the list footer with it.
        this.inflater = inflater;
        return inflater.inflate(LayoutRes.feedbackReply, null, false);
    }

    @Override
    public NdFrameInnerContent setTabIndex(int tabIndex) {
        // Rebuilds the selector in posContainer before the base class changes the tab index.
        inflateTypeViews();
        return super.setTabIndex(tabIndex);
    }

    @Override
    protected void initContent() {
        backVisible = true;
        headerVisible = true;
        title = getContext().getString(StringRes.replyTitle);
        rightButtonVisible = false;
        rightButtonText = null;
        bottomBarVisible = false;
        scrollable = false;
    }

    @Override
    protected void onContentViewCreated(View view) {
        // The selector for the current orientation is added first so the findViewById calls below
        // can reach its icons and radio group.
        posContainer = (ViewGroup) findViewById(IdRes.typeContainer);
        if (!PageRouter.isPortrait()) {
            posContainer.addView(inflate(getContext(), LayoutRes.typeSelectLandscape, null), new LinearLayout.LayoutParams(
                                                                                             LinearLayout.LayoutParams.FILL_PARENT,
                                                                                             LinearLayout.LayoutParams.FILL_PARENT));
        } else {
            posContainer.addView(inflate(getContext(), LayoutRes.typeSelectPortrait, null), new LinearLayout.LayoutParams(
                                                                                             LinearLayout.LayoutParams.FILL_PARENT,
                                                                                             LinearLayout.LayoutParams.FILL_PARENT));
        }
        posHolder = findViewById(IdRes.typeHolder);
        type0 = (ImageView) findViewById(IdRes.typeIconFirst);
        type0.setOnClickListener(this);
        type1 = (ImageView) findViewById(IdRes.typeIconSecond);
        type1.setOnClickListener(this);
        type2 = (ImageView) findViewById(IdRes.typeIconThird);
        type2.setOnClickListener(this);
        typeSelect = (RadioGroup) findViewById(IdRes.typeGroup);
        typeSelect.setOnCheckedChangeListener(this);
        // The selector starts disabled; setStateForType enables it only for IN_PROGRESS.
        typeSelect.setEnabled(false);

        listView = (ListView) findViewById(IdRes.replyList);
        // The reply box and submit button live in a list footer, so they scroll with the messages
        // and are looked up in footerView rather than the page.
        footerView = inflater.inflate(LayoutRes.replyFooter, null);
        listView.addFooterView(footerView);
        editText = (EditText) footerView.findViewById(IdRes.replyInput);
        submit = (Button) footerView.findViewById(IdRes.replySubmit);
        submit.setOnClickListener(this);
    }

    @Override
    protected void onContentChanged(boolean visible, int key) {
        // The id must be restored before loadDetail sends it; a new adapter is bound on each show,
        // starting with a count of zero.
        if (visible) {
            restoreFeedbackId();
            loadMessages();
            loadDetail();
            bindAdapter();
        }
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // When the soft keyboard is active and back is pressed, focus is cleared from the focused
        // list child before the key is passed on.
        if (imm.isActive() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            View focusChild = listView.getFocusedChild();
            if (focusChild != null) {
                focusChild.clearFocus();
            }
        }
        return super.dispatchKeyEventPreIme(event);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves feedbackType unchanged, including -1 when the group's check is
        // cleared.
        if (checkedId == IdRes.typeRadioFirst) {
            feedbackType = BEFORE_START;
        } else if (checkedId == IdRes.typeRadioSecond) {
            feedbackType = IN_PROGRESS;
        } else if (checkedId == IdRes.typeRadioThird) {
            feedbackType = PROCESSED;
        }
    }

    @Override
    public void onClick(View v) {
        if (!enabled) {
            return;
        }
        if (v == submit) {
            notifyOuterFrame(true);
        } else if (v == type0) {
            // check calls onCheckedChanged at once when the checked button changes, so
            // feedbackType is already updated when notifyOuterFrame sends it.
            typeSelect.check(IdRes.typeRadioFirst);
            notifyOuterFrame(false);
        } else if (v == type1) {
            typeSelect.check(IdRes.typeRadioSecond);
            notifyOuterFrame(false);
        } else if (v == type2) {
            typeSelect.check(IdRes.typeRadioThird);
            notifyOuterFrame(false);
        }
    }

}
