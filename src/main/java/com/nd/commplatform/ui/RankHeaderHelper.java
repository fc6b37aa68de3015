/*
 * Controls the leaderboard header: two switcher panels, a period radio group (options 0, 1 and 2),
 * a scope group (all or friends), and the current user's rank line, name and avatar. Each tab
 * mixes two layouts: firstTab takes its buttons and scope group from its switcher and its period
 * group from the header view, while secondTab takes the reverse. showFirstTab or showSecondTab
 * puts one panel in the container and makes it activeTab, whose radios the selection getters read.
 * Radio changes on the active tab call refreshHeader, and updateRankView fills the user line.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nd.commplatform.entry.NdUserRankInfo;

public class RankHeaderHelper implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	private LeaderBoardContent parentPage;
	private Context context;

	private TabViewHolder firstTab = new TabViewHolder(this);
	private TabViewHolder secondTab = new TabViewHolder(this);
	/**
	 * Null until a show method runs; until then the selection getters return 0 and
	 * setButtonsEnabled does nothing.
	 */
	private TabViewHolder activeTab;

	private ViewGroup container;

	/**
	 * When false, both show methods hide the info button and remove its listener.
	 */
	private boolean actionVisible = true;

	private String uin;
	private String leaderboardId;


	//user panel
	private ViewGroup headerLayout;
	ImageView avatarView;
	private TextView rankTextView, nameTextView;
	private View tipView;

	public void showFirstTab() {
		// Clearing first is required, because adding a root view that still has a parent throws
		// IllegalStateException, and it leaves only this panel in the container.
		container.removeAllViews();

		firstTab.backButton.setOnClickListener(this);
		if (!actionVisible) {
			firstTab.infoButton.setVisibility(View.INVISIBLE);
			firstTab.infoButton.setOnClickListener(null);
		} else {
			firstTab.infoButton.setVisibility(View.VISIBLE);
			firstTab.infoButton.setOnClickListener(this);
		}

		// Listeners are detached while checked states are set, so these changes made in code do
		// not reach onCheckedChanged and trigger a reload. The getters still read the previous
		// activeTab, so the selection carries over from the panel shown before, or defaults to all
		// when there was none.
		firstTab.subTabGroup.setOnCheckedChangeListener(null);
		firstTab.allButton.setChecked(getSelectedSubTab() == 0);
		firstTab.friendButton.setChecked(getSelectedSubTab() == 1);
		firstTab.subTabGroup.setOnCheckedChangeListener(this);

		PlatformCore platformCore = PlatformCore.getInstance();
		boolean loggedIn = platformCore.isLoggedIn();
		if (!loggedIn) {
			firstTab.subTabGroup.setVisibility(View.GONE);
		} else {
			firstTab.subTabGroup.setVisibility(View.VISIBLE);
		}

		container.addView(firstTab.rootView);

		// 重设下状态
		firstTab.periodGroup.setOnCheckedChangeListener(null);
		// The period selection carries over the same way; with no earlier panel, option0 ends up
		// checked.
		firstTab.option1Button.setChecked(getSelectedTab() == 1);
		firstTab.option2Button.setChecked(getSelectedTab() == 2);
		firstTab.option0Button.setChecked(getSelectedTab() == 0);
		firstTab.periodGroup.setOnCheckedChangeListener(this);

		// Both tabs keep widgets in the shared header view, so this tab's period group is shown
		// and the other tab's header scope group is hidden.
		firstTab.periodGroup.setVisibility(View.VISIBLE);
		
		secondTab.subTabGroup.setVisibility(View.GONE);
		// set active tab
		activeTab = firstTab;
	}

	public void showSecondTab() {
		container.removeAllViews();

		secondTab.backButton.setOnClickListener(this);
		if (!actionVisible) {
			secondTab.infoButton.setVisibility(View.INVISIBLE);
			secondTab.infoButton.setOnClickListener(null);
		} else {
			secondTab.infoButton.setVisibility(View.VISIBLE);
			secondTab.infoButton.setOnClickListener(this);
		}

		// Same detach, set and reattach pattern as in showFirstTab, here for the period group
		// inside the guest switcher layout.
		secondTab.periodGroup.setOnCheckedChangeListener(null);
		secondTab.option1Button.setChecked(getSelectedTab() == 1);
		secondTab.option2Button.setChecked(getSelectedTab() == 2);
		secondTab.option0Button.setChecked(getSelectedTab() == 0);
		secondTab.periodGroup.setOnCheckedChangeListener(this);
		secondTab.periodGroup.setVisibility(View.VISIBLE);
		
		container.addView(secondTab.rootView);
		
		secondTab.subTabGroup.setOnCheckedChangeListener(null);
		secondTab.allButton.setChecked(getSelectedSubTab() == 0);
		secondTab.friendButton.setChecked(getSelectedSubTab() == 1);
		secondTab.subTabGroup.setOnCheckedChangeListener(this);

		PlatformCore platformCore = PlatformCore.getInstance();
		boolean loggedIn = platformCore.isLoggedIn();
		if (!loggedIn) {
			secondTab.subTabGroup.setVisibility(View.GONE);
		} else {
			secondTab.subTabGroup.setVisibility(View.VISIBLE);
		}
	
		// The first tab's period group lives in the header view, so it is hidden here to leave
		// only this panel's period choice visible.
		firstTab.periodGroup.setVisibility(View.GONE);
		
		// set active tab
		activeTab = secondTab;
	}

	public void setContainer(ViewGroup container) {
		this.container = container;
	}

	/**
	 * Binds only the back, info and scope views; the first tab's period group comes from
	 * bindHeaderViews.
	 */
	public void bindFirstTabViews(View view) {
		firstTab.rootView = view;
		firstTab.backButton = (Button) view.findViewById(IdRes.nd_leaderboard_back);
		firstTab.infoButton = (Button) view.findViewById(IdRes.nd_leaderboard_info);
		firstTab.subTabGroup = (RadioGroup) view.findViewById(IdRes.nd_leaderboard_switcher_scope_group);
		firstTab.allButton = (RadioButton) view.findViewById(IdRes.nd_leaderboard_switcher_scope_all);
		firstTab.friendButton = (RadioButton) view.findViewById(IdRes.nd_leaderboard_switcher_scope_friend);
	}

	// header
	public void bindHeaderViews(View headerView) {
		// This context is used for every string and for the icon size later, so this method must
		// run before any rank text is built.
		context = headerView.getContext();

		firstTab.periodGroup = (RadioGroup) headerView.findViewById(IdRes.nd_leaderboard_period_group);
		firstTab.option1Button = (RadioButton) headerView.findViewById(IdRes.nd_leaderboard_period_option1);
		firstTab.option2Button = (RadioButton) headerView.findViewById(IdRes.nd_leaderboard_period_option2);
		firstTab.option0Button = (RadioButton) headerView.findViewById(IdRes.nd_leaderboard_period_option0);
		//user info
		headerLayout = (ViewGroup) headerView.findViewById(IdRes.nd_leaderboard_user_panel);

		avatarView = (ImageView) headerView.findViewById(IdRes.nd_leaderboard_user_avatar);
		rankTextView = (TextView) headerView.findViewById(IdRes.nd_leaderboard_user_rank);
		nameTextView = (TextView) headerView.findViewById(IdRes.nd_leaderboard_user_name);

		PlatformCore platformCore = PlatformCore.getInstance();
		boolean loggedIn = platformCore.isLoggedIn();
		// The user panel's visibility is fixed by the login state at bind time.
		if (!loggedIn) {
			headerLayout.setVisibility(View.GONE);
		} else {
			headerLayout.setVisibility(View.VISIBLE);
		}

		secondTab.subTabGroup = (RadioGroup) headerView.findViewById(IdRes.nd_leaderboard_header_scope_group);
		secondTab.allButton = (RadioButton) headerView.findViewById(IdRes.nd_leaderboard_header_scope_all);
		secondTab.friendButton = (RadioButton) headerView.findViewById(IdRes.nd_leaderboard_header_scope_friend);

	}

	/**
	 * rank is the board's total count and item.getRank() is the user's position. Position 123 of
	 * 1000 gives ceil(12.3) = 13, which rounds up to 15 for the top-percent text. Position 950 of
	 * 1000 gives 95, which is above 80, so the beaten share ceil(50 * 100 / 1000) = 5 is used
	 * instead.
	 */
	private String buildRankText(NdUserRankInfo item, int rank) {
		String rankWinPoint = item.getRankValue();
		String rankText = "";
		// A total of 0 shows the tip view and leaves the text empty.
		if (rank == 0) {
			tipView.setVisibility(View.VISIBLE);
		} else if (rankWinPoint == null || rankWinPoint.trim().equals("0")) {
			// without a score the text stays empty
		} else {
			final int TEN_PERCENTS_OFFSET = 5;
			// The position must be a numeric string, or parseInt throws NumberFormatException.
			int winPoint = Integer.parseInt(item.getRank());
			String nickName = item.getNickName();
			final String currentUserSessonKey = PlatformCore.getInstance().getUserId();
			// The current user's own entry uses the nd_rank_my_nick_name string in place of the
			// nickname.
			if (item.getUin() != null && item.getUin().equals(currentUserSessonKey)) {
				nickName = context.getString(StringRes.nd_rank_my_nick_name);
			}
			// Positions below 100 are shown as exact numbers with the position text.
			if (winPoint < 100) {
				rankText = context.getString(StringRes.nd_rank_position_text,
						nickName, String.valueOf(winPoint), rank);
			} else {
				// Guards the division below against a total of zero or less.
				if (rank <= 0) {
					rank = 1;
				}
				int usedPercent = (int) Math.ceil(winPoint * 100d / rank);
				if (usedPercent > 80) {
					// share of players ranked lower, rounded up to a multiple of 5 and capped at 20
					final int restRank = rank - winPoint;
					int restPercent = (int) Math.ceil(restRank * 100d / rank);
					// A value that is not a multiple of 5 rounds up to the next one, so 17 becomes
					// 20, and the result is then held within 5 to 20.
					if (restPercent % TEN_PERCENTS_OFFSET != 0)
						restPercent = ((restPercent + TEN_PERCENTS_OFFSET) / 
								TEN_PERCENTS_OFFSET) * TEN_PERCENTS_OFFSET;
					if (restPercent < TEN_PERCENTS_OFFSET) {
						restPercent = TEN_PERCENTS_OFFSET;
					}
					if (restPercent > TEN_PERCENTS_OFFSET * 4) {
						restPercent = TEN_PERCENTS_OFFSET * 4;
					}
					rankText = context.getString(StringRes.nd_rank_beat_percent_text,
							nickName, String.valueOf(restPercent), rank);
				} else {
					// Same rounding, so 13 becomes (13 + 5) / 5 * 5 = 15, and the result is then
					// held within 5 to 80.
					if (usedPercent % TEN_PERCENTS_OFFSET != 0)
						usedPercent = ((usedPercent + TEN_PERCENTS_OFFSET) / 
								TEN_PERCENTS_OFFSET) * TEN_PERCENTS_OFFSET;
					if (usedPercent < TEN_PERCENTS_OFFSET) {
						usedPercent = TEN_PERCENTS_OFFSET;
					}
					if (usedPercent > (100 - TEN_PERCENTS_OFFSET * 4)) {
						usedPercent = 100 - TEN_PERCENTS_OFFSET * 4;
					}
					rankText = context.getString(StringRes.nd_rank_top_percent_text,
							nickName, String.valueOf(usedPercent), rank);
				}
			}
		}
		return rankText;
	}

	public void updateRankView(int requestId, NdUserRankInfo item, int rank) {
		// Enables again the buttons that showEmptyState disabled.
		setButtonsEnabled(true);

		// Only request id 0 fills the rank line; other ids only clear the texts when no item came
		// back. With no item, a total of 0 clears the texts and any other total shows the
		// no-record text.
		if (requestId == 0) {
			if (item == null) {
				if (rank == 0) {
					clearTexts();
				} else {
					showNoRankText();
				}
			} else {
				CharSequence rankText;
				rankText = buildRankText(item, rank);
				rankTextView.setText(rankText);
				nameTextView.setText(buildNameText(item));
				loadAvatar(item);
			}

		} else {
			if (item == null) {
				clearTexts();
			}
		}
	}

	private String buildNameText(NdUserRankInfo item) {
		// When the trimmed display text is empty, an entry with no score gets the name format with
		// nd_rank_me or nd_rank_other_player, depending on whether its uin is the current user's.
		// An entry with a score gets the score text.
		String nickName = item.getDisplayText();
		if (nickName == null) {
			nickName = "";
		}
		nickName = nickName.trim();
		if ("".equals(nickName)) {
			String rankWinPoint = item.getRankValue();
			if (rankWinPoint == null || rankWinPoint.trim().equals("0")) {
				String itemUin = item.getUin();
				if (itemUin != null
						&& itemUin.equals(PlatformCore.getInstance()
								.getUserId())) {
					nickName = context.getString(StringRes.nd_rank_name_format,
							context.getString(StringRes.nd_rank_me));
				} else {
					nickName = context.getString(StringRes.nd_rank_name_format,
							context.getString(StringRes.nd_rank_other_player));
				}
			} else {
				nickName = context.getString(StringRes.nd_rank_score_text, rankWinPoint);
			}
		}
		return nickName;
	}

	private void clearTexts() {
		rankTextView.setText("");
		nameTextView.setText("");
	}

	private void loadAvatar(NdUserRankInfo item) {
		// The default avatar is set first, so an earlier image is not left showing while the
		// portrait loads. The uin goes as the first loadPortrait argument and the checksum, or an
		// empty string, as the second; no load is made without a uin.
		avatarView.setImageResource(DrawableRes.nd_default_avatar);
		String iconUrl = item.getUin();
		String userNickName = item.getCheckSum();

		if (iconUrl != null) {
			if (userNickName == null) {
				userNickName = "";
			}
			// 获取user 的icon
			PlatformCore platformCore = PlatformCore.getInstance();
			AvatarCallback avatarCallback = new AvatarCallback(this, item);
			platformCore.loadPortrait(iconUrl, userNickName, DateTimeUtil.getIconSize(context),
					context, avatarCallback);
		}

	}

	public void setParentPage(LeaderBoardContent parentPage) {
		this.parentPage = parentPage;

	}

	private void setButtonsEnabled(boolean enabled) {
		// Only option0 and the all button are toggled.
		if (activeTab != null) {
			activeTab.option0Button.setEnabled(enabled);
			activeTab.allButton.setEnabled(enabled);
		}
	}

	public void setLeaderboardId(String leaderboardId) {
		this.leaderboardId = leaderboardId;
	}

	public void setActionVisible(boolean visible) {
		this.actionVisible = visible;
	}

	public void bindSecondTabViews(View view) {
		secondTab.rootView = view;
		secondTab.backButton = (Button) view.findViewById(IdRes.nd_leaderboard_back);
		secondTab.infoButton = (Button) view.findViewById(IdRes.nd_leaderboard_info);
		secondTab.periodGroup = (RadioGroup) view.findViewById(IdRes.nd_leaderboard_switcher_period_group);
		secondTab.option1Button = (RadioButton) view.findViewById(IdRes.nd_leaderboard_period_option1);
		secondTab.option2Button = (RadioButton) view.findViewById(IdRes.nd_leaderboard_period_option2);
		secondTab.option0Button = (RadioButton) view.findViewById(IdRes.nd_leaderboard_period_option0);

	}

	public void setUin(String uin) {
		this.uin = uin;

	}

	public void showEmptyState() {
		setButtonsEnabled(false);
		tipView.setVisibility(View.GONE);
		rankTextView.setText(StringRes.nd_rank_loading);
		nameTextView.setText("");
	}

	public void showNoRankText() {
		rankTextView.setText(StringRes.nd_rank_no_record);
	}

	public void setTipView(View tipView) {
		this.tipView = tipView;
	}

	public int getSelectedTab() {
		// option1 maps to 1 and option2 to 2; anything else, including nothing checked, maps to 0.
		int tab = 0;
		if (activeTab != null) {
			if (activeTab.option1Button.isChecked()) {
				tab = 1;
			} else if (activeTab.option2Button.isChecked()) {
				tab = 2;
			} else if (activeTab.option0Button.isChecked()) {
				tab = 0;
			}
		}
		return tab;
	}

	public int getSelectedSubTab() {
		// Returns 1 only when friends is checked and all is not; otherwise 0.
		int subTab = 0;
		if (activeTab != null && !activeTab.allButton.isChecked()
				&& activeTab.friendButton.isChecked()) {
			subTab = 1;
		}
		return subTab;
	}

	@Override
	public void onClick(View view) {
		// activeTab is set here, because these listeners are attached only by the show methods,
		// which set it. The back button closes the current view with no data, and the info button
		// sends the info text with code 3, uin and leaderboardId.
		if (view == activeTab.backButton) {
            PageRouter.closeView((ActionData) null);
        } else if (view == activeTab.infoButton) {
			ThirdAccountBindFrame
					.sendInfoEventWithExtras(
							context.getString(StringRes.nd_leaderboard_info_text),
							3, uin, leaderboardId);
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Events from the inactive tab's groups are ignored. Each real change reloads the whole
		// board through refreshHeader, so parentPage must be set.
		if (group == activeTab.periodGroup || group == activeTab.subTabGroup) {
			parentPage.refreshHeader();
		}
	}
}
