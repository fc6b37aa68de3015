/*
 * Shows a list of stored account names from SearchHistory and lets the user act on each row. When
 * content changes while loading and the history is not yet loaded, loadMessages requests it; every
 * change then rebuilds the adapter from SearchHistory suggestions. MessageAdapter turns each name
 * into a MessageItem, flagging the one equal to the current user id, and MessageViewHolder binds
 * the rows: the arrow expands or collapses a row, the view named deleteButton signs in with that
 * account, and the expander deletes it through a DeleteCallbackListener. The toggle button flips
 * selection mode, which changes which controls each row shows.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.entry.NdLoginConfig;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class SysMsgFrameContent extends NdFrameInnerContent implements View.OnClickListener {
    
    @Override
    protected void initContent() {
        // Starts with no title bar, an empty title and right button text, and scrolling turned off.
        headerVisible = false;
        backVisible = false;
        title = "";
        rightButtonVisible = false;
        rightButtonText = "";
        rightButtonListener = null;
        bottomBarVisible = false;
        scrollable = false;
    }

    @Override
    protected View createView(LayoutInflater li) {
        // Inflated without a parent; onContentViewCreated then looks up the buttons and the list
        // inside this view.
        return li.inflate(LayoutRes.listContent, null);
    }
    
    private Button confirmButton;
    private Button toggleButton;
    ListView messageList;
    MessageAdapter adapter;

    public SysMsgFrameContent(Context ctx) {
        super(ctx);
    }
    
    @Override
    protected void onContentViewCreated(View view) {
        confirmButton = (Button) view.findViewById(IdRes.confirmButton);
        confirmButton.setOnClickListener(this);
        toggleButton = (Button) view.findViewById(IdRes.toggleButton);
        // The initial selectionOff label matches the adapter's selectionMode, which starts false.
        toggleButton.setText(StringRes.selectionOff);
        toggleButton.setOnClickListener(this);
        messageList = (ListView) view.findViewById(IdRes.messageList);
        adapter = new MessageAdapter(this);
        messageList.setAdapter(adapter);
    }
    
    @Override
    protected void onContentChanged(boolean loading, int reason) {
        // History is fetched only on a loading change while SearchHistory reports it is not
        // loaded; the adapter reloads in every case from whatever SearchHistory holds now.
        if (loading && !SearchHistory.isLoaded()) {
            loadMessages();
        }
        
        if (adapter != null) {
            adapter.reload(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            PageRouter.closeView((ActionData)null);
        } else {
            if (v == toggleButton) {
                boolean selectionMode = adapter.isSelectionMode();
                adapter.setSelectionMode(!selectionMode);
                // The mode is read back after setting so the label follows the adapter's actual
                // state.
                selectionMode = adapter.isSelectionMode();
                toggleButton.setText(selectionMode? StringRes.selectionOn : StringRes.selectionOff);
            }
        }
    }
    
    private void loadMessages() {
        // If history is already loaded, only the list is refreshed and no request is made.
        if (SearchHistory.isLoaded()) {
            if (adapter != null) {
                adapter.reload(true);
            }
            return;
        }
        ArrayListCallback arraylistcallback;
        arraylistcallback = new ArrayListCallback(this);
        // Loading is turned off, the callback registered under id 1, and loading turned on again
        // before the history request starts; ids 4 and 5 below are used for login and delete.
        updateLoading(false);
        addUniqueCallback(1, arraylistcallback, true);
        updateLoading(true);
        PlatformCore.getInstance().loadAccountHistory(getContext(), arraylistcallback);
    }
    
    
    /**
     * One row: an account name, whether it equals the current user id (stored as deletable), and
     * whether the row is expanded, which starts false.
     */
    static class MessageItem {
        
        final SysMsgFrameContent owner;
        private boolean deletable;
        private String text;
        private boolean expanded;
        
        public MessageItem(SysMsgFrameContent owner, String accountName, boolean isSelf) {
            
            this.owner =  owner;
            this.text = accountName;
            this.deletable = isSelf;
            expanded = false;
        }

        public void setExpanded(boolean expand) {
            expanded = expand;
        }

        public boolean isDeletable() {
            return deletable;
        }

        public String getText() {
            return text;
        }

        public boolean isExpanded() {
            return expanded;
        }
    }
    
    /**
     * Holds the rows in a Vector rebuilt by reload, plus the selection mode flag that bind uses to
     * choose which controls each row shows.
     */
    static class MessageAdapter extends BaseAdapter {
        
        private boolean selectionMode;
        private Vector items = new Vector(11);
        
        final SysMsgFrameContent owner;
        
        /**
         * Marks every item collapsed without touching any view; visible rows pick this up on their
         * next bind.
         */
        final void clearSelection() {
            for (Enumeration iter = items.elements(); iter.hasMoreElements();) {
                MessageItem item = (MessageItem) iter.nextElement();
                item.setExpanded(false);
            }
        }
        
        public MessageItem getItemAt(int index) {
            return (MessageItem)items.get(index);
        }
        
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return getItemAt(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView when given and keeps one MessageViewHolder in the view's tag,
         * creating it only when the tag is empty, so view lookup and animation setup run once per
         * row view.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            if (convertView == null)
                view = View.inflate(owner.getContext(), LayoutRes.listItem, null);
            else
                view = convertView;
            if (view.getTag() == null)
                view.setTag(new MessageViewHolder(owner, view));
            MessageViewHolder holder = (MessageViewHolder)view.getTag();
            MessageItem item = getItemAt(position);
            holder.bind(item, selectionMode);
            return view;
        }

        /**
         * The SearchHistory record is removed first, then only the first item with equal text
         * leaves the list; a name not in the list still triggers a refresh.
         */
        public void deleteItem(String text) {
            SearchHistory.removeRecord(owner.getContext(), text, true);
            for (int i = 0; i < items.size(); i++) {
                MessageItem item = (MessageItem)items.elementAt(i);
                if (item.getText().equals(text)) {
                    items.remove(i);
                    break;
                }
            }
            notifyDataSetChanged();
        }
        
        public void reload(boolean flag) {
            // Every call discards all items, including their expanded state, and builds fresh
            // ones.
            items.clear();

            String userId = PlatformCore.getInstance().getUserId();
            if (TextUtils.isEmpty(userId)) {
                // A null or empty user id becomes "" so the comparison below never receives null.
                userId = "";
            }
            
            List list = SearchHistory.getSuggestions(owner.getContext(), userId, true, 10);
            for (Iterator iter = list.iterator(); iter.hasNext(); ) {
                String s = (String) iter.next();
                // Only the name equal to the current user id is flagged; with user id "u1" and
                // suggestions "u1" and "u2", the first item is flagged and the second is not.
                MessageItem item = new MessageItem(owner, s, s.equals(userId));
                items.add(item);
            }
            if (flag)
                notifyDataSetChanged();
        }
        
        public boolean isSelectionMode() {
            return selectionMode;
        }

        public void setSelectionMode(boolean selectMode) {
            // Switching modes in either direction collapses all items and redraws, so no row stays
            // expanded across a mode change.
            selectionMode = selectMode;
            clearSelection();
            notifyDataSetChanged();
        }

        public MessageAdapter(SysMsgFrameContent owner) {

            this.owner  = owner;
        }
    }
 
    static class DeleteCallbackListener extends NdCallbackListener {
        
        private String name;
        
        final SysMsgFrameContent owner;
        
        @Override
        public void onResult(int errorCode, Object extra) {
            // Loading is cleared before either branch, so it ends even when the delete fails.
            owner.updateLoading(false);
            // Code 0 means success: the row and its SearchHistory record are removed; any other
            // code is shown as an error toast and the list is left unchanged.
            if (errorCode == 0) {
                owner.adapter.deleteItem(name);
            } else {
                ToastHelper.showError(this, owner.getContext(), errorCode);
            }
        }

        public DeleteCallbackListener(SysMsgFrameContent owner, String name) {
            this.owner  = owner;
            this.name = name;
        }
    }

    /**
     * Binds one row view, owns its four animations, and handles clicks on the arrow, deleteButton
     * and expander; it lives in the row view's tag and is rebound to different items as the list
     * scrolls.
     */
    static class MessageViewHolder implements View.OnClickListener {
        
        View arrow;
        TextView textView;
        View expander;
        View deleteButton;
        View selectedIcon;
        MessageItem item;
        NdMiscCallbackListener.OnLoginProcessListener loginListener;
        
        private RotateAnimation rotateDown;
        private RotateAnimation rotateUp;
        private TranslateAnimation slideIn;
        private TranslateAnimation slideOut;
        
        final SysMsgFrameContent owner;
        
        protected void initAnimations() {

            // The arrow turns about its own centre (0.5, 0.5).
            // Fill-after keeps it at 90 degrees once the animation ends.
            rotateDown = new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateDown.setInterpolator(new LinearInterpolator());
            rotateDown.setDuration(250);
            rotateDown.setFillAfter(true);
            
            // The reverse turn from 90 back to 0 degrees, also 250 ms long and held at its end.
            rotateUp = new RotateAnimation(90, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateUp.setInterpolator(new LinearInterpolator());
            rotateUp.setDuration(250);
            rotateUp.setFillAfter(true);
            
            // slideIn moves from one full width right (1f) back to 0,
            // and slideOut does the reverse. Neither fills after.
            slideIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
            slideIn.setInterpolator(new LinearInterpolator());
            slideIn.setDuration(250);
            
            slideOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
            slideOut.setInterpolator(new LinearInterpolator());
            slideOut.setDuration(250);
        }

        public void bind(MessageItem item, boolean selectionMode) {
            this.item = item;
            
            boolean deletable = item.isDeletable();
            
            // For a row that is not the user's own, the arrow is VISIBLE in selection mode and
            // GONE otherwise; the user's own row gets INVISIBLE in selection mode.
            arrow.setVisibility(selectionMode? (deletable? View.INVISIBLE : View.VISIBLE) : View.GONE);
            arrow.clearAnimation();
            // An expanded item gets rotateDown attached so a rebound view shows its arrow turned;
            // the cleared animation covers items that are not expanded.
            if (item.isExpanded())
                arrow.setAnimation(rotateDown);
            
            textView.setText(item.getText());
            // The expander shows only in selection mode on an expanded row, and the next line
            // hides it on the user's own row whatever the mode.
            expander.setVisibility(selectionMode? (item.isExpanded()? View.VISIBLE : View.INVISIBLE) : View.INVISIBLE);
            expander.setVisibility(deletable? View.INVISIBLE : expander.getVisibility());
            expander.clearAnimation();
            
            // deleteButton shows only outside selection mode and never on the user's own row; mode
            // off on another user's row gives VISIBLE.
            deleteButton.setVisibility(selectionMode? View.INVISIBLE : View.VISIBLE);
            deleteButton.setVisibility(deletable? View.INVISIBLE : deleteButton.getVisibility());
            
            // selectedIcon marks the user's own row and is GONE on every other row.
            selectedIcon.setVisibility(deletable? View.VISIBLE : View.GONE);
        }
        
        @Override
        public void onClick(View v) {
            if (v == arrow)
                onItemClick();
            else
                if (v == deleteButton)
                    onAccountClick();
                else
                    if (v == expander)
                        onSendClick();
        }
        
        public void onAccountClick() {
            // The current static login process listener is saved before any login starts.
            loginListener = NdMiscCallbackListener.loginProcessListener;
            AccountInfo info = SearchHistory.getHelper(owner.getContext()).findAccount(item.getText());
            // Without a stored sign the account goes through the interactive login
            if (info == null || TextUtils.isEmpty(info.getSign())) {
                FriendPageView.getInstance().login(owner.getContext(), true, item.getText(), new LoginProcessListener(this));
            } else
            if (info != null && !TextUtils.isEmpty(info.getSign()) && owner.getCallback(4) == null) {
                RetryLoginCallback retryLoginCallback = new RetryLoginCallback(this);
                owner.updateLoading(false);
                owner.addUniqueCallback(4, retryLoginCallback, true);
                owner.updateLoading(true);
                // The stored sign goes in as the password and the stored name as the user name,
                // with auto login and remember password turned on.
                NdLoginConfig config = new NdLoginConfig();
                config.setAutoLogin(true);
                config.setRememberPassword(true);
                config.setPassword(info.getSign());
                config.setUserName(info.getName());
                PlatformCore.getInstance().login(config, owner.getContext(), retryLoginCallback, NdMiscCallbackListener.loginProcessListener);
            }
        }
        
        public void onSendClick() {
            String s = item.getText();
            // Deletes the row's account through deleteHistoryAccount; the listener, registered
            // under id 5, changes the list only on success.
            DeleteCallbackListener deleteCallbackListener = new DeleteCallbackListener(owner, s);
            owner.updateLoading(false);
            owner.addUniqueCallback(5, deleteCallbackListener, true);
            owner.updateLoading(true);
            PlatformCore.getInstance().deleteHistoryAccount(s, owner.getContext(), deleteCallbackListener);
        }

        public void onItemClick() {
            // A second tap on an expanded row collapses it and stops there.
            if (item.isExpanded()) {
                collapse();
                return;
            }

            // Only rows attached to the ListView have views to animate, so expanded holders among
            // them are collapsed with animation; the tag test skips this holder and any child
            // without one.
            int childCount = owner.messageList.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = owner.messageList.getChildAt(i);
                Object tag = child.getTag();
                if (tag != this && (tag instanceof MessageViewHolder)) {
                    MessageViewHolder holder = (MessageViewHolder)tag;
                    if (holder.item.isExpanded()) {
                        holder.collapse();
                    }
                }
            }
            
            // Then every item, including rows scrolled out of view, is marked collapsed before
            // this one expands, so only this item ends up expanded.
            owner.adapter.clearSelection();
            expand();
        }

        public void expand() {
            arrow.clearAnimation();
            arrow.startAnimation(rotateDown);
            
            // The expander is made visible before slideIn starts so the slide can be seen from its
            // first frame.
            expander.setVisibility(View.VISIBLE);
            expander.clearAnimation();
            expander.startAnimation(slideIn);
            
            item.setExpanded(true);
        }

        public void collapse() {
            arrow.clearAnimation();
            arrow.startAnimation(rotateUp);
            
            expander.clearAnimation();
            expander.startAnimation(slideOut);
            expander.setVisibility(View.INVISIBLE);
            
            item.setExpanded(false);
        }

        /**
         * Looks up the row's views once and makes this holder the click listener for arrow,
         * expander and deleteButton; textView and selectedIcon take no clicks.
         */
        public MessageViewHolder(SysMsgFrameContent owner, View view) {
            this.owner  = owner;

            arrow = view.findViewById(IdRes.arrow);
            arrow.setOnClickListener(this);
            
            textView = (TextView) view.findViewById(IdRes.itemText);
            
            expander = view.findViewById(IdRes.expander);
            expander.setOnClickListener(this);
            
            deleteButton = view.findViewById(IdRes.deleteButton);
            deleteButton.setOnClickListener(this);
            
            selectedIcon = view.findViewById(IdRes.selectedIcon);
            
            initAnimations();
        }
    }
}
