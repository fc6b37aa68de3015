package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdBaseUserInfo;
import com.nd.commplatform.entry.NdFriendUserInfo;
import com.nd.commplatform.entry.NdPageList;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a friend with check and enable flags. A new wrapper starts disabled and unchecked.
 */
public class SelectableFriend {
	public NdFriendUserInfo friend = null;
	private boolean disabled = true;
	protected boolean checked = false;

	public SelectableFriend(NdFriendUserInfo friend) {
		this.friend = friend;
	}

	/**
	 * A null page gives null, and a page with a null list gives a page whose list is never set.
	 * Each friend's nick name is rewritten in place with DateTimeUtil.displayName, so the source page's
	 * objects change too, and wrapping the same page twice formats the name again.
	 */
	public static NdPageList wrapPageList(NdPageList pageList) {
		final NdPageList resultPage;
		if (pageList == null) {
			resultPage = null;
		} else {
			resultPage = new NdPageList();
			resultPage.setTotalCount(pageList.getTotalCount());
			resultPage.setPagination(pageList.getPagination());
			List source = pageList.getList();
			if (source != null) {
				List<SelectableFriend> wrapper = new ArrayList<SelectableFriend>();
				for (int k = 0, size = source.size(); k < size; k++) {
					NdFriendUserInfo friendInfo = (NdFriendUserInfo)source.get(k);
					final NdBaseUserInfo baseInfo = friendInfo.getBaseUserInfo();
					String profile = DateTimeUtil.displayName(baseInfo.getUin(), baseInfo.getNickName());
					baseInfo.setNickName(profile);
					wrapper.add(new SelectableFriend(friendInfo));
				}
				resultPage.setList(wrapper);
			}
		}
		return resultPage;
	}

	public void setEnabled(boolean enabled) {
		this.disabled = !enabled;
	}

	public boolean isEnabled() {
		return !this.disabled;
	}

	public boolean isChecked() {
		return this.checked;
	}
}
