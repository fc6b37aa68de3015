/*
 * Handles the unbind reply for ThirdPartyListContent; the payload is the account type as a string.
 * On success it removes the first matching entry from bindedList and redraws the platform list. On
 * failure it shows the error for the code.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdAccountTypeInfo;

import java.util.Iterator;

final class UnbindCallback extends NdCallbackListener
{

    final ThirdPartyListContent page;

    UnbindCallback(ThirdPartyListContent content)
    {
        super();
        page = content;
    }

    @Override
    public void onResult(int i, Object obj)
    {
        onUnbindResult(i, (String)obj);
    }

    public void onUnbindResult(int i, String s)
    {
        page.updateLoading(false);
        if(i == 0)
        {
            Iterator iterator = page.bindedList.iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                NdThirdAccountTypeInfo ndthirdaccounttypeinfo = (NdThirdAccountTypeInfo)iterator.next();
                // The string is parsed on every pass; for "5" the first entry with type 5 is
                // removed, and a non-numeric value throws NumberFormatException.
                if(ndthirdaccounttypeinfo.getAccountType() != Integer.valueOf(s).intValue())
                    continue;
                // The loop breaks right after removing, so the iterator is never advanced over the
                // modified list, which avoids ConcurrentModificationException.
                page.bindedList.remove(ndthirdaccounttypeinfo);
                break;
            } while(true);
            page.renderPlatforms(page.platformList);
            return;
        } else
        {
            ToastHelper.showError(this, page.getContext(), i);
            return;
        }
    }
}
