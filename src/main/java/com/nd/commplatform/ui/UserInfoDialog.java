/*
 * Collects advanced-search criteria (sex, age range, province and city) and starts the search.
 * Helper methods build single-choice AlertDialogs for each criterion, passing the option list and
 * this page to a picker listener, and the fields sex, minAge, maxAge, province and city hold the
 * current criteria. The age, province and region dialogs append or end with a catch-all "any"
 * entry and preselect the entry that matches the current value case-insensitively; the sex dialog
 * falls back to "any" when nothing matches. The confirm button's onClick packs the fields into an
 * NdAdvanceSearch and hands it to StrangerInfoPage.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.entry.NdAdvanceSearch;
import com.nd.commplatform.entry.NdSex;
import com.nd.commplatform.widget.AreaCsv;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

public class UserInfoDialog extends NdFrameInnerContent implements
        View.OnClickListener
{
    /**
     * Page 3005 is opened with null data; this page reads nothing back from PageRouter.
     */
    public static void openSearch()
    {
        int actionId;
        actionId = 3005;
        PageRouter.showPage(actionId, null);
    }

    public UserInfoDialog(Context context)
    {
        super(context);
    }

    public UserInfoDialog(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected View createView(LayoutInflater inflater)
    {
        return inflater.inflate(LayoutRes.advanceSearch, null);
    }

    @Override
    protected void initContent()
    {
        Context context = super.getContext();

        {
            headerVisible = true;
            backVisible = true;
            title = context.getString(StringRes.advanceSearchTitle);

            rightButtonVisible = true;
            rightButtonText = context.getString(StringRes.confirm);
            // The confirm button is handled by this page's own onClick, which starts the search.
            rightButtonListener = this;
            bottomBarVisible = true;
            scrollable = false;
        }
    }

    @Override
    protected void onContentViewCreated(View contentView)
    {
        // One listener instance serves the sex, region and age rows.
        clickListener2 = new DialogButtonClickListener(this);
        {
            sexText = (TextView) contentView.findViewById(IdRes.searchSex);
            sexText.setOnClickListener(clickListener2);
            regionText = (TextView) contentView.findViewById(IdRes.searchRegion);
            regionText.setOnClickListener(clickListener2);
            ageText = (TextView) contentView.findViewById(IdRes.searchAge);
            ageText.setOnClickListener(clickListener2);
        }
    }

    @Override
    protected void onContentChanged(boolean visible, int reason)
    {
    }

    /**
     * Lists ages from min up to 80 plus a trailing "any" entry and preselects max. Example: min
     * "75" gives 7 entries, "75" to "80" at indices 0 to 5 and "any" at 6; max "78" preselects 3,
     * and a null or blank max becomes the "any" text and preselects 6. A null min starts at 12,
     * and a non-numeric min makes parseInt throw NumberFormatException.
     */
    public void showAgeRangeDialog(String min, String max)
    {
        String[] datas;
        if (max == null || max.trim().equals(""))
        {
            max = super.getContext().getString(StringRes.anyOption);
        }

        int currentAge = -1;
        int minAgeInt = min == null ? Integer.parseInt("12") : Integer
                .parseInt(min);
        int maxAgeInt = 80;
        // One slot for each age from min to 80 inclusive, plus one for the "any" entry.
        datas = new String[(maxAgeInt - minAgeInt) + 1 + 1];

        for (int i = 0; i < datas.length; i++)
        {
            if (i == datas.length - 1)
            {
                datas[i] = super.getContext().getString(StringRes.anyOption);
            }
            else
            {
                datas[i] = String.valueOf(minAgeInt + i);
            }

            // Matching is case-insensitive; if several entries matched, the last one would win.
            if (max.equalsIgnoreCase(datas[i].toString()))
            {
                currentAge = i;
            }
        }

        AlertDialog.Builder selectDialog = new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(datas, currentAge,
                        new RangeToPickerListener(this, datas)).setNegativeButton(
                        StringRes.cancel, new DialogHideListener(this));
        // show() returns the dialog, so touch-outside cancelling is turned off on the instance
        // being shown.
        selectDialog.show().setCanceledOnTouchOutside(false);
    }

    void showSexDialog(NdSex sex)
    {
        final String sexLabel = sexToLabel(sex);
        showSexChoice(sexLabel);
    }

    /**
     * Offers male, female and "any". An empty label from sexToLabel matches none of them, so "any"
     * is chosen.
     */
    private void showSexChoice(final String sex)
    {
        int currentSex = -1;
        final String[] rows = new String[] {
                getContext().getString(StringRes.male),
                getContext().getString(StringRes.female),
                getContext().getString(StringRes.anyOption) };
        for (int i = 0; i < 3; i++)
        {
            if (sex.equalsIgnoreCase(rows[i].toString()))
            {
                currentSex = i;
            }
        }
        // no match selects the last option
        if (currentSex < 0)
        {
            currentSex = 2;
        }
        AlertDialog.Builder selectDialog = new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(rows, currentSex,
                        new SexPickerListener(this, rows))
                .setNegativeButton(StringRes.cancel,
                        new DialogDismissListener(this));
        selectDialog.show().setCanceledOnTouchOutside(false);
    }

    void pickAge(String age)
    {
        showAgeDialog(age);
    }

    /**
     * Same list as showAgeRangeDialog but always starting at 12: 70 entries, "12" to "80" at
     * indices 0 to 68 and "any" at 69. A null or blank age preselects 69, and an age outside the
     * range preselects nothing (-1).
     */
    private void showAgeDialog(final String age)
    {
        String[] datas;
        String currentAgeText = (age == null || age.trim().equals("")) ? super
                .getContext().getString(StringRes.anyOption) : age;

        int currentAge = -1;
        int minAgeInt = 12;
        int maxAgeInt = 80;
        datas = new String[(maxAgeInt - minAgeInt) + 1 + 1];

        for (int i = 0; i < datas.length; i++)
        {
            if (i == datas.length - 1)
            {
                datas[i] = super.getContext().getString(StringRes.anyOption);
            }
            else
            {
                datas[i] = String.valueOf(minAgeInt + i);
            }

            if (currentAgeText.equalsIgnoreCase(datas[i].toString()))
            {
                currentAge = i;
            }
        }

        AlertDialog.Builder selectDialog = new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(datas, currentAge,
                        new RangeFromPickerListener(this, datas))
                .setNegativeButton(StringRes.cancel,
                        new DialogCloseListener(this));
        selectDialog.show().setCanceledOnTouchOutside(false);
    }

    /**
     * Maps Male and Female to their string resources; any other value, including null, gives an
     * empty string.
     */
    private String sexToLabel(NdSex sex)
    {
        int res = -1;
        if (sex == NdSex.Male)
        {
            res = StringRes.male;
        }
        else if (sex == NdSex.Female)
        {
            res = StringRes.female;
        }
        return res < 0 ? "" : getContext().getString(res);
    }

    /**
     * The incoming value is converted by AreaCsv.getCodeByName before it is matched against the
     * province list.
     */
    void showCityDialog(String provinceCode)
    {
        AreaCsv areaCsv = AreaCsv.getInstance(getContext());
        provinceCode = areaCsv.getCodeByName(provinceCode);
        showProvinceDialog(provinceCode);
    }

    /**
     * The catch-all is appended after the match loop, so it is never preselected here, and no
     * match leaves nothing checked. The listener gets the same list that is displayed, so the
     * indices it receives line up with the entries.
     */
    private void showProvinceDialog(final String code)
    {
        final AreaCsv areaCsv = AreaCsv.getInstance(getContext());
        List<String> keys = areaCsv.getProvinces();
        int currentKey = -1;
        for (int i = 0; i < keys.size(); i++)
        {
            if (code.equalsIgnoreCase(keys.get(i)))
            {
                currentKey = i;
            }
        }
        // append the catch-all option
        keys.add(super.getContext().getString(StringRes.anyOption));

        AlertDialog.Builder selectDialog = new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(keys.toArray(new CharSequence[keys
                        .size()]), currentKey, new DistrictPickerListener(
                        this, keys)).setNegativeButton(StringRes.cancel,
                        new DialogExitListener(this));
        selectDialog.show().setCanceledOnTouchOutside(false);
    }

    /**
     * With one city or none, the province alone becomes the region text and no dialog opens.
     * Otherwise the catch-all is appended before matching, so a blank city selects it: cities [X,
     * Y] become [X, Y, any], and a null city preselects index 2.
     */
    void showRegionDialog(String province, String city)
    {
        if (city == null || city.trim().equals(""))
        {
            city = super.getContext().getString(StringRes.anyOption);
        }

        AreaCsv areaCsv = AreaCsv.getInstance(getContext());
        List<String> cities = areaCsv.getCities(province);

        if (cities.size() <= 1)
        {
            regionText.setText(province);
        }
        else
        {
            // append the catch-all option
            cities.add(super.getContext().getString(StringRes.anyOption));
            int currentCity = -1;
            for (int i = 0; i < cities.size(); i++)
            {
                if (city.equalsIgnoreCase(cities.get(i)))
                {
                    currentCity = i;
                }
            }

            AlertDialog.Builder selectDialog = new AlertDialog.Builder(
                    getContext())
                    .setSingleChoiceItems(
                            cities.toArray(new CharSequence[cities.size()]),
                            currentCity,
                            new RegionPickerListener(this, cities, province))
                    .setNegativeButton(StringRes.cancel,
                            new DialogCancelListener(this));
            selectDialog.show().setCanceledOnTouchOutside(false);
        }
    }

    protected TextView sexText;
    protected TextView regionText;
    protected TextView ageText;
    protected DialogButtonClickListener clickListener2;
    /**
     * Criteria read by onClick; the ages are kept as strings and parsed there.
     */
    NdSex sex;
    String minAge;
    String maxAge;
    String province;
    String city;

    @Override
    public void onClick(View v)
    {
        // A null or empty age becomes -1; province goes to setKeyword and city to setCity.
        NdAdvanceSearch searchCondition = new NdAdvanceSearch();
        int minAgeValue = (minAge == null || minAge.equals("")) ? -1
                : Integer.parseInt(minAge);
        int maxAgeValue = (maxAge == null || maxAge.equals("")) ? -1
                : Integer.parseInt(maxAge);
        searchCondition.setMinAge(minAgeValue);
        searchCondition.setMaxAge(maxAgeValue);
        searchCondition.setSex(sex);
        searchCondition.setKeyword(province);
        searchCondition.setCity(city);
        StrangerInfoPage.openWithCondition(searchCondition);
    }
}
