/*
 * Handles a pick in ShareWXDialog's help list. Item 0 logs wx_help_somebody and sends the web page
 * with true. Item 1 sends it with false and logs wx_help_all. Both hide the dialog, and both
 * events carry TYPE=WXHELP.
 */
package org.pelvilin.findsomething;

import android.view.View;
import android.widget.AdapterView;

import com.valtaren.wx.SharedToWX;

import java.util.HashMap;
import java.util.Map;

class WxHelpItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ShareWXDialog dialog;

    WxHelpItemClickListener(ShareWXDialog shareDialog)
    {
        dialog = shareDialog;
    }

    public void onItemClick(AdapterView parent, View view, int selectedItemIndex, long id)
    {
        Map<String, String> attribs = new HashMap<>();
        attribs.put("TYPE", "WXHELP");
        switch (selectedItemIndex)
        {
        case 0:
            AnalyticKit.logEventWithAttribs(
                "wx_help_somebody",
                attribs);
            SharedToWX.sendWebPage(dialog.getContext(), true);
            dialog.hide();
            break;

        case 1:
            SharedToWX.sendWebPage(dialog.getContext(), false);
            AnalyticKit.logEventWithAttribs(
                "wx_help_all",
                attribs);
            dialog.hide();
            break;

        // Any other position does nothing and leaves the dialog open.
        default:
            break;
        }
    }
}
