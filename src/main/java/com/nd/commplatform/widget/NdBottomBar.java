/*
 * Five-tab bottom bar inflated from nd_bottom_bar. At setup each tab's clickable view is tagged
 * with its index and given this object as click listener. onClick and selectTab both go through
 * switchTab, which swaps the old and new tab icons using iconResTable and records currentTab. Tab
 * 2 carries a message badge showing count plus pending, and tab 3 a new-app badge. While tab 3 is
 * current and its badge is visible, a MESSAGE_AUTOHIDE message is posted to BottomBarHandler after
 * 3000 ms, and cancelAutoHide removes it.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.ui.DrawableRes;
import com.nd.commplatform.ui.IdRes;
import com.nd.commplatform.ui.LayoutRes;
import com.nd.commplatform.ui.StringRes;

public class NdBottomBar extends LinearLayout implements View.OnClickListener {
    private static final int BAR_ITEM_COUNT = 5;
    // [tab][0] = normal icon, [tab][1] = selected icon
    private static int[][] iconResTable = new int[BAR_ITEM_COUNT][2];
    static {
        iconResTable[0][0] = DrawableRes.nd_bottom_tab0_normal;
        iconResTable[0][1] = DrawableRes.nd_bottom_tab0_selected;
        iconResTable[1][0] = DrawableRes.nd_bottom_tab1_normal;
        iconResTable[1][1] = DrawableRes.nd_bottom_tab1_selected;
        iconResTable[2][0] = DrawableRes.nd_bottom_tab2_normal;
        iconResTable[2][1] = DrawableRes.nd_bottom_tab2_selected;
        iconResTable[3][0] = DrawableRes.nd_bottom_tab3_normal;
        iconResTable[3][1] = DrawableRes.nd_bottom_tab3_selected;
        iconResTable[4][0] = DrawableRes.nd_bottom_tab4_normal;
        iconResTable[4][1] = DrawableRes.nd_bottom_tab4_selected;
    }
    
    private static final int MESSAGE_AUTOHIDE = 100;
    
    private NdBottomBar.OnSwitchInnerContentListener switchListener;
    private TextView messageBadge;
    TextView newAppBadge;
    NdBottomBar.OnNewAppVisibility newAppListener;
    /**
     * -1 means no tab is selected yet, so the first switch has no old icon to restore.
     */
    private int currentTab = -1;
    private Handler handler = new BottomBarHandler(this);
    /**
     * badgeCount and pendingCount are kept apart so either can be cleared alone while the badge
     * shows their sum.
     */
    private int badgeCount = 0;
    private int pendingCount = 0;
    
    public NdBottomBar(Context context) {
        super(context);
        initViews();
    }
    
    public NdBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void bindTab(int tabid, int index, int textid) {
        ImageView iconView = (ImageView)findViewById(tabid);
        // The tag and listener go on the icon's parent, the tab container, so taps anywhere in the
        // tab reach onClick.
        View iconParent = (View)iconView.getParent();
        iconParent.setTag(Integer.valueOf(index));
        iconParent.setOnClickListener(this);
    }
    
    private void bindMessageTab(int tabid, int index, int textid) {
        RelativeLayout root = (RelativeLayout)findViewById(tabid);
        root.setTag(Integer.valueOf(index));
        root.setOnClickListener(this);
        
        // The badge lives inside the tab's RelativeLayout, so it is looked up in that subtree.
        messageBadge = (TextView)root.findViewById(IdRes.nd_bottom_tab2_badge);
    }
    
    private void bindNewAppTab(int tabid, int index, int textid) {
        RelativeLayout root = (RelativeLayout)findViewById(tabid);
        root.setTag(Integer.valueOf(index));
        root.setOnClickListener(this);
        
        newAppBadge = (TextView)root.findViewById(IdRes.nd_bottom_tab3_badge);
    }
    
    /**
     * The bar itself only wraps the inflated layout; tab indexes 0 to 4 set here are what onClick
     * reads back from the tags.
     */
    private void initViews() {
        setOrientation(LinearLayout.HORIZONTAL);
        
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(LayoutRes.nd_bottom_bar, null);
        addView(root, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        
        bindTab(IdRes.nd_bottom_tab0_icon, 0,
                StringRes.nd_bottom_tab0_label);
        bindTab(IdRes.nd_bottom_tab1_icon, 1,
                StringRes.nd_bottom_tab1_label);
        bindMessageTab(IdRes.nd_bottom_tab2, 2,
                StringRes.nd_bottom_tab2_label);
        bindNewAppTab(IdRes.nd_bottom_tab3, 3,
                StringRes.nd_bottom_tab3_label);
        bindTab(IdRes.nd_bottom_tab4_icon, 4,
                StringRes.nd_bottom_tab4_label);
    }
    
    private void scheduleAutoHide() {
        // Only schedules when tab 3 is current and its badge is showing; otherwise any message
        // already posted is left as it is.
        if (NdBottomBar.this.currentTab == 3 &&
                newAppBadge.getVisibility() == View.VISIBLE) {
            handler.sendEmptyMessageDelayed(MESSAGE_AUTOHIDE, 3000);
        }
    }
    
    /**
     * Passes notify as false, so selecting a tab from code does not call the switch listener.
     */
    public void selectTab(int tabIndex) {
        switchTab(tabIndex, false);
    }
    
    public void setMessageCount(int count, int pending) {
        if (messageBadge != null) {
            badgeCount = count;
            pendingCount = pending;
            
            // Example: count 2 and pending 3 display "5"; a sum of zero or below hides the badge.
            // Nothing is stored if the badge view was not found.
            count += pending;
            if (count <= 0) {
                messageBadge.setVisibility(View.INVISIBLE);
            } else {
                messageBadge.setText(String.valueOf(count));
                messageBadge.setVisibility(View.VISIBLE);
            }
        }
    }
    
    public void setNewAppListener(NdBottomBar.OnNewAppVisibility newAppListener) {
        this.newAppListener = newAppListener;
    }
    
    public void setSwitchListener(NdBottomBar.OnSwitchInnerContentListener switchListener) {
        this.switchListener = switchListener;
    }
    
    public int[] getCounts() {
        return new int[] { badgeCount, pendingCount };
    }
    
    public void clearMessageCount() {
        // Keeps the pending part, so the badge still shows pendingCount afterwards.
        setMessageCount(0, pendingCount);
    }

    public void setNewAppCount(int count) {
        if (newAppBadge != null) {
            if (count <= 0) {
                newAppBadge.setVisibility(View.INVISIBLE);
            } else {
                newAppBadge.setText(String.valueOf(count));
                newAppBadge.setVisibility(View.VISIBLE);
                
                if (newAppListener != null) {
                    // The listener is told only when the badge appears; hiding it sends no
                    // callback.
                    newAppListener.onNewAppVisibilityChanged(true);
                }
            }
            
            // Runs after both showing and hiding, but scheduleAutoHide posts only while the badge
            // is visible.
            scheduleAutoHide();
        }
    }
    
    public void clearPendingCount() {
        setMessageCount(badgeCount, 0);
    }
    
    public void cancelAutoHide() {
        handler.removeMessages(MESSAGE_AUTOHIDE);
    }

    @Override
    public void onClick(View view) {
        Integer tabIndex = (Integer)view.getTag();
        if (tabIndex != null) {
            switchTab(tabIndex.intValue(), true);
        }
    }
    

  private int getTabIcon(int tabIndex, boolean selected) {
      // Column 1 holds the selected icon and column 0 the normal one; tabIndex must be 0 to 4.
      return iconResTable[tabIndex][selected ? 1: 0];
  }
  
  private void switchTab(int tabIndex, boolean notify) {
      // Choosing the current tab again does nothing and does not notify.
      if (currentTab != tabIndex) {
          ImageView icon;
          // Assumes the children of nd_bottom_tabs are in tab order, so the child index equals the
          // tab index.
          LinearLayout layout = (LinearLayout)findViewById(IdRes.nd_bottom_tabs);
          int childCount = layout.getChildCount();
          if (currentTab != -1) {
              if (currentTab < childCount) {
                  // Tabs 2 and 3 hold a badge next to the icon, so their icon is found by id;
                  // other tabs use the container's first child as the icon.
                  if (2 == currentTab) {
                      icon = (ImageView)layout.getChildAt(currentTab).findViewById(IdRes.nd_bottom_tab2_icon);
                  } else if (3 == currentTab) {
                      icon = (ImageView)layout.getChildAt(currentTab).findViewById(IdRes.nd_bottom_tab3_icon);
                  } else { 
                      icon = (ImageView)((ViewGroup)layout.getChildAt(currentTab)).getChildAt(0);
                  }
                  icon.setImageResource(getTabIcon(currentTab, false));
              }
          }
          if (tabIndex >=0 && tabIndex < BAR_ITEM_COUNT) {
              if (tabIndex < childCount) {
                  if (2 == tabIndex) {
                      icon = (ImageView)layout.getChildAt(tabIndex).findViewById(IdRes.nd_bottom_tab2_icon);
                  } else if (3 == tabIndex) {
                      icon = (ImageView)layout.getChildAt(tabIndex).findViewById(IdRes.nd_bottom_tab3_icon);
                  } else { 
                      icon = (ImageView)((ViewGroup)layout.getChildAt(tabIndex)).getChildAt(0);
                  }
                  icon.setImageResource(getTabIcon(tabIndex, true));
              }
              
              if (switchListener != null && notify) {
                  // The listener receives the old index before currentTab is updated, so on the
                  // first switch oldTabIndex is -1.
                  switchListener.onSwitch(currentTab, tabIndex);
              }
              
              currentTab = tabIndex;
              // Switching to tab 3 while its badge is visible starts the auto-hide timer.
              scheduleAutoHide();
          }
      }
  }

    public interface OnSwitchInnerContentListener {
        void onSwitch(int oldTabIndex, int newTabIndex);
    }

    public interface OnNewAppVisibility {
        void onNewAppVisibilityChanged(boolean visible);
    }
}
