/*
 * Maps every layout name the code reads to an R.layout id. The values are copied into plain public
 * static ints when the class is initialized. Many names are aliases that point at the same layout
 * file, so editing a layout affects every alias at once. Assigning a new value to one field
 * changes only that name, and it changes it for every reader. Names that look alike sometimes
 * point at different files, so check the right-hand side before reusing a name.
 */
package com.nd.commplatform.ui;

/**
 * The platform's layouts (R.layout), under the names the code reads.
 * The fields without a value are filled by ResourceIds.loadResourceIds at run time.
 */
public class LayoutRes {
	/**
	 * These are non-final copies of R.layout values. Any code can overwrite them at run time, and
	 * every later read sees the new id.
	 */
	public static int about = R.layout.about;
	public static int account_history_item = R.layout.account_history_item;
	public static int account_item = R.layout.account_item;
	public static int account_security = R.layout.account_security;
	public static int account_settings = R.layout.account_settings;
	public static int achieve_detail = R.layout.achieve_detail;
	/**
	 * achieve_list shares list_view with dynamic_list_view, friendListView, messageListView,
	 * payRecordList, strangerList, user_list and list_view itself. All of them inflate the same
	 * file.
	 */
	public static int achieve_list = R.layout.list_view;
	public static int action_dialog = R.layout.action_dialog;
	public static int advanceSearch = R.layout.advance_search;
	public static int agreementContent = R.layout.agreement_content;
	public static int agreementLayout = R.layout.agreement_layout;
	public static int app_list_item = R.layout.app_list_item;
	public static int appVersionPage = R.layout.app_version_page;
	public static int bindStatusLayout = R.layout.bind_status_layout;
	public static int buyConfirmContent = R.layout.buy_confirm_content;
	public static int category_menu = R.layout.category_menu;
	public static int change_password = R.layout.change_password;
	public static int chatPage = R.layout.chat_page;
	public static int descriptionHeader = R.layout.description_header;
	public static int download_notification = R.layout.download_notification;
	public static int dynamic_list_view = R.layout.list_view;
	/**
	 * errorPage, networkError, web_error and webError all name the web_error layout.
	 */
	public static int errorPage = R.layout.web_error;
	public static int exitPanel = R.layout.exit_panel;
	public static int feedbackFaq = R.layout.feedback_faq;
	public static int feedbackHome = R.layout.feedback_home;
	public static int feedbackHomeItem = R.layout.feedback_home_item;
	public static int feedbackList = R.layout.feedback_list;
	public static int feedbackMenu = R.layout.feedback_menu;
	public static int feedbackReply = R.layout.feedback_reply;
	public static int feedbackSubmit = R.layout.feedback_submit;
	public static int forgotPasswordLayout = R.layout.forgot_password_layout;
	public static int forumActivity = R.layout.forum_activity;
	public static int friendAdd = R.layout.friend_add;
	public static int friendDetail = R.layout.friend_detail;
	public static int friendList = R.layout.friend_list;
	public static int friendListView = R.layout.list_view;
	public static int friendSectionHeader = R.layout.friend_section_header;
	public static int friendSectionListItem = R.layout.friend_section_list_item;
	public static int friendSectionPanel = R.layout.friend_section_panel;
	public static int goods_list = R.layout.goods_list;
	public static int goods_list_item = R.layout.goods_list_item;
	/**
	 * input_dialog and inputDialog are two names for one layout, so either can be used.
	 */
	public static int input_dialog = R.layout.input_dialog;
	public static int inputDialog = R.layout.input_dialog;
	public static int invite = R.layout.invite;
	public static int invite_edit = R.layout.invite_edit;
	public static int invite_friend = R.layout.invite_friend;
	/**
	 * invite_friend_item is also reachable as nd_invite_friend_item further down.
	 */
	public static int invite_friend_item = R.layout.invite_friend_item;
	public static int layoutAlt = R.layout.layout_alt;
	public static int layoutDefault = R.layout.layout_default;
	public static int layoutRoot = R.layout.layout_root;
	/**
	 * list_blank is shared by list_blank_view, listBlank, listBlankView and nd_list_blank.
	 */
	public static int list_blank = R.layout.list_blank;
	public static int list_blank_view = R.layout.list_blank;
	/**
	 * list_footer is shared by list_view_footer, listFooter and nd_list_footer.
	 */
	public static int list_footer = R.layout.list_footer;
	public static int list_view = R.layout.list_view;
	public static int list_view_footer = R.layout.list_footer;
	public static int listBlank = R.layout.list_blank;
	public static int listBlankView = R.layout.list_blank;
	/**
	 * listContent points at list_content, while nd_list_content points at a separate
	 * nd_list_content file. They are not aliases.
	 */
	public static int listContent = R.layout.list_content;
	public static int listFooter = R.layout.list_footer;
	public static int listItem = R.layout.list_item;
	/**
	 * The login container has separate landscape and portrait layouts. Choosing between login_land
	 * and login_port is left to the code that inflates them.
	 */
	public static int login_container = R.layout.login_container;
	public static int login_land = R.layout.login_land;
	public static int login_port = R.layout.login_port;
	public static int loginDirector = R.layout.login_director;
	public static int menu_dialog = R.layout.menu_dialog;
	public static int menuItem = R.layout.menu_item;
	public static int messageEditView = R.layout.message_edit_view;
	public static int messageItem = R.layout.message_item;
	public static int messageItemAlt = R.layout.message_item_alt;
	public static int messageListItem = R.layout.message_list_item;
	public static int messageListView = R.layout.list_view;
	public static int messageRecordItem = R.layout.message_record_item;
	public static int messageTab = R.layout.message_tab;
	public static int nd_bottom_bar = R.layout.nd_bottom_bar;
	public static int nd_invite_friend_item = R.layout.invite_friend_item;
	public static int nd_leaderboard_content = R.layout.nd_leaderboard_content;
	public static int nd_leaderboard_header = R.layout.nd_leaderboard_header;
	public static int nd_leaderboard_list_item = R.layout.nd_leaderboard_list_item;
	public static int nd_leaderboard_switcher_first = R.layout.nd_leaderboard_switcher_first;
	public static int nd_leaderboard_switcher_second = R.layout.nd_leaderboard_switcher_second;
	public static int nd_list_blank = R.layout.list_blank;
	public static int nd_list_content = R.layout.nd_list_content;
	public static int nd_list_footer = R.layout.list_footer;
	public static int nd_message_edit = R.layout.nd_message_edit;
	public static int nd_rank_list_item = R.layout.nd_rank_list_item;
	public static int nd_third_platform_web = R.layout.nd_third_platform_web;
	public static int networkError = R.layout.web_error;
	public static int newMessageTip = R.layout.new_message_tip;
	/**
	 * nickname_edit and nicknameEditor name two different layouts, nickname_edit and
	 * nickname_editor, despite the similar names.
	 */
	public static int nickname_edit = R.layout.nickname_edit;
	public static int nicknameEditor = R.layout.nickname_editor;
	public static int password_modify = R.layout.password_modify;
	public static int pauseBanner = R.layout.pause_banner;
	public static int pay_success = R.layout.pay_success;
	public static int payForAnotherContent = R.layout.pay_for_another_content;
	public static int payFriendListContent = R.layout.pay_friend_list_content;
	public static int payFriendListItem = R.layout.pay_friend_list_item;
	public static int payment = R.layout.payment;
	public static int payRecordDetail = R.layout.pay_record_detail;
	public static int payRecordList = R.layout.list_view;
	public static int phoneConfirmLayout = R.layout.phone_confirm_layout;
	public static int phoneInputLayout = R.layout.phone_input_layout;
	public static int phoneVerifyLayout = R.layout.phone_verify_layout;
	public static int platform_icon = R.layout.platform_icon;
	/**
	 * platform_item and platformItem are the same layout under two names.
	 */
	public static int platform_item = R.layout.platform_item;
	public static int platformItem = R.layout.platform_item;
	public static int platformPanel = R.layout.platform_panel;
	public static int progressDialog = R.layout.progress_dialog;
	public static int projectImage = R.layout.project_image;
	public static int projectImageText = R.layout.project_image_text;
	public static int projectText = R.layout.project_text;
	public static int promotionItem = R.layout.promotion_item;
	public static int recordListItem = R.layout.record_list_item;
	public static int register = R.layout.register;
	public static int registerLayout = R.layout.register_layout;
	public static int replyFooter = R.layout.reply_footer;
	public static int resetPasswordLayout = R.layout.reset_password_layout;
	public static int security_question = R.layout.security_question;
	public static int service_agreement = R.layout.service_agreement;
	public static int share_content = R.layout.share_content;
	public static int stranger_search = R.layout.stranger_search;
	public static int strangerList = R.layout.list_view;
	public static int suggestionItemLayout = R.layout.suggestion_item_layout;
	public static int sysMessageDetail = R.layout.sys_message_detail;
	public static int sysMessageSimpleDetail = R.layout.sys_message_simple_detail;
	public static int third_bind = R.layout.third_bind;
	public static int third_platform_bind = R.layout.third_platform_bind;
	public static int third_platform_item = R.layout.third_platform_item;
	public static int thirdPartyBindExisting = R.layout.third_party_bind_existing;
	public static int thirdPartyLogin = R.layout.third_party_login;
	public static int tipsLayout = R.layout.tips_layout;
	/**
	 * Like the login screens, type selection has one layout per orientation.
	 */
	public static int typeSelectLandscape = R.layout.type_select_landscape;
	public static int typeSelectPortrait = R.layout.type_select_portrait;
	public static int uin_detail = R.layout.uin_detail;
	public static int user_center = R.layout.user_center;
	public static int user_fangle_ext_item = R.layout.user_fangle_ext_item;
	public static int user_info = R.layout.user_info;
	public static int user_list = R.layout.list_view;
	/**
	 * user_list_item and userListItem are aliases for one row layout.
	 */
	public static int user_list_item = R.layout.user_list_item;
	/**
	 * user_profile and userProfile are not aliases. The first uses user_profile and the second
	 * uses user_profile_view.
	 */
	public static int user_profile = R.layout.user_profile;
	public static int userListItem = R.layout.user_list_item;
	public static int userProfile = R.layout.user_profile_view;
	public static int web_content = R.layout.web_content;
	public static int web_error = R.layout.web_error;
	/**
	 * web_view and webView name the same layout.
	 */
	public static int web_view = R.layout.web_view;
	public static int webError = R.layout.web_error;
	public static int webPage = R.layout.web_page;
	public static int webPayContent = R.layout.web_pay_content;
	public static int webProgressBar = R.layout.web_progress_bar;
	public static int webView = R.layout.web_view;

	/**
	 * These fields have no initializer, so each holds Java's default 0 until some code assigns it.
	 * Reading one earlier yields 0 rather than a layout id. LayoutIds inherits these same static
	 * fields, so a value assigned through either class name is seen through both.
	 */
	public static int nd3AccountBindBind, nd3AccountBindRegister, nd3AccountEmailItem, nd3AccountLogin,
		nd3AccountLoginItem, nd3AccountLoginLand, nd3AccountLoginOtherItem, nd3AccountLoginPortrait,
		nd3AccountOauthBind, nd3AccountOfficial, nd3AccountOfficialLandscape, nd3AccountOfficialPortrait,
		nd3AccountOtherLogin, nd3AccountRegister, nd3AccountRegisterAgreement, nd3AccountRegisterPhone,
		nd3AccountRegisterQuick, nd3AccountSecretFind, nd3AccountSecretSet, nd3AccountSina, nd3AchieveDetail,
		nd3ActivityActionTemplate, nd3ActivityContentRegTemplate1, nd3ActivityContentRegTemplate2,
		nd3ActivityContentRegTemplate2Ext, nd3ActivityContentRegTemplate3, nd3ActivityContentRegTemplate4,
		nd3ActivityDetail, nd3ActivityDetailPlusImage, nd3ActivityDetailPlusList, nd3ActivityDetailPlusListExt,
		nd3ActivityHeadReg, nd3ActivityNoActionTemplate, nd3AppFeedback, nd3AppItem, nd3AppProperty,
		nd3BannerLayout, nd3BlankListview, nd3BottomBar, nd3CategoryItem, nd3CategoryPlusImageItem,
		nd3ControlCenter, nd3DispatchSearchFriend, nd3EmptyListview, nd3Frame, nd3FriendHome,
		nd3FriendRemarkSetting, nd3FriendSection, nd3FriendSectionListItem, nd3FriendSectionPanel, nd3GameContent,
		nd3GameMain, nd3Home, nd3HomeLand, nd3HomePersonal, nd3HomePortrait, nd3InviteFriend,
		nd3InviteFriendChoice, nd3InviteFriendItem, nd3LeaderboardCategory, nd3LeaderboardListItem,
		nd3ListviewFooter, nd3ListviewFooterExt, nd3ListviewTemplate, nd3ListviewTemplateNoDivider, nd3MesgMain,
		nd3MessageFriendmsgeList, nd3MessageMain, nd3MessageReceiveItem, nd3MessageRecordItem, nd3MessageSend,
		nd3MessageSendItem, nd3MoreAbout, nd3MoreAccount, nd3MoreBeanRecharge, nd3MoreConsumeDetail,
		nd3MoreConsumes, nd3MoreInfo, nd3MoreInfoEditHeadDialog, nd3MoreMore, nd3MoreNoPassword, nd3MorePassword,
		nd3MorePermission, nd3MoreRechargeDetail, nd3MoreRecharges, nd3MoreRecords, nd3MoreRecordsItem,
		nd3Myfriend, nd3NetworkError, nd3NormalSearch, nd3PayFriendItem, nd3PayPass, nd3PayPasswordCheck,
		nd3PayProductsItem, nd3PaySelectFriend, nd3PayTemplate, nd3PersonInfoDetail, nd3Personinfo, nd3Progressbar,
		nd3RechargeRecord, nd3SearchfriendCondition, nd3ShareBindAccountItem, nd3ShareSina,
		nd3ShareUnbindAccountItem, nd3StrangerHome, nd3SysmessageDetailAction, nd3SysmessageDetailApp,
		nd3SysmessageDetailNoAction, nd3SysmessageHeadReg, nd3ThirdplatformItem, nd3TitleBar, nd3UserFangle,
		nd3UserFangleExt, nd3UserItem, nd3UserItemDivider, nd3UserMessage, nd3UserMessageSwitcher,
		nd3VersionUpdate, nd3WriteMessage, ndAccountListItem, ndAccountManage, ndBindPhoneLottery,
		ndBindPhoneNumber, ndBindPhoneNumberResult, ndBindPhoneNumberTip, ndBindPhoneNumberUnactivityTip,
		ndCheckVersion, ndFeedbackFaq, ndFeedbackFaqList, ndFeedbackFb, ndFeedbackMenu, ndFeedbackMenuItem,
		ndFeedbackMyFbItem, ndFeedbackMyFbList, ndFeedbackPjLandscape, ndFeedbackPjPortrait, ndFeedbackReply,
		ndFeedbackReplyBottom, ndFeedbackReplyItemLeft, ndFeedbackReplyItemRight, ndFindPassword, ndGoodsDetail,
		ndGoodsList, ndGoodsListItem, ndLeaderboard, ndLeaderboardListHeader, ndLeaderboardSwitcherLandscape1,
		ndLeaderboardSwitcherPortrait1, ndLoginDirector, ndSetPassword, ndSoftpromotionFlipitem,
		ndSoftpromotionListitem, ndSoftpromotionSliderH, ndSoftpromotionSliderItem, ndSoftpromotionSliderV,
		ndSoftwarepromotion, ndUnbindPhoneNumber;
}
