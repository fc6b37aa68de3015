/*
 * Abstract base for a page shown inside an outer frame. inflateContent builds the view once
 * through createView, runs initContent, and adds the view either directly or inside a ScrollView,
 * then calls onContentViewCreated. showContent refreshes the panel through onPanelHelperReady and
 * then calls onContentChanged, while updateLoading keeps a count of open loads and reports to the
 * outer frame whether any remain. NdCallbackListener objects are kept per actionId; removing or
 * clearing them cancels each one, and onDismiss with param 1 clears them all.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.internal.ui.CallbackEntry;
import com.nd.commplatform.ui.StringRes;

import java.util.Vector;

public abstract class NdFrameInnerContent extends LinearLayout {
    protected String rightButtonText;
    protected OnClickListener rightButtonListener;
    protected NdPlatformPanelHelper panelHelper;
    /**
     * Count of loads still running; updateLoading never lets it drop below zero.
     */
    protected int loadingCount = 0;
    protected boolean headerVisible = false;
    public boolean backVisible = false;
    /**
     * Field initializers run after the super constructor, so getContext() already returns the
     * context here.
     */
    protected String defaultTitle = getContext().getString(StringRes.nd_default_title);
    public String title;
    public boolean rightButtonVisible = false;
    protected boolean bottomBarVisible = true;
    /**
     * Read only by inflateContent, so a subclass must set it before the first inflateContent call.
     */
    protected boolean scrollable = true;
    
    private boolean fullscreen;
    private boolean initialized = false;
    private boolean shown = false;
    
    private NdFrameInnerContent.OnInvisibleListener invisibleListener;
    /**
     * CallbackEntry items in insertion order; created lazily on first add and may hold several
     * entries per actionId.
     */
    private Vector callbacks;
    
    private NdFrameInnerContent.OnUpdateContentOuterFrameListener outerFrameListener;
    
    private final void notifyOuterFrame(boolean fromLoading) {
        if (outerFrameListener != null) {
            outerFrameListener.showLoading(fromLoading);
        }
    }
    
    protected abstract View createView(LayoutInflater inflater);
    
    public void inflateContent() {
        if (!initialized) {
            // Set before createView, so a null view is not retried on later calls.
            initialized = true;
            
            Context context = super.getContext();
            View view = createView((LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            if (view != null) {
                // initContent runs after createView and before the view is added to this layout.
                initContent();
                
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1.0f);
                view.setLayoutParams(lp);
                if (!scrollable) {
                    addView(view);
                } else {
                    ScrollView scrollView = new ScrollView(context);
                    // setFillViewport stretches short content to the scroll view's height.
                    scrollView.setFillViewport(true);
                    scrollView.setFadingEdgeLength(0);
                    scrollView.setLayoutParams(lp);
                    addView(scrollView);
                    scrollView.addView(view);
                }
                onContentViewCreated(view);
            }
        }
    }
    
    protected abstract void initContent();
    
    protected abstract void onContentViewCreated(View contentView);
    
    protected abstract void onContentChanged(boolean showAnimation, int param);
    
    protected Button getActionButton() {
        // Needs setPanelHelper to have been called first, since panelHelper is dereferenced
        // directly.
        return panelHelper.titleBar.rightButton;
    }
    
    public NdFrameInnerContent(Context context) {
        super(context);
    }
    
    public NdFrameInnerContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public View getContentView() {
        return this;
    }
    
    /**
     * The base ignores tabIndex and returns this; subclasses may override it.
     */
    public NdFrameInnerContent setTabIndex(int tabIndex) {
        return this;
    }
    
    public final NdCallbackListener addCallback(int actionId, NdCallbackListener callback) {
        // A null callback is not stored and null is returned; a repeated actionId adds another
        // entry.
        if (callback == null) {
            return null;
        }
        
        if (callbacks == null) {
            callbacks = new Vector();
        }
        
        callbacks.add(new CallbackEntry(actionId, callback));
        
        return callback;
    }

    public final NdCallbackListener addUniqueCallback(int actionId,
            NdCallbackListener callback, boolean unique) {
        // If unique is false, this behaves like addCallback and leaves any earlier entries in
        // place.
        if (!unique) {
            return addCallback(actionId, callback);
        }
        
        if (callback == null) {
            return callback;
        }
        
        if (callbacks == null) {
            callbacks = new Vector();
        }
        
        CallbackEntry c;
        final Vector cc = callbacks; 
        int index, size = cc.size(); 
        // Cancels and removes only the first earlier entry with this actionId before appending the
        // new one; the list is not shifted until after the break.
        for(index = 0; index < size; ++index) {
            c = (CallbackEntry) cc.elementAt(index);
            if(c.actionId == actionId) {
                c.listener.cancel();
                callbacks.remove(index);
                break;
            }
        }
        callbacks.add(new CallbackEntry(actionId, callback));
        
        return callback;
    }
    
    public final NdCallbackListener addGlobalCallback(NdCallbackListener callback) {
        // Global callbacks use actionId -1, so removeCallbacks(-1) and getCallback(-1) match them.
        return addCallback(-1, callback);
    }
    
    public final void setInvisibleListener(NdFrameInnerContent.OnInvisibleListener invisibleListener) {
        this.invisibleListener = invisibleListener;
    }
    
    public NdFrameInnerContent getParentContent() {
        return null;
    }
    
    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }
    
    public void onPause() {
        
    }
    
    public void onEnter(int param) {
        // Calls onContentChanged with animation on; showContent instead lets the caller choose.
        onContentChanged(true, param);
    }
    
    public void setOuterFrameListener(
            NdFrameInnerContent.OnUpdateContentOuterFrameListener outerFrameListener) {
        this.outerFrameListener = outerFrameListener;
    }
    
    public void setPanelHelper(NdPlatformPanelHelper panelHelper) {
        this.panelHelper = panelHelper;
    }
    
    protected void onPanelHelperReady(NdPlatformPanelHelper panelHelper) {
        
    }
    
    public boolean canGoBack() {
        return false;
    }
    
    public final void updateLoading(boolean loading) {
        if (loading) {
            // Calls nest: two true calls and one false leave the count at 1, so the frame still
            // shows loading.
            loadingCount++;
        } else {
            loadingCount--;
            if (loadingCount < 0) {
                loadingCount = 0;
            }
        }
        
        notifyOuterFrame(loadingCount > 0 ? true : false);
    }
    
    public void showContent(boolean showAnimation, int param) {
        // always animate the first time the content is shown
        showAnimation = showAnimation || !shown;
        shown = true;
        
        // Restates the current loading state to the outer frame, which may have shown another page
        // meanwhile.
        notifyOuterFrame(loadingCount > 0 ? true : false);
        
        refreshPanel();
        
        onContentChanged(showAnimation, param);
    }
    
    protected final void refreshPanel() {
        if (panelHelper != null) {
            // Without a panel helper, onPanelHelperReady is skipped.
            onPanelHelperReady(panelHelper);
        }
    }
    
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        
    }
    
    public void onDismiss(int param) {
        // Only param 1 cancels and drops callbacks; the invisible listener is told for every
        // param.
        if (param == 1) {
            clearCallbacks();
        }
        
        if (invisibleListener != null) {
            invisibleListener.onInvisible(param);
        }
    }
    
    public final NdCallbackListener removeCallbacks(int actionId) {
        NdCallbackListener callback = null;
        
        if (callbacks != null) {
            // Walks backwards so that removing an entry does not shift entries not yet visited.
            // Every match is cancelled, and the one returned is the most recently added.
            for(int i = callbacks.size() - 1; i >= 0; --i) {
                if(((CallbackEntry)callbacks.elementAt(i)).actionId == actionId) {
                    if (callback == null) {
                        callback = ((CallbackEntry) callbacks.get(i)).listener;
                    }
                    ((CallbackEntry) callbacks.get(i)).listener.cancel();
                    callbacks.remove(i);
                }
            }
        }
        
        return callback;
    }
    
    public boolean isFullscreen() {
        return fullscreen;
    }
    
    public final NdCallbackListener getCallback(int actionId) {
        if (callbacks != null) {
            // Scanning from the end returns the most recently added listener for actionId, or null
            // if there is none.
            for(int i = callbacks.size() - 1; i >= 0; --i) {
                if(((CallbackEntry)callbacks.elementAt(i)).actionId == actionId) {
                    return ((CallbackEntry) callbacks.get(i)).listener;
                }
            }
        }
        
        return null;
    }
    
    public final void finishOuterFrame() {
        if (outerFrameListener != null) {
            outerFrameListener.onContentUpdated();
        }
    }
    
    public final void clearCallbacks() {
        if (callbacks != null) {
            // Each listener is cancelled before the list is emptied.
            for(int i = callbacks.size() - 1; i >= 0; --i) {
                ((CallbackEntry) callbacks.get(i)).listener.cancel();
            }
            
            callbacks.clear();
        }
    }

    public interface OnInvisibleListener {
        void onInvisible(int param);
    }

    public interface OnUpdateContentOuterFrameListener {
        void showLoading(boolean loading);

        void onContentUpdated();
    }
}
