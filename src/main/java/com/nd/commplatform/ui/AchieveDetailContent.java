/*
 * Shows one achievement's name, description, time and icon, plus an action button that appears
 * only for the viewing user's own unlocked achievement. openAchieveDetail stores the achievement
 * and a uin under key 3003 and asks PageRouter for page 107. When the page is shown,
 * onContentChanged pulls those values back through readAchieveArgs, sets the button's visibility
 * and binds the fields. The icon first shows a local placeholder, then PlatformCore loads the real
 * icon into a BitmapIconListener. The view fields are assigned only in onContentViewCreated, so
 * that must run before the page is shown.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.commplatform.entry.NdAppAchieveInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class AchieveDetailContent extends NdFrameInnerContent {
  private TextView titleView;
  private TextView descView;

  ImageView iconView;
  private TextView dateView;
  private Button actionButton;

  public AchieveDetailContent(Context context) {
    super(context);
  }

  private String uin;
  NdAppAchieveInfo achieveInfo;

  /**
   * The keys "NdAppAchieveInfo" and "uin" and the listener id 3003 must match the ones
   * readAchieveArgs reads back.
   */
  public static void openAchieveDetail(NdAppAchieveInfo acheveInfo, String uin) {
    ActionData data = new ActionData(3003);
    data.put("NdAppAchieveInfo", acheveInfo);
    data.put("uin", uin);
    PageRouter.showPage(107, data);
  }

  private void bindAchieveInfo() {
    if (achieveInfo != null) {
      /* 成就名称 */
      titleView.setText(achieveInfo.getName());
      /* 成就描述 */
      descView.setText(achieveInfo.getDescription());
      /* 成就时间 */
      dateView.setText(achieveInfo.getTime());
      /* 显示成就图标 */
      loadAchieveIcon();
    }
  }

  private void loadAchieveIcon() {
    // A locked achievement gets the default drawable decoded and turned grayscale; an unlocked one
    // gets the same drawable in colour. In both cases the remote icon load below is still
    // requested.
    if (!achieveInfo.isUnlocked()) {
      Bitmap unlockImage = BitmapFactory.decodeResource(getContext().getResources(),
          DrawableRes.achieve_icon_default);
      iconView.setImageBitmap(GrayscaleUtil.toGrayscale(unlockImage));
    } else
      iconView.setImageResource(DrawableRes.achieve_icon_default);

    PlatformCore instance = PlatformCore.getInstance();
    BitmapIconListener listener = new BitmapIconListener(this);
    // The listener is registered as a global callback before the load request is issued.
    addGlobalCallback(listener);
    instance.loadAchievementIcon(achieveInfo.getIconUrl(), achieveInfo.getIconPath(), 1, super.getContext(),
        listener);
  }

  private void readAchieveArgs() {
    // If nothing was stashed, achieveInfo and uin keep whatever values a previous show left in
    // them, because they are not cleared here.
    ActionData picker = PageRouter.getListener(3003);
    if (picker != null) {
      achieveInfo = (NdAppAchieveInfo) picker.get("NdAppAchieveInfo");
      uin = (String) picker.get("uin");
    }
    // The stashed arguments are removed whether or not they were present, so each open is consumed
    // by one show.
    PageRouter.removeListener(3003);
    if (achieveInfo != null) {
      title = achieveInfo.getName();
    } else {
      title = "";
    }

    finishOuterFrame();
  }

  @Override
  protected View createView(LayoutInflater inflater) {
    return inflater.inflate(LayoutRes.achieve_detail, null);
  }

  @Override
  protected void onContentChanged(boolean isPageShow, int controler) {
    if (isPageShow) {
      readAchieveArgs();
      if (achieveInfo != null) {
        // A non-null uin that differs from the current user id means someone else's achievement,
        // so the button is hidden. A null uin is treated as the viewer's own.
        if (uin != null
            && !uin.equals(PlatformCore.getInstance().getUserId()))
        {
          actionButton.setVisibility(View.GONE);
        } else {
          if (achieveInfo.isUnlocked())
            actionButton.setVisibility(View.VISIBLE);
          else
            actionButton.setVisibility(View.GONE);
        }
        bindAchieveInfo();
      }
    }
  }

  @Override
  protected void initContent() {
    backVisible = true;
    title = "";
    rightButtonVisible = false;
    rightButtonText = null;
    rightButtonListener = null;
    headerVisible = true;
    bottomBarVisible = true;
  }

  @Override
  protected void onContentViewCreated(View view) {
    iconView = (ImageView) findViewById(IdRes.achieve_icon);
    titleView = (TextView) findViewById(IdRes.achieve_title);
    descView = (TextView) findViewById(IdRes.achieve_desc);
    dateView = (TextView) findViewById(IdRes.achieve_date);
    actionButton = (Button) findViewById(IdRes.achieve_action_button);
    actionButton.setOnClickListener(new HelpClickListener(this));
  }
}
