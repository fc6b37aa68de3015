/*
 * Maps the names the platform code reads to Android string resource ids, all held as public static
 * int fields on one class. The first group copies each id from the generated R.string class when
 * StringRes is initialized. The long group at the end starts at 0 and holds a usable id only after
 * something writes it. Nothing here reads any text; each field only carries an int.
 */
package com.nd.commplatform.ui;

/**
 * The platform's strings (R.string), under the names the code reads.
 * The fields without a value are filled by ResourceIds.loadResourceIds at run time.
 */
public class StringRes {
	/**
	 * Each assignment in this group runs once, in the class initializer, the first time any static
	 * field of StringRes is read or written. A read through StringIds, such as
	 * StringIds.about_title, reaches this same field. Because the field is declared here, that
	 * read initializes StringRes only, not StringIds. Every initialized field bears exactly the
	 * name of the R.string entry it copies, so removing or renaming that resource stops this line
	 * from compiling until the field follows.
	 */
	public static int about_debug_warning = R.string.about_debug_warning;
	public static int about_footer = R.string.about_footer;
	public static int about_intro = R.string.about_intro;
	public static int about_title = R.string.about_title;
	/**
	 * The fields are public and not final, so code in any package can overwrite an id at any time,
	 * and every later reader gets the new value instead of the R.string one.
	 */
	public static int account_count_format = R.string.account_count_format;
	public static int account_empty = R.string.account_empty;
	public static int account_security_title = R.string.account_security_title;
	/**
	 * accountEmpty and account_empty differ only in naming style, yet they are two fields bound to
	 * two separate resources. Changing the text of one leaves the other as it was. The same holds
	 * for the other pairs that differ only in style, such as input_empty and inputEmpty,
	 * password_empty and passwordEmpty, pay_success and paySuccess, and sms_send_failed and
	 * smsSendFailed.
	 */
	public static int accountEmpty = R.string.accountEmpty;
	public static int achieve_empty = R.string.achieve_empty;
	public static int achieve_title = R.string.achieve_title;
	public static int actionActiveToast = R.string.actionActiveToast;
	public static int actionTextActive = R.string.actionTextActive;
	public static int actionTextDefault = R.string.actionTextDefault;
	/**
	 * The digits in addFriendResult1Tip to addFriendResult3Tip belong to the names only; nothing
	 * in this class picks among the three by a number.
	 */
	public static int addFriendResult1Tip = R.string.addFriendResult1Tip;
	public static int addFriendResult2Tip = R.string.addFriendResult2Tip;
	public static int addFriendResult3Tip = R.string.addFriendResult3Tip;
	public static int advanceSearchTitle = R.string.advanceSearchTitle;
	public static int agreement_hint = R.string.agreement_hint;
	public static int agreement_hint_with_name = R.string.agreement_hint_with_name;
	public static int agreement_name_empty = R.string.agreement_name_empty;
	public static int agreement_reset_message = R.string.agreement_reset_message;
	public static int agreement_right_button = R.string.agreement_right_button;
	public static int agreement_title = R.string.agreement_title;
	public static int agreementButtonText = R.string.agreementButtonText;
	public static int agreementContentText = R.string.agreementContentText;
	public static int agreementFullText = R.string.agreementFullText;
	public static int agreementLinkText = R.string.agreementLinkText;
	public static int agreementTitle = R.string.agreementTitle;
	public static int alertMessage = R.string.alertMessage;
	public static int alertTitle = R.string.alertTitle;
	public static int alipayNotInstalled = R.string.alipayNotInstalled;
	public static int answerEmpty = R.string.answerEmpty;
	public static int answerInvalid = R.string.answerInvalid;
	public static int anyOption = R.string.anyOption;
	public static int appNotInitialized = R.string.appNotInitialized;
	public static int autoLoginOff = R.string.autoLoginOff;
	public static int autoLoginOn = R.string.autoLoginOn;
	public static int balance = R.string.balance;
	public static int balance_custom = R.string.balance_custom;
	public static int balance_format = R.string.balance_format;
	public static int balance_prefix = R.string.balance_prefix;
	public static int balanceFormat = R.string.balanceFormat;
	public static int bind_conflict_message = R.string.bind_conflict_message;
	public static int bind_now = R.string.bind_now;
	public static int bindConfirm = R.string.bindConfirm;
	public static int bindFailedTitle = R.string.bindFailedTitle;
	public static int bindResendCountdown = R.string.bindResendCountdown;
	public static int bindSuccess = R.string.bindSuccess;
	public static int bindSuccessMessage = R.string.bindSuccessMessage;
	public static int bindSuccessTitle = R.string.bindSuccessTitle;
	public static int bindTitle = R.string.bindTitle;
	public static int boundPhoneHint = R.string.boundPhoneHint;
	public static int buyConfirmTitle = R.string.buyConfirmTitle;
	public static int callDialogCancel = R.string.callDialogCancel;
	public static int callDialogConfirm = R.string.callDialogConfirm;
	public static int callDialogMessage = R.string.callDialogMessage;
	public static int callDialogTitle = R.string.callDialogTitle;
	/**
	 * cancel, cancelButton, cancelLabel and cancelText are four independent ids. Which text a
	 * screen shows depends only on which of these fields its code reads.
	 */
	public static int cancel = R.string.cancel;
	public static int cancelButton = R.string.cancelButton;
	public static int cancelLabel = R.string.cancelLabel;
	public static int cancelText = R.string.cancelText;
	public static int category_menu_title = R.string.category_menu_title;
	public static int change_password_title = R.string.change_password_title;
	public static int clear_accounts = R.string.clear_accounts;
	public static int clipboardTitle = R.string.clipboardTitle;
	public static int codeEmpty = R.string.codeEmpty;
	public static int codeSent = R.string.codeSent;
	public static int confirm = R.string.confirm;
	public static int confirm_primary_message = R.string.confirm_primary_message;
	public static int confirm_primary_positive = R.string.confirm_primary_positive;
	public static int confirm_secondary_message = R.string.confirm_secondary_message;
	public static int confirm_secondary_positive = R.string.confirm_secondary_positive;
	public static int confirm_title = R.string.confirm_title;
	public static int confirmDone = R.string.confirmDone;
	public static int confirmText = R.string.confirmText;
	public static int contactTooShort = R.string.contactTooShort;
	public static int content_hint = R.string.content_hint;
	public static int contentEmpty = R.string.contentEmpty;
	public static int contentTooLong = R.string.contentTooLong;
	public static int copyTextTitle = R.string.copyTextTitle;
	public static int day_title = R.string.day_title;
	public static int defaultBannerTitle = R.string.defaultBannerTitle;
	public static int defaultTitle = R.string.defaultTitle;
	public static int detailHint = R.string.detailHint;
	public static int dialogConfirm = R.string.dialogConfirm;
	public static int dialogMessage = R.string.dialogMessage;
	public static int dialogOk = R.string.dialogOk;
	public static int dialogTitle = R.string.dialogTitle;
	public static int download_cancel = R.string.download_cancel;
	public static int download_confirm = R.string.download_confirm;
	public static int download_dialog_title = R.string.download_dialog_title;
	public static int download_please_wait = R.string.download_please_wait;
	public static int downloadComplete = R.string.downloadComplete;
	public static int downloaded = R.string.downloaded;
	public static int downloaded_of_total = R.string.downloaded_of_total;
	public static int downloadFailed = R.string.downloadFailed;
	public static int dynamic_list_empty = R.string.dynamic_list_empty;
	public static int dynamic_list_entry = R.string.dynamic_list_entry;
	public static int dynamic_list_title = R.string.dynamic_list_title;
	public static int edit = R.string.edit;
	public static int empty_item_text = R.string.empty_item_text;
	public static int emptyListHint = R.string.emptyListHint;
	public static int emptyListMessage = R.string.emptyListMessage;
	public static int emptyNewPasswordMessage = R.string.emptyNewPasswordMessage;
	public static int emptyOldPasswordMessage = R.string.emptyOldPasswordMessage;
	public static int emptyTip = R.string.emptyTip;
	public static int emptyUserName = R.string.emptyUserName;
	public static int errorDialogConfirm = R.string.errorDialogConfirm;
	public static int errorDialogMessage = R.string.errorDialogMessage;
	public static int errorDialogTitle = R.string.errorDialogTitle;
	public static int errorTitle = R.string.errorTitle;
	public static int exitProjectsButton = R.string.exitProjectsButton;
	public static int exitProjectsTitle = R.string.exitProjectsTitle;
	public static int exitProjectTitle = R.string.exitProjectTitle;
	public static int exitSingleButton = R.string.exitSingleButton;
	public static int exitSingleTitle = R.string.exitSingleTitle;
	public static int faqTitle = R.string.faqTitle;
	public static int feedbackHomeTitle = R.string.feedbackHomeTitle;
	public static int feedbackListTitle = R.string.feedbackListTitle;
	public static int feedbackWebLabel = R.string.feedbackWebLabel;
	public static int female = R.string.female;
	public static int fetchFailed = R.string.fetchFailed;
	public static int firstTabLabel = R.string.firstTabLabel;
	public static int forceUpdateAlertMessage = R.string.forceUpdateAlertMessage;
	public static int forceUpdateAlertSizeMessage = R.string.forceUpdateAlertSizeMessage;
	public static int forceUpdateMessage = R.string.forceUpdateMessage;
	public static int forceUpdateSizeMessage = R.string.forceUpdateSizeMessage;
	public static int forceUpdateTitle = R.string.forceUpdateTitle;
	public static int forgotCodeEmpty = R.string.forgotCodeEmpty;
	public static int forgotPasswordTitle = R.string.forgotPasswordTitle;
	public static int forgotPhoneEmpty = R.string.forgotPhoneEmpty;
	public static int forgotPhoneInvalid = R.string.forgotPhoneInvalid;
	public static int fourthTabLabel = R.string.fourthTabLabel;
	public static int friend_app_list_empty = R.string.friend_app_list_empty;
	public static int friend_app_list_title = R.string.friend_app_list_title;
	public static int friend_app_list_title_format = R.string.friend_app_list_title_format;
	public static int friendAddConfirm = R.string.friendAddConfirm;
	public static int friendAddHint = R.string.friendAddHint;
	public static int friendAddTitle = R.string.friendAddTitle;
	public static int friendDetailAction = R.string.friendDetailAction;
	public static int friendListAction = R.string.friendListAction;
	public static int friendListEmpty = R.string.friendListEmpty;
	public static int friendListTitle = R.string.friendListTitle;
	public static int friendProfileTitle = R.string.friendProfileTitle;
	public static int friendSearchEmpty = R.string.friendSearchEmpty;
	public static int friendsTitle = R.string.friendsTitle;
	public static int friendSectionTitle = R.string.friendSectionTitle;
	public static int gameCenterMissingHint = R.string.gameCenterMissingHint;
	public static int gameCenterNotInstalled = R.string.gameCenterNotInstalled;
	public static int gift_notice = R.string.gift_notice;
	public static int goods_list_empty = R.string.goods_list_empty;
	public static int goods_list_title = R.string.goods_list_title;
	public static int guest_logout_message = R.string.guest_logout_message;
	public static int helpTitle = R.string.helpTitle;
	public static int hintFormat = R.string.hintFormat;
	/**
	 * Upper-case names such as this one, and TEXT_TITLE_CHAT_PAGE further down, keep the same rule
	 * as the rest: the field name matches its R.string entry letter for letter.
	 */
	public static int IDS_MSG_PLEASE_INPUT_TEXT = R.string.IDS_MSG_PLEASE_INPUT_TEXT;
	public static int initFailed = R.string.initFailed;
	public static int input_dialog_title = R.string.input_dialog_title;
	public static int input_empty = R.string.input_empty;
	public static int inputDialogLabel = R.string.inputDialogLabel;
	public static int inputEmpty = R.string.inputEmpty;
	public static int inputInvalid = R.string.inputInvalid;
	public static int installLabel = R.string.installLabel;
	public static int invalidAccountName = R.string.invalidAccountName;
	public static int invalidEmail = R.string.invalidEmail;
	public static int invalidPassword = R.string.invalidPassword;
	public static int invite_default_text = R.string.invite_default_text;
	public static int invite_friend_empty = R.string.invite_friend_empty;
	public static int invite_friend_title = R.string.invite_friend_title;
	public static int invite_limit_reached = R.string.invite_limit_reached;
	public static int invite_send = R.string.invite_send;
	public static int invite_title = R.string.invite_title;
	public static int inviteSent = R.string.inviteSent;
	public static int inviteTextEmpty = R.string.inviteTextEmpty;
	public static int leaderboardTitle = R.string.leaderboardTitle;
	public static int linkApplyDone = R.string.linkApplyDone;
	public static int listLoadFailed = R.string.listLoadFailed;
	public static int loadingTip = R.string.loadingTip;
	public static int loggedInHint = R.string.loggedInHint;
	public static int loggedOutHint = R.string.loggedOutHint;
	public static int loggingInText = R.string.loggingInText;
	public static int loginText = R.string.loginText;
	public static int logout = R.string.logout;
	public static int logout_message = R.string.logout_message;
	public static int logout_title = R.string.logout_title;
	public static int male = R.string.male;
	public static int messageHint = R.string.messageHint;
	public static int messageSend = R.string.messageSend;
	public static int messageTitle = R.string.messageTitle;
	public static int month_title = R.string.month_title;
	public static int monthItem = R.string.monthItem;
	public static int mood_hint = R.string.mood_hint;
	public static int moreTabLabel = R.string.moreTabLabel;
	/**
	 * This nd_ run is set from R.string like the rest of this group. These fields are separate
	 * from the camel-case nd3 and nd fields at the end, which get ids only at run time. So
	 * nd_achievement_title and nd3AchievementTitle can hold different ids.
	 */
	public static int nd_achievement_title = R.string.nd_achievement_title;
	public static int nd_bottom_tab0_label = R.string.nd_bottom_tab0_label;
	public static int nd_bottom_tab1_label = R.string.nd_bottom_tab1_label;
	public static int nd_bottom_tab2_label = R.string.nd_bottom_tab2_label;
	public static int nd_bottom_tab3_label = R.string.nd_bottom_tab3_label;
	public static int nd_bottom_tab4_label = R.string.nd_bottom_tab4_label;
	public static int nd_default_title = R.string.nd_default_title;
	public static int nd_invite = R.string.nd_invite;
	public static int nd_invite_friends_empty = R.string.nd_invite_friends_empty;
	public static int nd_invite_friends_title = R.string.nd_invite_friends_title;
	public static int nd_invited = R.string.nd_invited;
	public static int nd_item_placeholder = R.string.nd_item_placeholder;
	public static int nd_leaderboard_empty = R.string.nd_leaderboard_empty;
	public static int nd_leaderboard_info_text = R.string.nd_leaderboard_info_text;
	public static int nd_list_empty_message_record = R.string.nd_list_empty_message_record;
	public static int nd_list_empty_system_message = R.string.nd_list_empty_system_message;
	public static int nd_list_empty_user_message = R.string.nd_list_empty_user_message;
	public static int nd_message_edit_back = R.string.nd_message_edit_back;
	public static int nd_message_edit_right = R.string.nd_message_edit_right;
	public static int nd_rank_beat_percent_text = R.string.nd_rank_beat_percent_text;
	public static int nd_rank_list_empty = R.string.nd_rank_list_empty;
	public static int nd_rank_list_title = R.string.nd_rank_list_title;
	public static int nd_rank_loading = R.string.nd_rank_loading;
	public static int nd_rank_me = R.string.nd_rank_me;
	public static int nd_rank_my_nick_name = R.string.nd_rank_my_nick_name;
	public static int nd_rank_name_format = R.string.nd_rank_name_format;
	public static int nd_rank_no_record = R.string.nd_rank_no_record;
	public static int nd_rank_other_player = R.string.nd_rank_other_player;
	public static int nd_rank_position_text = R.string.nd_rank_position_text;
	public static int nd_rank_score_text = R.string.nd_rank_score_text;
	public static int nd_rank_top_percent_text = R.string.nd_rank_top_percent_text;
	public static int nd_third_platform_title = R.string.nd_third_platform_title;
	public static int networkError = R.string.networkError;
	public static int newMessageCountFormat = R.string.newMessageCountFormat;
	public static int newVersionMessage = R.string.newVersionMessage;
	public static int nickname_empty_hint = R.string.nickname_empty_hint;
	public static int nickname_hint = R.string.nickname_hint;
	public static int nickname_modified = R.string.nickname_modified;
	public static int nickname_submit = R.string.nickname_submit;
	public static int nickname_title = R.string.nickname_title;
	public static int nicknameEditorTitle = R.string.nicknameEditorTitle;
	public static int nicknameHint = R.string.nicknameHint;
	public static int no_recipient = R.string.no_recipient;
	public static int noLimit = R.string.noLimit;
	public static int noRecords = R.string.noRecords;
	public static int noSearchResult = R.string.noSearchResult;
	public static int notReadyHint = R.string.notReadyHint;
	public static int ok = R.string.ok;
	public static int openPage = R.string.openPage;
	public static int password_empty = R.string.password_empty;
	public static int password_format_invalid = R.string.password_format_invalid;
	public static int password_modify_title = R.string.password_modify_title;
	public static int password_submit = R.string.password_submit;
	public static int passwordEmpty = R.string.passwordEmpty;
	public static int passwordInvalid = R.string.passwordInvalid;
	public static int passwordMismatch = R.string.passwordMismatch;
	public static int passwordResetSuccess = R.string.passwordResetSuccess;
	public static int pay_failed = R.string.pay_failed;
	public static int pay_failed_23002 = R.string.pay_failed_23002;
	public static int pay_failed_4003 = R.string.pay_failed_4003;
	public static int pay_success = R.string.pay_success;
	public static int pay_success_action = R.string.pay_success_action;
	public static int payByAnotherFailed = R.string.payByAnotherFailed;
	public static int payByAnotherSent = R.string.payByAnotherSent;
	public static int payConfirmMessage = R.string.payConfirmMessage;
	public static int payConfirmTitle = R.string.payConfirmTitle;
	public static int payDeclined = R.string.payDeclined;
	public static int payFailed = R.string.payFailed;
	public static int payForAnotherAction = R.string.payForAnotherAction;
	public static int payForAnotherTitle = R.string.payForAnotherTitle;
	public static int paying = R.string.paying;
	public static int payment_title = R.string.payment_title;
	public static int payRecordDetailTitle = R.string.payRecordDetailTitle;
	public static int payRecordListEmpty = R.string.payRecordListEmpty;
	public static int payRecordListTitle = R.string.payRecordListTitle;
	public static int paySuccess = R.string.paySuccess;
	public static int phoneConfirmFormat = R.string.phoneConfirmFormat;
	public static int phoneEmpty = R.string.phoneEmpty;
	public static int phoneInvalid = R.string.phoneInvalid;
	public static int phoneLengthInvalid = R.string.phoneLengthInvalid;
	public static int phoneUpdated = R.string.phoneUpdated;
	public static int photoTooLarge = R.string.photoTooLarge;
	public static int platform_name_format = R.string.platform_name_format;
	public static int profile_action_button = R.string.profile_action_button;
	public static int profile_name_hint = R.string.profile_name_hint;
	public static int progressFormat = R.string.progressFormat;
	public static int progressKbOfKb = R.string.progressKbOfKb;
	public static int progressKbOfMb = R.string.progressKbOfMb;
	public static int progressMbOfMb = R.string.progressMbOfMb;
	public static int promotion = R.string.promotion;
	public static int purchaseFailed = R.string.purchaseFailed;
	public static int queryVersionFailed = R.string.queryVersionFailed;
	public static int questionEmpty = R.string.questionEmpty;
	public static int questionSaved = R.string.questionSaved;
	public static int rank_other_label = R.string.rank_other_label;
	public static int rank_self_label = R.string.rank_self_label;
	public static int rank_self_name = R.string.rank_self_name;
	public static int rank_status_format = R.string.rank_status_format;
	public static int rank_value_format = R.string.rank_value_format;
	public static int recharge_amount_unit = R.string.recharge_amount_unit;
	public static int recharge_title = R.string.recharge_title;
	public static int rechargeButton = R.string.rechargeButton;
	public static int redirectHint = R.string.redirectHint;
	public static int register_account_invalid = R.string.register_account_invalid;
	public static int register_agreement = R.string.register_agreement;
	public static int register_agreement_link = R.string.register_agreement_link;
	public static int register_loading = R.string.register_loading;
	public static int register_password_invalid = R.string.register_password_invalid;
	public static int register_title = R.string.register_title;
	public static int registerCodeEmpty = R.string.registerCodeEmpty;
	public static int registerPhoneEmpty = R.string.registerPhoneEmpty;
	public static int registerPhoneInvalid = R.string.registerPhoneInvalid;
	public static int registerTitle = R.string.registerTitle;
	public static int remarkEmpty = R.string.remarkEmpty;
	public static int removeFriendMessage = R.string.removeFriendMessage;
	public static int removeFriendTitle = R.string.removeFriendTitle;
	public static int replyEmpty = R.string.replyEmpty;
	public static int replyTitle = R.string.replyTitle;
	public static int requestInProgress = R.string.requestInProgress;
	public static int resendCountdown = R.string.resendCountdown;
	public static int resetPasswordTitle = R.string.resetPasswordTitle;
	public static int retryTip = R.string.retryTip;
	public static int saveSuccessTip = R.string.saveSuccessTip;
	public static int sdcard_unavailable = R.string.sdcard_unavailable;
	public static int search_button = R.string.search_button;
	public static int search_full_title = R.string.search_full_title;
	public static int search_keyword_empty = R.string.search_keyword_empty;
	public static int search_normal_title = R.string.search_normal_title;
	public static int search_result_empty = R.string.search_result_empty;
	public static int secondTabLabel = R.string.secondTabLabel;
	public static int security_question_title = R.string.security_question_title;
	public static int select_account = R.string.select_account;
	public static int selectionOff = R.string.selectionOff;
	public static int selectionOn = R.string.selectionOn;
	public static int send = R.string.send;
	public static int send_message_success = R.string.send_message_success;
	public static int send_success = R.string.send_success;
	public static int settings_detail_hint = R.string.settings_detail_hint;
	public static int settings_status_disabled = R.string.settings_status_disabled;
	public static int settings_status_enabled = R.string.settings_status_enabled;
	public static int settings_title = R.string.settings_title;
	public static int settings_title_format = R.string.settings_title_format;
	public static int settingsSaved = R.string.settingsSaved;
	/**
	 * sex_other, sexFemale and sexMale are a set of their own, apart from female and male above.
	 * Code that uses one set never picks up an edit made to the other.
	 */
	public static int sex_other = R.string.sex_other;
	public static int sexFemale = R.string.sexFemale;
	public static int sexMale = R.string.sexMale;
	public static int share_prompt_confirm = R.string.share_prompt_confirm;
	public static int share_prompt_message = R.string.share_prompt_message;
	public static int share_tip = R.string.share_tip;
	public static int sms_send_failed = R.string.sms_send_failed;
	public static int smsSendFailed = R.string.smsSendFailed;
	public static int specialTagLabel = R.string.specialTagLabel;
	public static int stranger_list_empty = R.string.stranger_list_empty;
	public static int stranger_list_title = R.string.stranger_list_title;
	public static int submit = R.string.submit;
	public static int submitSuccess = R.string.submitSuccess;
	public static int submitTitle = R.string.submitTitle;
	public static int tagActionDone = R.string.tagActionDone;
	public static int TEXT_TITLE_CHAT_PAGE = R.string.TEXT_TITLE_CHAT_PAGE;
	public static int TEXT_TITLE_SYS_MSG_DETAIL = R.string.TEXT_TITLE_SYS_MSG_DETAIL;
	public static int third_bind_failed = R.string.third_bind_failed;
	public static int third_bind_success = R.string.third_bind_success;
	public static int third_bind_title = R.string.third_bind_title;
	public static int third_party_invite_hint = R.string.third_party_invite_hint;
	public static int third_party_invite_title = R.string.third_party_invite_title;
	public static int third_platform_item_format = R.string.third_platform_item_format;
	public static int third_platform_title = R.string.third_platform_title;
	public static int third_unbind_confirm = R.string.third_unbind_confirm;
	public static int thirdPartyAccountTip = R.string.thirdPartyAccountTip;
	public static int thirdPartyInviteSent = R.string.thirdPartyInviteSent;
	public static int thirdPartyLoginAction = R.string.thirdPartyLoginAction;
	public static int thirdTabLabel = R.string.thirdTabLabel;
	public static int tipsAccountFormat = R.string.tipsAccountFormat;
	public static int titleFormat = R.string.titleFormat;
	public static int totalFormat = R.string.totalFormat;
	public static int typeBeforeStartMessage = R.string.typeBeforeStartMessage;
	public static int typeInProgressToast = R.string.typeInProgressToast;
	public static int typeLabelFirst = R.string.typeLabelFirst;
	public static int typeLabelSecond = R.string.typeLabelSecond;
	public static int typeLabelThird = R.string.typeLabelThird;
	public static int typeProcessedMessage = R.string.typeProcessedMessage;
	public static int uin_detail_title = R.string.uin_detail_title;
	public static int uinDetailPoint = R.string.uinDetailPoint;
	public static int updateAlertMessage = R.string.updateAlertMessage;
	public static int updateAlertSizeMessage = R.string.updateAlertSizeMessage;
	public static int updateButton = R.string.updateButton;
	public static int updateMessage = R.string.updateMessage;
	public static int updateSizeMessage = R.string.updateSizeMessage;
	public static int updateTitle = R.string.updateTitle;
	public static int user_center_title = R.string.user_center_title;
	public static int user_info_save = R.string.user_info_save;
	public static int user_info_title = R.string.user_info_title;
	public static int user_list_empty = R.string.user_list_empty;
	public static int user_list_title = R.string.user_list_title;
	public static int userExists = R.string.userExists;
	public static int userFriendsTitle = R.string.userFriendsTitle;
	public static int userProfileTitle = R.string.userProfileTitle;
	public static int verifyAccountFormat = R.string.verifyAccountFormat;
	public static int version_format = R.string.version_format;
	public static int web_page_title = R.string.web_page_title;
	/**
	 * year_title ends the R.string group. A new field with an initializer here needs its matching
	 * string resource as well, or the R.string reference will not compile.
	 */
	public static int year_title = R.string.year_title;

	/**
	 * These fields have no initializer, so from class initialization each holds the int default 0
	 * until it is assigned. Code that reads one before that gets 0, not a resource id. They share
	 * one declaration, so a new name needs only a comma and its place in this list, and no
	 * R.string entry for this class to compile. Name spelling matters: nd3ConfimPay and
	 * nd3ConfrimPay are two distinct fields.
	 */
	public static int nd391acountCheck, nd391douRecharge, nd3AccountBindAccount, nd3AccountBindBindAlreadyBind,
		nd3AccountBindBindButtonLeft, nd3AccountBindBindButtonRight, nd3AccountBindBindComplete,
		nd3AccountBindBindContent, nd3AccountBindBindContentFormat, nd3AccountBindBindHintAccount,
		nd3AccountBindBindHintPassword, nd3AccountBindBindSkip, nd3AccountBindBindTipAccount,
		nd3AccountBindBindTipPassword, nd3AccountBindBindTitle, nd3AccountBindButtonLeft,
		nd3AccountBindButtonRight, nd3AccountBindRegister, nd3AccountBindRegisterAgreement,
		nd3AccountBindRegisterAlreadyBind, nd3AccountBindRegisterButtonLeft, nd3AccountBindRegisterButtonRight,
		nd3AccountBindRegisterHintAccount, nd3AccountBindRegisterHintPassword, nd3AccountBindRegisterTipAccount,
		nd3AccountBindRegisterTipPassword, nd3AccountBindRegisterTitle, nd3AccountBindTitle,
		nd3AccountLoginButtonLeft, nd3AccountLoginButtonRight, nd3AccountLoginCancel, nd3AccountLoginClickToFind,
		nd3AccountLoginHintAccount, nd3AccountLoginHintPassword, nd3AccountLoginNoAccount,
		nd3AccountLoginNoAccountReg, nd3AccountLoginTipAccount, nd3AccountLoginTipAutoLogin,
		nd3AccountLoginTipForgetPassword, nd3AccountLoginTipOtherLogin, nd3AccountLoginTipOtherPlatform,
		nd3AccountLoginTipPassword, nd3AccountLoginTipUseOtherLogin, nd3AccountLoginTitle,
		nd3AccountLoginTitleLand, nd3AccountOtherLoginButtonLeft, nd3AccountOtherLoginButtonRight,
		nd3AccountOtherLoginOtherFormat, nd3AccountOtherLoginSina, nd3AccountOtherLoginTitle,
		nd3AccountRegisterAgreement, nd3AccountRegisterAgreementButtonLeft, nd3AccountRegisterAgreementButtonRight,
		nd3AccountRegisterAgreementLaw, nd3AccountRegisterAgreementTitle, nd3AccountRegisterButtonGainCode,
		nd3AccountRegisterButtonLeft, nd3AccountRegisterButtonRight, nd3AccountRegisterButtonWaitFormat,
		nd3AccountRegisterHintAccount, nd3AccountRegisterHintCode, nd3AccountRegisterHintNickname,
		nd3AccountRegisterHintPassword, nd3AccountRegisterHintPhone, nd3AccountRegisterInitialRegister,
		nd3AccountRegisterPhone, nd3AccountRegisterPhoneTip, nd3AccountRegisterQuick, nd3AccountRegisterQuickTip,
		nd3AccountRegisterTipAccount, nd3AccountRegisterTipCode, nd3AccountRegisterTipNickname,
		nd3AccountRegisterTipPassword, nd3AccountRegisterTipPhone, nd3AccountRegisterTitle,
		nd3AccountSinaButtonLeft, nd3AccountSinaButtonRight, nd3AccountSinaHintAccount, nd3AccountSinaHintPassword,
		nd3AccountSinaTipAccount, nd3AccountSinaTipPassword, nd3AccountSinaTitle, nd3AccountSinaTitleFormat,
		nd3AchieveRank, nd3AchievementTitle, nd3AckAppFail, nd3ActivityActionBtnTxt1, nd3ActivityActionBtnTxt2,
		nd3ActivityDispose, nd3AddFriendDefaultRequest1, nd3AddFriendDefaultRequest2, nd3AddFriendDefaultRequest3,
		nd3AddFriendDefaultRequest4, nd3AddFriendDefaultRequest5, nd3AddFriendDefaultRequest6, nd3AddSuccess,
		nd3AddfriendHint, nd3AdvanceSearchFriendTitle, nd3Age, nd3AgeUnit, nd3AgreeFriendRequest, nd3ApksizeTip,
		nd3AppDownloadConfirm, nd3AppDownloadProgress1, nd3AppDownloadProgress2, nd3AppDownloadProgress3,
		nd3AppDownloadTitleTip, nd3AppDownloadTooBigTip, nd3AppDownloadTooBigTip1, nd3AppFeedbackInputHide,
		nd3AppFeedbackInputTip, nd3AppFeedbackServiceApp, nd3AppFeedbackServiceApp1, nd3AppFeedbackServicePhone,
		nd3AppFeedbackSubType1, nd3AppFeedbackSubType2, nd3AppFeedbackSuccessTip, nd3AppFeedbackTitle, nd3AppName,
		nd3AutoLoginTip, nd3BalanceNotEnoughRecharge, nd3BalanceNotEnoughRechargeTitle, nd3BannerTitleFormat,
		nd3Bean91, nd3Bean91Unit, nd3BeyondPayMaxCount, nd3BeyondPayMaxMoney, nd3BeyondPayMaxStock,
		nd3BindAccountTimeoutTip, nd3BindThirdAccountTip, nd3BizarreFriend, nd3BlanceNotEnough,
		nd3BlanceNotEnoughDesc, nd3BlanceNotEnoughDesc1, nd3Call, nd3CallPhone, nd3Cancel, nd3CancelFriendRequest,
		nd3CancelSharePhoto, nd3CategoryFriend, nd3CategoryGame, nd3CategoryHome, nd3CategoryMessage,
		nd3CategoryMore, nd3ChangeAccountTis, nd3ChangeAccountTisNoExit, nd3CheckRemark, nd3Company,
		nd3CompanyTitle, nd3Complete, nd3ConfimPay, nd3ConfrimPay, nd3CurrenAccount, nd3CustomerService, nd3Date,
		nd3DefaultMyEmotion, nd3Delete, nd3DeleteFriend, nd3DeleteFriendTips, nd3DownLastversion,
		nd3DownappFailure, nd3DownappFinishInstant, nd3DownappInstallConfirmTitle, nd3EditMood, nd3EditRemark,
		nd3EditRemarkHint, nd3ErrorCode10000, nd3ErrorCode5000, nd3ErrorNewpswEmpty, nd3ErrorNewpswInvalid,
		nd3ErrorNoPasswordCode5000, nd3ErrorNoPasswordNewpswInvalid, nd3ErrorNoPasswordNoEqual,
		nd3ErrorOldpswEmpty, nd3ErrorOldpswInvalid, nd3ErrorSendMessageContentInvalid, nd3FeedbackTelTip,
		nd3FriendCount, nd3FriendMainTitle, nd3FriendMessageReceiverTitle, nd3FriendResources,
		nd3FriendResourcesExt, nd3Game, nd3ImportanceTis, nd3ImportantUpdate, nd3Instant, nd3Invite91desc,
		nd3Invite91friend, nd3InviteAll, nd3InviteFlag, nd3InviteFlag1, nd3InviteFriend,
		nd3InviteFriendChoiceBeyondMaxTip, nd3InviteFriendChoiceTip, nd3InviteNullTisp,
		nd3InviteSinaMicroblogFriendTitle, nd3InviteSinaTisp, nd3InviteSinafriend, nd3InviteSuccess,
		nd3InviteThirdplatformFriend, nd3IsUpdateNow, nd3ListItemLoading, nd3ListItemLoadingFail,
		nd3ListViewMoreRecord, nd3Loaddown, nd3LocalAlbum, nd3MayKnowPerson, nd3MessageRefresh, nd3Month,
		nd3MoodHint, nd3MoreAccountAccountFormat, nd3MoreAccountAutologin, nd3MoreAccountBind,
		nd3MoreAccountBindHasactivityLabel, nd3MoreAccountBindLabel, nd3MoreAccountButtonLeft,
		nd3MoreAccountButtonRight, nd3MoreAccountCannotBind, nd3MoreAccountHasBind, nd3MoreAccountNoSetPassword,
		nd3MoreAccountNotBind, nd3MoreAccountOtherLogin, nd3MoreAccountOtherLoginAccountFormat,
		nd3MoreAccountOtherLoginAccountFormat2, nd3MoreAccountOtherLoginFormat, nd3MoreAccountPassword,
		nd3MoreAccountSecretSet, nd3MoreAccountSetOtherLogin, nd3MoreAccountSetOtherLoginBinded,
		nd3MoreAccountSetOtherLoginSina, nd3MoreAccountSetOtherLoginSuccess, nd3MoreAccountTitle,
		nd3MoreBindCheckButtonRight, nd3MoreBindOtherPlatformFail, nd3MoreConsumeDetailButtonLeft,
		nd3MoreConsumeDetailButtonRight, nd3MoreConsumeDetailItemApp, nd3MoreConsumeDetailItemDate,
		nd3MoreConsumeDetailItemMoney, nd3MoreConsumeDetailItemNumber, nd3MoreConsumeDetailItemOrder,
		nd3MoreConsumeDetailItemProduct, nd3MoreConsumeDetailTitle, nd3MoreConsumesButtonLeft,
		nd3MoreConsumesButtonRight, nd3MoreConsumesItemNumber, nd3MoreConsumesItemTitle, nd3MoreConsumesMore,
		nd3MoreConsumesNoConsumeTip, nd3MoreConsumesTitle, nd3MoreInfoAddPortrait, nd3MoreInfoButtonLeft,
		nd3MoreInfoButtonRight, nd3MoreInfoEditPortrait, nd3MoreInfoErrorCode12000, nd3MoreInfoErrorCode8000,
		nd3MoreInfoErrorNicknameEmpty, nd3MoreInfoErrorRealnameEmpty, nd3MoreInfoErrorRealnameInvalid,
		nd3MoreInfoHintAddress, nd3MoreInfoHintDate, nd3MoreInfoHintNickname, nd3MoreInfoHintRealName,
		nd3MoreInfoHintSex, nd3MoreInfoPhotoAdd, nd3MoreInfoPortraitAdd, nd3MoreInfoPortraitCancel,
		nd3MoreInfoPortraitCapture, nd3MoreInfoPortraitEdit, nd3MoreInfoPortraitGallery, nd3MoreInfoSexFemale,
		nd3MoreInfoSexMale, nd3MoreInfoSexSecret, nd3MoreInfoTipAddress, nd3MoreInfoTipDate,
		nd3MoreInfoTipNickname, nd3MoreInfoTipRealName, nd3MoreInfoTipSex, nd3MoreInfoTitle, nd3MoreMoreAbout,
		nd3MoreMoreAccount, nd3MoreMoreInfo, nd3MoreMoreLogout, nd3MoreMorePermission, nd3MoreMoreRecharge,
		nd3MoreMoreRecords, nd3MoreMoreTitle, nd3MoreNoPasswordPassword, nd3MoreNoPasswordPasswordAgain,
		nd3MoreNoPasswordPasswordContent, nd3MoreNoPasswordTitle, nd3MorePasswordButtonLeft,
		nd3MorePasswordButtonRight, nd3MorePasswordHintNew, nd3MorePasswordHintOld, nd3MorePasswordTipNew,
		nd3MorePasswordTipOld, nd3MorePasswordTitle, nd3MorePermissionButtonLeft, nd3MorePermissionButtonRight,
		nd3MorePermissionCheck, nd3MorePermissionNo, nd3MorePermissionTitle, nd3MorePermissionYes,
		nd3MoreRechargeDetailButtonLeft, nd3MoreRechargeDetailButtonRight, nd3MoreRechargeDetailItemDate,
		nd3MoreRechargeDetailItemMoney, nd3MoreRechargeDetailItemOrder, nd3MoreRechargeDetailItemType,
		nd3MoreRechargeDetailTitle, nd3MoreRechargesButtonLeft, nd3MoreRechargesButtonRight,
		nd3MoreRechargesItemNumber, nd3MoreRechargesItemTitle, nd3MoreRechargesItemUnit,
		nd3MoreRechargesMonthCancel, nd3MoreRechargesMonthComplete, nd3MoreRechargesMonthRecordsViewByFormat,
		nd3MoreRechargesMore, nd3MoreRechargesNoRechargeTip, nd3MoreRechargesTitle, nd3MoreRecordsButtonLeft,
		nd3MoreRecordsButtonRight, nd3MoreRecordsConsumes, nd3MoreRecordsRecharges, nd3MoreRecordsTitle,
		nd3MyFriendTitle, nd3MyMessageSend, nd3MyMessageTitle, nd3MyMsge, nd3Neet91beans, nd3NetworkErrorContent,
		nd3NetworkErrorTitle, nd3NewMessage, nd3NewMessageTip, nd3NicknameNull, nd3NoAchievementTip,
		nd3NoConstraitTip, nd3NoFangleTip, nd3NoFriendTip, nd3NoInvite91Friend, nd3NoInviteSinaFriend,
		nd3NoLeaderboardTip, nd3NoMayKnownPersonTip, nd3NoMessageTip, nd3NoMyFriend, nd3NoMyMessageTip,
		nd3NoMyfriendTip, nd3NoRankCategoryTip, nd3NoRankCurrent, nd3NoSysMessageTip, nd3NoTaAppTip,
		nd3NoTaFriendTip, nd3NoUserInfoTip, nd3NoWhoPlayTip, nd3NormalSearchFriendBtnTxt,
		nd3NormalSearchFriendTitle, nd3NormalSearchFriendTitle1, nd3NormalSearchFriendTitle2, nd3Notify,
		nd3NullAccount, nd3NullMsg, nd3NullPassword, nd3OtherRankContentFmt, nd3PasswDesc, nd3PasswordCheck,
		nd3PasswordNull, nd3PayAfterRecharged, nd3PayButtonBack, nd3PayButtonBeanRecharge, nd3PayButtonBuy,
		nd3PayButtonNext, nd3PayButtonRecharge, nd3PayButtonSend, nd3PayButtonViewConsumes, nd3PayCancel,
		nd3PayCannotPayByFriend, nd3PayCheckCheckPasswordFail, nd3PayCheckSetPassword, nd3PayCheckSetPasswordEmpty,
		nd3PayFail, nd3PayFailureTips, nd3PayFriendEmpty, nd3PayHintPayForAnother, nd3PayHintPayForAnotherFail,
		nd3PayHintPayForAnotherSuccess, nd3PayLabelApp, nd3PayLabelAutoBuy, nd3PayLabelBuySuccess,
		nd3PayLabelCheckPayNoPassword, nd3PayLabelCheckPayPassword, nd3PayLabelCount, nd3PayLabelCurrentBalance,
		nd3PayLabelMoney, nd3PayLabelPayByFriend, nd3PayLabelPayContent, nd3PayLabelPayTitle, nd3PayLabelProduct,
		nd3PayLabelServiceFormat, nd3PayLabelServiceFormat2, nd3PayLabelViewConsumes, nd3PayPassExit,
		nd3PayPasswordNull, nd3PayPayByFriend, nd3PayProductCount, nd3PayRecharge, nd3PayReguidTips, nd3PaySuccess,
		nd3PayTimeoutTips, nd3PayTitleBalanceNotEnough, nd3PayTitleBuy, nd3PayTitleBuySuccess,
		nd3PayTitlePayForAnother, nd3PayValueCurrentBalance91Format, nd3PayValueCurrentBalanceFormat,
		nd3PayValueCurrentBalanceVirtualFormat, nd3PayValueMoneyFormat, nd3PersonInfo, nd3PhoneCodeEmpty,
		nd3PhoneCodeError, nd3PhoneCodeTimeout, nd3PhonePhoneEmpty, nd3PhonePhoneInvalid, nd3PhonePwdEmpty,
		nd3PhonePwdInvalid, nd3ProductName, nd3ProductsList, nd3Pz, nd3RankCategoryTitle, nd3RankShareBtnTxt,
		nd3Ranking, nd3Receiver, nd3ReceiverNull, nd3Refuse, nd3RefuseFriendRequest, nd3Remarks,
		nd3RequestSerialFail, nd3Restart, nd3ReturnStr, nd3SdkErrorAccountHasExist, nd3SdkErrorAccountInvalid,
		nd3SdkErrorAccountNotExist, nd3SdkErrorAccountPasswordError, nd3SdkErrorAchiveUnexist,
		nd3SdkErrorActUnpermisstionAccess, nd3SdkErrorActivityTypeInvalid, nd3SdkErrorAlreadyBeYourFriend,
		nd3SdkErrorAppIdInvalid, nd3SdkErrorAppKeyInvalid, nd3SdkErrorAppNotExist, nd3SdkErrorAppUnpassChecked,
		nd3SdkErrorArriveMaxFriendNum, nd3SdkErrorBalanceNotEnough, nd3SdkErrorBinded91account,
		nd3SdkErrorBindedOther91account, nd3SdkErrorBindedThirdplatform, nd3SdkErrorCanNotSendMsgToSelf,
		nd3SdkErrorCancel, nd3SdkErrorCancelPay, nd3SdkErrorClientAppIdInvalid, nd3SdkErrorClientTag,
		nd3SdkErrorContentLengthInvalid, nd3SdkErrorCustomTagArgNotEnough, nd3SdkErrorCustomTagArgNotInvalid,
		nd3SdkErrorEmotionContentInvalid, nd3SdkErrorEmotionLengthTooLong, nd3SdkErrorFeedbackIdInvalid,
		nd3SdkErrorFriendNotExist, nd3SdkErrorHasNotLogin, nd3SdkErrorHasSetPhoneNum, nd3SdkErrorIconNotChanged,
		nd3SdkErrorIconUnexist, nd3SdkErrorIgnoreUpload, nd3SdkErrorImageDataInvalid, nd3SdkErrorImageSizeTooLarge,
		nd3SdkErrorInvalidCommandTag, nd3SdkErrorInvalidContentTag, nd3SdkErrorLeadbroadListUnexist,
		nd3SdkErrorLeadbroadUnexist, nd3SdkErrorLoginFail, nd3SdkErrorMissThirdLoginInfo,
		nd3SdkErrorModeParamInvalid, nd3SdkErrorModeidInvalid, nd3SdkErrorMsgNotExist, nd3SdkErrorNetworkError,
		nd3SdkErrorNetworkFail, nd3SdkErrorNewPasswordInvalid, nd3SdkErrorNicknameInvalid,
		nd3SdkErrorNoCustomAppIcon, nd3SdkErrorNoCustomPhoto, nd3SdkErrorNoPhoneNum, nd3SdkErrorNoSim,
		nd3SdkErrorNonfriend, nd3SdkErrorNonfriendThirdaccount, nd3SdkErrorNotAllowedToBeAdded,
		nd3SdkErrorNotAllowedToSendMsg, nd3SdkErrorNotFound, nd3SdkErrorNoteLengthInvalid,
		nd3SdkErrorOldPasswordError, nd3SdkErrorOldPasswordInvalid, nd3SdkErrorOrderSerialDuplicate,
		nd3SdkErrorPackageInvalid, nd3SdkErrorPageRequiredNotValid, nd3SdkErrorParam, nd3SdkErrorParamInvalid,
		nd3SdkErrorPasswordInvalid, nd3SdkErrorPayAccountNotActived, nd3SdkErrorPayFailure,
		nd3SdkErrorPayPasswordError, nd3SdkErrorPayPasswordNotSet, nd3SdkErrorPayPasswordNotVerify,
		nd3SdkErrorPermissionNotEnough, nd3SdkErrorPhoneHasRegisted, nd3SdkErrorPhoneSendRepeated,
		nd3SdkErrorPhoneVerifyCodeInvalid, nd3SdkErrorPhotoNotChanged, nd3SdkErrorRechargeCardNumberError,
		nd3SdkErrorRechargeCardPasswordError, nd3SdkErrorRechargeCardTypeNotSupport,
		nd3SdkErrorRechargeMoneyInvalid, nd3SdkErrorRegistFail, nd3SdkErrorRepeatShareContent,
		nd3SdkErrorServerReturnError, nd3SdkErrorSessionidInvalid, nd3SdkErrorSmsRechargeAccountInvalid,
		nd3SdkErrorSubstitueUncurrentUser, nd3SdkErrorThirdBind91accException, nd3SdkErrorTooMuchAccountLogined,
		nd3SdkErrorTooMuchAccountRegisted, nd3SdkErrorTrueNameInvalid, nd3SdkErrorUnabledCheckThirdaccPassword,
		nd3SdkErrorUnbindThirdaccount, nd3SdkErrorUnexistOrder, nd3SdkErrorUnknown, nd3SdkErrorUnplayFriend,
		nd3SdkErrorUserNotExist, nd3SdkErrorVerifyAccountFail, nd3Sdkcompany, nd3Sdkname, nd3SearchFriendNoDataTxt,
		nd3SearchInputTips, nd3SearchfriendItem2Str, nd3SearchfriendItem3Str, nd3Secret, nd3SelfRankContentFmt,
		nd3Send, nd3SendMessageSendhintStr, nd3SendSmsFailure, nd3SendSmsSuccess, nd3SendSuccess, nd3Sendmsge,
		nd3SendmsgeTisp, nd3Set91beansPassw, nd3ShareFailure, nd3ShareItemName, nd3ShareMyAchieve, nd3ShareSuccess,
		nd3ShareTo, nd3Shopping, nd3ShowBbsDetail, nd3ShowConsumRecords, nd3ShowPlayer, nd3Sina, nd3SinaAccount,
		nd3SinaPassword, nd3StrangerAddFriend, nd3Submit, nd3SubmitSuccess, nd3SuccessShopping, nd3SysMessageTitle,
		nd3TaActivityTitle, nd3TaActivityTitle1, nd3TaAppTitle, nd3TaAppTitle1, nd3TaFriendTitle,
		nd3TaFriendTitle1, nd3Tips, nd3TopbarRet, nd3UnbindAccountTip, nd3UnmountedSdcard, nd3UpdateNow,
		nd3UpdateTip, nd3UseOtherAccount, nd3Version, nd3VersionDownloadProgress, nd3VersionDownloadProgress2,
		nd3VersionForce91helper, nd3VersionForce91helper2, nd3VersionForceNormal, nd3VersionForceNormal2,
		nd3VersionIntro91helper, nd3VersionIntro91helper2, nd3VersionIntroNormal, nd3VersionIntroNormal2,
		nd3VersionUpdateDownloadPercent, nd3VersionUpdateLoaded, nd3VersionUpdateLoading, nd3ViewResources,
		nd3WaitCheck, nd3WhoPlayTitle, nd3Year, nd3Yes, ndAccountBindTips, ndAccountManageTitle, ndBalancePre,
		ndBankunionRequest, ndBankunionRequestFail, ndBindPhoneAccountTips, ndBindPhoneDescTitle,
		ndBindPhoneFailure, ndBindPhoneLottery, ndBindPhoneNumberBind, ndBindPhoneNumberEnterCodeTip,
		ndBindPhoneNumberEnterNumberTip, ndBindPhoneNumberErrorEmptyCode, ndBindPhoneNumberErrorEmptyNumber,
		ndBindPhoneNumberErrorInvalidNumber, ndBindPhoneNumberGainCode, ndBindPhoneNumberJoin,
		ndBindPhoneNumberLeave, ndBindPhoneNumberSuccess, ndBindPhoneNumberWaitFormat, ndBindPhoneReason,
		ndBindPhoneReason1, ndBindPhoneReason2, ndBindPhoneResultConfirm, ndBindPhoneResultFormat2,
		ndBindPhoneResultSuccessFormat, ndBindPhoneResultTips, ndBindPhoneResultTips1, ndBindPhoneResultTips2,
		ndBindPhoneResultTips3, ndBindPhoneTitle, ndBindPhoneUnactivityDesc, ndBindPhoneUnactivityTip, ndBtnBack,
		ndBtnComplete, ndBtnDelete, ndBtnEdit, ndBtnLogin, ndCheckupdate, ndClear, ndConfirmInstall,
		ndConfirmInstallHint, ndCurrenVersion, ndDebugModel, ndDetail, ndExitProgram, ndFeedbackChooseProblemType,
		ndFeedbackFaq, ndFeedbackIFb, ndFeedbackInputCount, ndFeedbackInputTip, ndFeedbackMyFb, ndFeedbackPhoneno,
		ndFeedbackPhoneno1, ndFeedbackProblem, ndFeedbackReply, ndFeedbackReply1, ndFeedbackReply2,
		ndFeedbackReply3, ndFeedbackReply4, ndFeedbackReply5, ndFeedbackReply6, ndFeedbackReply7, ndFeedbackReply8,
		ndFeedbackReply0, ndFeedbackServicePhone, ndFeedbackServiceTime, ndFeedbackStatus0, ndFeedbackStatus1,
		ndFeedbackStatus2, ndFeedbackTips0, ndFeedbackTips1, ndFeedbackTips2, ndFeedbackTips3, ndFeedbackTips4,
		ndFeedbackTips5, ndFeedbackTips6, ndFeedbackTitle, ndFindPasswordBottonTips, ndFindPasswordConfirm,
		ndFindPasswordEnterAccountTip, ndFindPasswordEnterCodeTip, ndFindPasswordEnterNumberTip,
		ndFindPasswordErrorEmptyAccount, ndFindPasswordErrorEmptyCode, ndFindPasswordErrorEmptyNumber,
		ndFindPasswordErrorInvalidCode, ndFindPasswordErrorInvalidNumber, ndFindPasswordErrorNotMatch,
		ndFindPasswordErrorTimeoutCode, ndFindPasswordGainCode, ndFindPasswordLater, ndFindPasswordNoBindTips,
		ndFindPasswordResetSuccess, ndFindPasswordTips, ndFindPasswordTitle, ndFindPasswordWaitFormat,
		ndGoodsBuyCountInvalid, ndGoodsBuyNow, ndGoodsCountLimitFmt, ndGoodsCountLimitMinFmt,
		ndGoodsDescBuyLimitFmt, ndGoodsDescPanelTitle, ndGoodsDescPanelTitle1, ndGoodsDescPanelTitle2,
		ndGoodsDescPanelTitle3, ndGoodsDescPanelTitle4, ndGoodsDescPanelTitle5, ndGoodsDescUseLimitFmt,
		ndGoodsDescUseNoLimit, ndGoodsDescValidLimitFmt, ndGoodsListTitle, ndGoodsNoRecord, ndGoodsPriceFmt,
		ndGoodsPriceInvalid, ndGoodsPriceOrg, ndGoodsPriceSale, ndGuestOfficialTips, ndGuestOfficialTips0,
		ndGuestOfficialTips1, ndGuestRegist, ndGuestRegistTips, ndHasAccount, ndIsNewDesc, ndLasterVersion,
		ndLeaderboardAllPlayer, ndLeaderboardFriendPlayer, ndLeaderboardOther, ndLeaderboardScopeTimeAll,
		ndLeaderboardScopeTimeToday, ndLeaderboardScopeTimeWeek, ndLeaderboardSelf, ndLeaderboardSelfFmt,
		ndLeaderboardSelfFmt1, ndLeaderboardSelfFmt2, ndLeaderboardYou, ndMorePermissionFriend,
		ndMorePermissionPayPwd, ndMorePermissionPayPwdContent, ndMorePermissionPayPwdTip,
		ndMorePermissionVerifyPassword, ndMorePermissionVerifyPasswordEmpty, ndMorePermissionVerifyPasswordError,
		ndNewappDesc, ndPaySuccessTips, ndSdkErrorCanNotUnbind, ndSdkErrorContloginbyguest,
		ndSdkErrorFeeTypeInvalid, ndSdkErrorGoodsIdValid, ndSdkErrorHasBind, ndSdkErrorInfoUnexists,
		ndSdkErrorLotteryed, ndSdkErrorMPhotoTooLarge, ndSdkErrorNotMatchAccount, ndSdkErrorNotVerified,
		ndSdkErrorPhonenoBefore, ndSdkErrorPhonenoInconstistent, ndSdkErrorPhonenoInvalid,
		ndSdkErrorProductCateInvalid, ndSdkErrorRebind, ndSdkErrorResend, ndSdkErrorSdkValid,
		ndSdkErrorSendTooMore, ndSdkErrorSmscodeError, ndSdkErrorSmscodeExpired, ndSdkErrorTimeOut,
		ndSdkErrorUinTokenUnvalid, ndSdkErrorUinUnvalid, ndSdkErrorUinUnvalidAccount, ndSdkErrorUnCondition,
		ndSdkErrorUnbindPhone, ndSdkErrorUnneetOfficial, ndSdkErrorUseValid, ndSdkErrorVipCantFind,
		ndSendMessageExceedLen, ndServicePhone, ndSetPasswordPassword, ndSetPasswordPasswordAgain,
		ndSetPasswordPasswordHint, ndSetPasswordSubmit, ndSetPasswordTitle, ndShareConcernedmicblog,
		ndShareConcernedmicblogSuccess, ndShareConcernedmicblogTips, ndSmsHadSendTip, ndSoftpromotionDownload,
		ndSoftpromotionDownloadFail, ndSoftpromotionDownloadFinish, ndSoftpromotionDownloadNow,
		ndSoftpromotionDownloadStart, ndSoftpromotionDownloadUrlFail, ndSoftpromotionDownloadUrlStart,
		ndSoftpromotionFail, ndSoftpromotionNone, ndSoftpromotionTitle, ndStar, ndSwitchAccount,
		ndUnbindPhoneNumberBind, ndUnbindPhoneNumberEnterNumberTip, ndUnbindPhoneNumberErrorEmptyCode,
		ndUnbindPhoneNumberErrorEmptyNumber, ndUnbindPhoneNumberErrorInvalidNumber, ndUnbindPhoneNumberTitle,
		ndUnbindPhoneNumberWaitFormat, ndUnbindPhoneResultSuccessFormat, ndUnbindPhoneTips, ndUpdate,
		ndUpdateDebugModel, ndVersionSize, ndVersionUpdateTips;
}
