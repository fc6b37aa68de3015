/*
 * For each page result, the raw page goes to the profile editor's fillCheckInfo first. The page
 * translated with the list view's context then goes to the editor's load helper.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class MemberListCallback extends NdCallbackListener<NdPageList> {
    final ProfileEditor owner;

    MemberListCallback(ProfileEditor profileEditor) {
        this.owner = profileEditor;
    }

    @Override
    public void onResult(int currentPage, NdPageList pageInfo) {
        this.owner.fillCheckInfo(pageInfo);
        this.owner.loadHelper.onLoaded(this, currentPage, DynamicInfoTranslator.translatePage(pageInfo, this.owner.listView.getContext()));
    }
}
