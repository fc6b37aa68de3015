/*
 * Shows a read-only user profile. sendUin stores the uin under action 107 and opens page 203; each
 * time the page is shown, it consumes that uin and requests the user's info with a callback added
 * through addGlobalCallback. bindUserInfo then fills the name, signature, gender, age and region
 * text views. When the page is shown with reason 202, the number FriendDetailView.sendUin opens,
 * the title switches to the friend-profile text.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.entry.NdSex;
import com.nd.commplatform.entry.NdUserInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class UserProfileView extends NdFrameInnerContent
{
    public static void sendUin(String uin)
    {
        final int actionId = 107;
        ActionData detailData = new ActionData(actionId);
        detailData.put("Uin", uin);
        PageRouter.showPage(203, detailData);
    }

    public UserProfileView(Context context)
    {
        super(context);
    }

    @Override
    protected View createView(LayoutInflater inflater)
    {
        return inflater.inflate(LayoutRes.userProfile, null);
    }

    @Override
    protected void initContent()
    {
        Context context = super.getContext();

        {
            headerVisible = true;
            backVisible = true;
            title = context.getString(StringRes.userProfileTitle);

            rightButtonVisible = false;

            bottomBarVisible = true;

            scrollable = true;
        }
    }

    @Override
    protected void onContentViewCreated(View contentView)
    {
        nameView = (TextView) findViewById(IdRes.profileName);
        descView = (TextView) findViewById(IdRes.profileDesc);
        genderView = (TextView) findViewById(IdRes.profileGender);
        ageView = (TextView) findViewById(IdRes.profileAge);
        regionView = (TextView) findViewById(IdRes.profileRegion);
    }

    @Override
    protected void onContentChanged(boolean visible, int reason)
    {
        if (visible)
        {
            // With reason 202, the title is switched before the uin is loaded.
            if (reason == 202)
            {
                title = getContext().getString(StringRes.friendProfileTitle);
                finishOuterFrame();
            }
            loadUin();
            // If no uin has been delivered, no request is sent and the views keep what they show.
            if (this.uin != null)
            {
                UserInfoCallback2 callback = new UserInfoCallback2(this);

                addGlobalCallback(callback);

                PlatformCore.getInstance().requestUserInfo(this.uin,
                        1, getContext(), callback);
            }
        }
    }

    /**
     * Consumes the pending 107 data; with none, the previous uin stays.
     */
    private void loadUin()
    {
        ActionData data = PageRouter.getListener(107);
        if (data == null)
        {
            return;
        }
        uin = (String) data.get("Uin");

        PageRouter.removeListener(107);
    }

    void bindUserInfo(NdUserInfo userInfo)
    {
        nameView.setText(userInfo.getNickName());
        descView.setText(userInfo.getSignature());
        // Only Male and Female set the gender text; any other value leaves the view's current
        // text.
        if (userInfo.getSex() == NdSex.Male)
        {
            genderView.setText(getContext().getResources().getString(
                    StringRes.male));
        }
        else if (userInfo.getSex() == NdSex.Female)
        {
            genderView.setText(getContext().getString(StringRes.female));
        }
        // 设置年龄
        ageView.setText(DateTimeUtil.getAgeText(userInfo));

        // With no province, the region is the city or an empty string. A province equal to the
        // city is shown once; otherwise the two are appended directly, so province "Fujian" and
        // city "Xiamen" give "FujianXiamen".
        StringBuilder region = new StringBuilder();
        String province = userInfo.getProvinceName(getContext());
        String city = userInfo.getCityName(getContext());

        if (province == null || province.equals(""))
        {
            if (city == null || city.equals(""))
            {
                region.append("");
            }
            else
            {
                if (region.length() > 0)
                {
                    region.append(",");
                }
                region.append(city);
            }
        }
        else
        {
            if (region.length() > 0)
            {
                region.append(",");
            }
            if (province.equals(city))
            {
                region.append(province);
            }
            else
            {
                region.append(province);
                region.append(city);
            }
        }
        regionView.setText(region.toString());
    }

    private String uin;

    private TextView nameView;
    private TextView descView;
    private TextView genderView;
    private TextView ageView;
    private TextView regionView;
}
