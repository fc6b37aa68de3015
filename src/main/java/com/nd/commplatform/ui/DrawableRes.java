/*
 * Maps the drawable names the UI code reads to resource ids. The fields are static and not final,
 * so ResourceIds.loadResourceIds can assign them at run time. DrawableIds extends this class, so
 * it reads and writes these very fields, not copies of them. Fields given an R.drawable value hold
 * it from class loading; the rest hold 0 until loaded.
 */
package com.nd.commplatform.ui;

/**
 * The platform's drawables (R.drawable), under the names the code reads.
 * The fields without a value are filled by ResourceIds.loadResourceIds at run time.
 */
public class DrawableRes {
	/**
	 * Each of these takes its id from R.drawable when the class is first used. A later assignment
	 * replaces that id for every reader of the field, while the R constant itself stays unchanged.
	 */
	public static int account_detail_icon = R.drawable.account_detail_icon;
	public static int account_info_icon = R.drawable.account_info_icon;
	public static int achieve_icon_default = R.drawable.achieve_icon_default;
	public static int action_button_bg = R.drawable.action_button_bg;
	public static int actionActiveBackground = R.drawable.action_active_background;
	public static int actionButton = R.drawable.action_button;
	public static int actionDefaultBackground = R.drawable.action_default_background;
	public static int alertIcon = R.drawable.alert_icon;
	public static int backIcon = R.drawable.back_icon;
	public static int badgeBackground = R.drawable.badge_background;
	public static int buttonBackground = R.drawable.button_background;
	public static int count_badge_bg = R.drawable.count_badge_bg;
	/**
	 * default_avatar and defaultAvatar both start at R.drawable.default_avatar, but they are
	 * separate fields. Assigning one at run time leaves the other at its old id, so code that
	 * reads the two names can show different images.
	 */
	public static int default_avatar = R.drawable.default_avatar;
	public static int default_background = R.drawable.default_background;
	/**
	 * default_icon and defaultIcon likewise share R.drawable.default_icon only at start, and each
	 * must be updated on its own.
	 */
	public static int default_icon = R.drawable.default_icon;
	public static int default_user_icon = R.drawable.default_user_icon;
	public static int defaultAdIcon = R.drawable.default_ad_icon;
	public static int defaultAvatar = R.drawable.default_avatar;
	public static int defaultIcon = R.drawable.default_icon;
	public static int defaultIconLarge = R.drawable.default_icon_large;
	public static int defaultIconSmall = R.drawable.default_icon_small;
	public static int defaultImage = R.drawable.default_image;
	public static int defaultThumbnail = R.drawable.default_thumbnail;
	public static int divider = R.drawable.divider;
	public static int dotHighlighted = R.drawable.dot_highlighted;
	public static int dotNormal = R.drawable.dot_normal;
	public static int exitAdBanner = R.drawable.exit_ad_banner;
	public static int exitDefaultBanner = R.drawable.exit_default_banner;
	public static int firstTabIcon = R.drawable.first_tab_icon;
	public static int forwardIcon = R.drawable.forward_icon;
	public static int fourthTabIcon = R.drawable.fourth_tab_icon;
	public static int gameCenterIcon = R.drawable.game_center_icon;
	public static int gameZoneIcon = R.drawable.game_zone_icon;
	public static int headerBackground = R.drawable.header_background;
	public static int homeIcon = R.drawable.home_icon;
	/**
	 * The off and on pairs hold two distinct ids each, and nothing in this class links a pair.
	 * Whoever switches between states reads both fields.
	 */
	public static int icon_back_off = R.drawable.icon_back_off;
	public static int icon_back_on = R.drawable.icon_back_on;
	public static int icon_normal = R.drawable.icon_normal;
	public static int icon_tip_off = R.drawable.icon_tip_off;
	public static int icon_tip_on = R.drawable.icon_tip_on;
	public static int icon_welt = R.drawable.icon_welt;
	public static int leaderboardIcon = R.drawable.leaderboard_icon;
	/**
	 * list_item_background and listItemBackground are another pair of independent fields that
	 * start at the same R.drawable.list_item_background id.
	 */
	public static int list_item_background = R.drawable.list_item_background;
	public static int listItemBackground = R.drawable.list_item_background;
	public static int loadingProgress = R.drawable.loading_progress;
	public static int loginButtonBackground = R.drawable.login_button_background;
	public static int moreTabIcon = R.drawable.more_tab_icon;
	public static int nd_achievement_icon = R.drawable.nd_achievement_icon;
	/**
	 * The bottom tab fields come in normal and selected pairs for tabs 0 to 4. A new tab needs
	 * both fields and both drawables, since a missing R.drawable name does not compile.
	 */
	public static int nd_bottom_tab0_normal = R.drawable.nd_bottom_tab0_normal;
	public static int nd_bottom_tab0_selected = R.drawable.nd_bottom_tab0_selected;
	public static int nd_bottom_tab1_normal = R.drawable.nd_bottom_tab1_normal;
	public static int nd_bottom_tab1_selected = R.drawable.nd_bottom_tab1_selected;
	public static int nd_bottom_tab2_normal = R.drawable.nd_bottom_tab2_normal;
	public static int nd_bottom_tab2_selected = R.drawable.nd_bottom_tab2_selected;
	public static int nd_bottom_tab3_normal = R.drawable.nd_bottom_tab3_normal;
	public static int nd_bottom_tab3_selected = R.drawable.nd_bottom_tab3_selected;
	public static int nd_bottom_tab4_normal = R.drawable.nd_bottom_tab4_normal;
	public static int nd_bottom_tab4_selected = R.drawable.nd_bottom_tab4_selected;
	public static int nd_default_achieve_icon = R.drawable.nd_default_achieve_icon;
	public static int nd_default_app_icon = R.drawable.nd_default_app_icon;
	/**
	 * FriendItemHolder.clear resets a row's thumbnail to this id. It must therefore name a valid
	 * drawable before any friend row is cleared or bound.
	 */
	public static int nd_default_avatar = R.drawable.nd_default_avatar;
	public static int nd_default_portrait = R.drawable.nd_default_portrait;
	public static int nd_invite_button_bg = R.drawable.nd_invite_button_bg;
	public static int nd_invite_selected = R.drawable.nd_invite_selected;
	/**
	 * These even and odd row backgrounds, like row_bg_even and row_bg_odd below, are independent
	 * ids. Nothing in this class chooses between them by row position.
	 */
	public static int nd_list_item_bg_even = R.drawable.nd_list_item_bg_even;
	public static int nd_list_item_bg_odd = R.drawable.nd_list_item_bg_odd;
	public static int placeholderIcon = R.drawable.placeholder_icon;
	public static int platform_more = R.drawable.platform_more;
	public static int row_bg_even = R.drawable.row_bg_even;
	public static int row_bg_odd = R.drawable.row_bg_odd;
	public static int secondTabIcon = R.drawable.second_tab_icon;
	public static int selected_mark = R.drawable.selected_mark;
	public static int settings_detail_icon = R.drawable.settings_detail_icon;
	public static int shareIcon = R.drawable.share_icon;
	public static int thirdTabIcon = R.drawable.third_tab_icon;
	public static int titleBarBackground = R.drawable.title_bar_background;
	public static int titleBarDivider = R.drawable.title_bar_divider;
	public static int titleLeftButtonBackground = R.drawable.title_left_button_background;
	public static int titleRightButtonBackground = R.drawable.title_right_button_background;
	public static int toastBackground = R.drawable.toast_background;
	public static int toolbarBgLeft = R.drawable.toolbar_bg_left;
	public static int toolbarBgRight = R.drawable.toolbar_bg_right;
	public static int topBarLogo = R.drawable.top_bar_logo;
	public static int topBarMenuIcon = R.drawable.top_bar_menu_icon;
	public static int user_item_bg = R.drawable.user_item_bg;

	/**
	 * These start at 0 and stay 0 until ResourceIds.loadResourceIds assigns them. 0 is never a
	 * valid resource id, so using one earlier shows no image or throws
	 * Resources.NotFoundException, depending on the call it is passed to. An example is
	 * setImageResource(nd3Close) before loading.
	 */
	public static int nd33rdPlatformIcon, nd33rdPlatformIconMore, nd391, nd3Achieve, nd3AchievementLock,
		nd3ActivityActionAboveBg, nd3Add, nd3AgreementLogo, nd3AppIconDefault, nd3Background, nd3BackgroundXml,
		nd3Banner, nd3BannerBg, nd3BannerLogo, nd3BbsIcon, nd3Bg, nd3BizarreImage, nd3Bk1, nd3Bm, nd3Bnt01,
		nd3BntZhuxiao, nd3BottomBarBg, nd3Button, nd3Button1, nd3Button2, nd3Button02, nd3Button13001,
		nd3Button13003, nd3Button278, nd3ButtonAction, nd3ButtonBg02, nd3ButtonBg02Press, nd3ButtonBgDis,
		nd3ButtonBgDis02, nd3ButtonLogout, nd3ButtonLong, nd3ButtonLongPress, nd3ButtonOld, nd3ButtonRadio,
		nd3ButtonX, nd3ButtonX1, nd3CheckYes, nd3CheckboxButton, nd3Close, nd3DefaultPortrait,
		nd3DefaultPortraitBig, nd3FriendDelButton, nd3FriendSectionBg, nd3GameDetail, nd3GameErrorBg, nd3GameFace,
		nd3GameHead, nd3HeadBg, nd3Headbar, nd3HorizontalLine, nd3Icon11, nd3Icon12, nd3Icon01, nd3Icon05,
		nd3Icon06, nd3Icon07, nd3Icon08, nd3Icon21, nd3Icon22, nd3IconError, nd3IconMore01, nd3IconMore02,
		nd3IconMore03, nd3IconMore04, nd3IconMore05, nd3IconMore06, nd3IconPoint, nd3IconSelected, nd3Image81,
		nd3Image82, nd3Image48Bg, nd3Input1, nd3Input2, nd3InputBg, nd3InputGray, nd3Inputbox_bg1, nd3InviteImage,
		nd3LeaderboardDefault, nd3Line, nd3ListBg, nd3ListSeparator, nd3Mainfriend1, nd3Mainfriend2, nd3Maingame1,
		nd3Maingame2, nd3Mainmessage1, nd3Mainmessage2, nd3Mainmore1, nd3Mainmore2, nd3Mainpage1, nd3Mainpage2,
		nd3MessageItem1Bg, nd3MessageItem2Bg, nd3MoodBg, nd3MsgeFriend, nd3MsgeOwen, nd3NewMessage,
		nd3NewMessageFlag, nd3PayCheckboxButton, nd3PlatformLogo, nd3PortraitEditBg, nd3ProgressLarge, nd3Rank1,
		nd3Rank2, nd3Rank3, nd3RankChoiceLeft1, nd3RankChoiceLeft2, nd3RankChoiceLeftBtnBg, nd3RankChoiceMiddle1,
		nd3RankChoiceMiddle2, nd3RankChoiceMiddleBtnBg, nd3RankChoiceRight1, nd3RankChoiceRight2,
		nd3RankChoiceRightBtnBg, nd3RankImage, nd3Redbtn, nd3RedbtnDown, nd3RegistChecked, nd3RoundBg,
		nd3SearchEditBg, nd3SearchEditLeft, nd3SearchLayoutBg, nd3Showplayer, nd3SquareCheckboxButton,
		nd3SwitchImage, nd3SwitchImageWhite, nd3TitleBarActionBtn, nd3TitleBarActionBtnPressed,
		nd3TitleBarActionBtnXml, nd3TitleBarBg, nd3TitleBarReturnBtn, nd3TitleBarReturnBtnPressed,
		nd3TitleBarReturnBtnXml, nd3UserItemBg, nd3VerticalLine, nd3WhiteBg, ndAd, ndBlue, ndBlue1, ndBlue2,
		ndBook, ndBtnAdd, ndBtnAddPress, ndBtnBuy, ndBtnBuyPress, ndBtnReduce, ndBtnReducePress, ndButtonActionAdd,
		ndButtonActionBuy, ndButtonActionReduce, ndCBlur, ndCBlur1, ndCBlur2, ndChangeAccount, ndDirectLogin,
		ndDirectLogo, ndDownload, ndDownload1, ndDownload2, ndFlipBg, ndGamecoin, ndGoodsCountInputBg,
		ndGoodsDefault, ndGoodsDetailDefault, ndGoodsLimitStock, ndGoodsLimitTime, ndGoodsNoStock,
		ndGoodsPriceDown, ndGreen, ndGreen1, ndGreen2, ndInfo, ndInput, ndLeaderboardLeft1, ndLeaderboardLeft2,
		ndLeaderboardLeftBtnBg, ndLeaderboardRight1, ndLeaderboardRight2, ndLeaderboardRightBtnBg,
		ndListBtnDeleteNormal, ndListBtnDeletePressed, ndListBtnDeleteSelector, ndLoginBtnLandSelector,
		ndLoginBtnNormalLand, ndLoginBtnNormalPortrait, ndLoginBtnPortraitSelector, ndLoginBtnPressedLand,
		ndLoginBtnPressedPortrait, ndLogo48, ndOrdinary, ndRegisterBtnNormalPortrait,
		ndRegisterBtnPortraitSelector, ndRegisterBtnPressedPortrait, ndSatisfied, ndService, ndSliderContentH,
		ndSliderContentV, ndSliderHandleH, ndSliderHandleH1, ndSliderHandleH1Expand, ndSliderHandleH2,
		ndSliderHandleH2Expand, ndSliderHandleHExpand, ndSliderHandleV, ndSliderHandleV1, ndSliderHandleV1Expand,
		ndSliderHandleV2, ndSliderHandleV2Expand, ndSliderHandleVExpand, ndSliderNextH, ndSliderNextV,
		ndSliderPreH, ndSliderPreV, ndTheme, ndTrue, ndUnsatisfied, ndWarn, ndWhiteBtn, ndWhiteBtn1, ndWhiteBtn2,
		ndWinning, ndXline;
}
