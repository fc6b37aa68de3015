/*
 * Gathers Android view ids into public static int fields, so other code can read them by these
 * field names. There are two kinds of field. The named fields copy an R.id value once, when IdRes
 * is first initialized. The long group at the end starts at 0 and keeps that value until something
 * assigns it. None of the fields is final, so none is a compile-time constant. Every read
 * therefore sees the field's current value, and a run-time assignment is seen by all later
 * readers. A few named fields copy the same R.id entry under a second name.
 */
package com.nd.commplatform.ui;

/**
 * The platform's view ids (R.id), under the names the code reads.
 * The fields without a value are filled by ResourceIds.loadResourceIds at run time.
 */
public class IdRes {
	/**
	 * These initializers run once, in source order, when IdRes is initialized on the first access
	 * to any of its static members. Entries are sorted by name with case ignored and an underscore
	 * sorting before letters. So about_warning precedes account_check, and account_text precedes
	 * accountInput. Placing a new field where its name falls keeps the list easy to scan and makes
	 * a clash with an existing name easy to spot.
	 */
	public static int about_app_name = R.id.about_app_name;
	public static int about_copyright = R.id.about_copyright;
	public static int about_detail = R.id.about_detail;
	public static int about_footer = R.id.about_footer;
	public static int about_icon = R.id.about_icon;
	public static int about_intro = R.id.about_intro;
	public static int about_version = R.id.about_version;
	public static int about_warning = R.id.about_warning;
	/**
	 * account_check and account_delete take separate R.id entries, so each matches only the view
	 * that carries its own id. Moving an id from one of these fields to the other would make code
	 * that reads it find a different view.
	 */
	public static int account_check = R.id.account_check;
	public static int account_delete = R.id.account_delete;
	/**
	 * account_input, account_text and accountInput copy three distinct R.id entries. The
	 * camel-case name here is not an alias of the snake-case one. Each finds only its own view, so
	 * the two spellings cannot be swapped when editing lookups.
	 */
	public static int account_input = R.id.account_input;
	public static int account_text = R.id.account_text;
	public static int accountInput = R.id.accountInput;
	/**
	 * The achieve_ fields name five distinct views, from the action button to the title. Each
	 * takes its own R.id entry, so none of them shares a value with another field here.
	 */
	public static int achieve_action_button = R.id.achieve_action_button;
	public static int achieve_date = R.id.achieve_date;
	public static int achieve_desc = R.id.achieve_desc;
	public static int achieve_icon = R.id.achieve_icon;
	public static int achieve_title = R.id.achieve_title;
	/**
	 * achievement_item and achievementItem are separate R.id entries, not one id under two names.
	 * Code that looks up one of them will not find the view tagged with the other.
	 */
	public static int achievement_item = R.id.achievement_item;
	public static int achievementItem = R.id.achievementItem;
	public static int action = R.id.action;
	public static int action_text = R.id.action_text;
	public static int actionButton = R.id.actionButton;
	/**
	 * agreement_link and agreementLink are two distinct ids, as are agreementText and
	 * agreementTextId. The Id suffix is part of the R.id name itself, not a marker of a different
	 * kind of value.
	 */
	public static int agreeCheckBox = R.id.agreeCheckBox;
	public static int agreement_hint = R.id.agreement_hint;
	public static int agreement_link = R.id.agreement_link;
	public static int agreement_name_input = R.id.agreement_name_input;
	public static int agreement_remark_input = R.id.agreement_remark_input;
	public static int agreementContent = R.id.agreementContent;
	public static int agreementLink = R.id.agreementLink;
	public static int agreementText = R.id.agreementText;
	public static int agreementTextId = R.id.agreementTextId;
	/**
	 * Each of these single-word fields (answer, area, arrow and others) copies the R.id entry of
	 * exactly the same name. A field's name matches its entry everywhere except at the few aliases
	 * marked further down.
	 */
	public static int answer = R.id.answer;
	public static int appIcon = R.id.appIcon;
	public static int appName = R.id.appName;
	public static int appVersion = R.id.appVersion;
	public static int area = R.id.area;
	public static int arrow = R.id.arrow;
	/**
	 * Six avatar_ fields, from avatar_container to avatar_view, each hold a distinct id. A screen
	 * that uses all of them needs all six entries to exist in R.id for this class to compile.
	 */
	public static int avatar_container = R.id.avatar_container;
	public static int avatar_hint = R.id.avatar_hint;
	public static int avatar_image = R.id.avatar_image;
	public static int avatar_row = R.id.avatar_row;
	public static int avatar_tip = R.id.avatar_tip;
	public static int avatar_view = R.id.avatar_view;
	/**
	 * Every field in this file is public and static, so any class can read it or overwrite it. An
	 * overwrite changes the value for every later reader in the process, not just for the class
	 * that made it.
	 */
	public static int balance = R.id.balance;
	public static int bannerContainer = R.id.bannerContainer;
	public static int bannerImage = R.id.bannerImage;
	public static int bannerText = R.id.bannerText;
	/**
	 * batchButton and the bind fields that follow each copy their own R.id entry. bindChangeButton
	 * and bindPhoneButton are two different ids, not one button under two names.
	 */
	public static int batchButton = R.id.batchButton;
	public static int bindAccountText = R.id.bindAccountText;
	public static int bindChangeButton = R.id.bindChangeButton;
	public static int bindPhoneButton = R.id.bindPhoneButton;
	public static int birthday = R.id.birthday;
	public static int blankMessage = R.id.blankMessage;
	public static int blankTitle = R.id.blankTitle;
	/**
	 * bound_container sits in name order before cameraButton. It pairs by name with
	 * unbound_container further down, and the two take separate R.id entries.
	 */
	public static int bound_container = R.id.bound_container;
	public static int cameraButton = R.id.cameraButton;
	public static int cancelButton = R.id.cancelButton;
	/**
	 * The four category_ fields are distinct ids. category_search_full and category_search_normal
	 * are two different views, so code that toggles between them must hold both ids.
	 */
	public static int category_dynamic_list = R.id.category_dynamic_list;
	public static int category_search_full = R.id.category_search_full;
	public static int category_search_normal = R.id.category_search_normal;
	public static int category_stranger_list = R.id.category_stranger_list;
	/**
	 * The seven chat fields each map to their own R.id entry. chatInput and chatSend are separate
	 * ids even though they are likely used side by side.
	 */
	public static int chatAvatar = R.id.chatAvatar;
	public static int chatInput = R.id.chatInput;
	public static int chatMessageList = R.id.chatMessageList;
	public static int chatMore = R.id.chatMore;
	public static int chatName = R.id.chatName;
	public static int chatSend = R.id.chatSend;
	public static int chatState = R.id.chatState;
	/**
	 * closeButton and closeButtonId copy two separate R.id entries. The Id suffix belongs to the
	 * resource name, so the two fields differ in value.
	 */
	public static int clearAvatar = R.id.clearAvatar;
	public static int closeButton = R.id.closeButton;
	public static int closeButtonId = R.id.closeButtonId;
	public static int codeInput = R.id.codeInput;
	/**
	 * confirm, confirmButton, confirmPasswordInput, confirmPhoneButton and confirmPhoneText are
	 * five distinct ids. A lookup with one will not find a view tagged with another.
	 */
	public static int confirm = R.id.confirm;
	public static int confirmButton = R.id.confirmButton;
	public static int confirmPasswordInput = R.id.confirmPasswordInput;
	public static int confirmPhoneButton = R.id.confirmPhoneButton;
	public static int confirmPhoneText = R.id.confirmPhoneText;
	public static int contactInput = R.id.contactInput;
	public static int content_input = R.id.content_input;
	public static int count = R.id.count;
	/**
	 * deleteButton and the singular description field follow the general rule: the field name
	 * equals the R.id entry name.
	 */
	public static int deleteButton = R.id.deleteButton;
	public static int description = R.id.description;
	/**
	 * The three dialog buttons sort first, second, third by name, which here happens to match
	 * their ordinal words. The security_ and menu_ groups below do not line up that way.
	 */
	public static int dialog_button_first = R.id.dialog_button_first;
	public static int dialog_button_second = R.id.dialog_button_second;
	public static int dialog_button_third = R.id.dialog_button_third;
	public static int dialog_extra = R.id.dialog_extra;
	public static int dialog_input = R.id.dialog_input;
	public static int dialog_title = R.id.dialog_title;
	/**
	 * dialogInput is an alias: it copies R.id.dialog_input, so dialogInput == dialog_input is true
	 * right after initialization. The two are still separate fields, so assigning a new value to
	 * one leaves the other unchanged.
	 */
	public static int dialogInput = R.id.dialog_input;
	/**
	 * dialogLabel is an alias of dialog_title, not of a dialog_label entry. It holds the same int
	 * as the dialog_title field and finds the same view.
	 */
	public static int dialogLabel = R.id.dialog_title;
	public static int emailInput = R.id.emailInput;
	/**
	 * error_text, errorMessage, errorText and, further down, web_error_text all copy
	 * R.id.error_text. Four names therefore carry one id, and any of them finds the same view.
	 * Changing one field at run time does not update the other three.
	 */
	public static int error_text = R.id.error_text;
	public static int errorMessage = R.id.error_text;
	public static int errorText = R.id.error_text;
	/**
	 * exitLayout, expander, extra_button and extra_row each take their own entry. None of them
	 * shares a value with another field.
	 */
	public static int exitLayout = R.id.exitLayout;
	public static int expander = R.id.expander;
	public static int extra_button = R.id.extra_button;
	public static int extra_row = R.id.extra_row;
	/**
	 * faqBodyText and faqTitleText are separate ids. So are the five feedback fields below, where
	 * feedbackHomeList and feedbackList name two different lists.
	 */
	public static int faqBodyText = R.id.faqBodyText;
	public static int faqTitleText = R.id.faqTitleText;
	public static int fee = R.id.fee;
	public static int feedbackHomeList = R.id.feedbackHomeList;
	public static int feedbackList = R.id.feedbackList;
	public static int feedbackState = R.id.feedbackState;
	public static int feedbackSummary = R.id.feedbackSummary;
	public static int feedbackTitle = R.id.feedbackTitle;
	/**
	 * footerProgress is its own R.id entry. It is unrelated to the progress, progress_bar and
	 * progressBar fields further down.
	 */
	public static int footerProgress = R.id.footerProgress;
	public static int forget_button = R.id.forget_button;
	/**
	 * The forgot fields share their suffixes (CodeInput, CountdownText, PhoneInput,
	 * SendCodeButton, SubmitButton) with the register and verify fields further down. Each prefix
	 * copies a different R.id entry, so the three sets never share values.
	 */
	public static int forgotCodeInput = R.id.forgotCodeInput;
	public static int forgotCountdownText = R.id.forgotCountdownText;
	public static int forgotHintText = R.id.forgotHintText;
	public static int forgotPhoneInput = R.id.forgotPhoneInput;
	public static int forgotSendCodeButton = R.id.forgotSendCodeButton;
	public static int forgotSubmitButton = R.id.forgotSubmitButton;
	/**
	 * The twelve friend fields are distinct ids. friendList and friendHeaderList are two different
	 * views, and so are friendSectionHeader and friendSectionTitle.
	 */
	public static int friendAction = R.id.friendAction;
	public static int friendAddInput = R.id.friendAddInput;
	public static int friendAvatar = R.id.friendAvatar;
	public static int friendBadge = R.id.friendBadge;
	public static int friendExtra = R.id.friendExtra;
	public static int friendHeaderList = R.id.friendHeaderList;
	public static int friendList = R.id.friendList;
	public static int friendName = R.id.friendName;
	public static int friendProfile = R.id.friendProfile;
	public static int friendSectionHeader = R.id.friendSectionHeader;
	public static int friendSectionTitle = R.id.friendSectionTitle;
	public static int friendSectionUser = R.id.friendSectionUser;
	/**
	 * goods_list_view and the five camel-case goods fields each copy their own entry.
	 */
	public static int goods_list_view = R.id.goods_list_view;
	public static int goodsBadge = R.id.goodsBadge;
	public static int goodsCount = R.id.goodsCount;
	public static int goodsPrice = R.id.goodsPrice;
	public static int goodsThumb = R.id.goodsThumb;
	public static int goodsTitle = R.id.goodsTitle;
	/**
	 * guest_button and guest_layout are two ids. So are hintText and hintView below.
	 */
	public static int guest_button = R.id.guest_button;
	public static int guest_layout = R.id.guest_layout;
	public static int headerArea = R.id.headerArea;
	public static int hintText = R.id.hintText;
	public static int hintView = R.id.hintView;
	public static int history_label = R.id.history_label;
	/**
	 * icon, icon_view and iconView are three distinct R.id entries. Despite the similar names,
	 * each finds only the view carrying its own id.
	 */
	public static int icon = R.id.icon;
	public static int icon_view = R.id.icon_view;
	public static int iconView = R.id.iconView;
	public static int info_text = R.id.info_text;
	public static int input_text = R.id.input_text;
	/**
	 * The three invite_ fields name a button, an empty-state text and a list. Each takes its own
	 * id.
	 */
	public static int invite_button = R.id.invite_button;
	public static int invite_empty_text = R.id.invite_empty_text;
	public static int invite_list = R.id.invite_list;
	/**
	 * The nine item fields cover content, detail, gallery, icons, score, subtitle, text and title.
	 * itemIcon and itemRightIcon are separate ids.
	 */
	public static int itemContent = R.id.itemContent;
	public static int itemDetail = R.id.itemDetail;
	public static int itemGallery = R.id.itemGallery;
	public static int itemIcon = R.id.itemIcon;
	public static int itemRightIcon = R.id.itemRightIcon;
	public static int itemScore = R.id.itemScore;
	public static int itemSubtitle = R.id.itemSubtitle;
	public static int itemText = R.id.itemText;
	public static int itemTitle = R.id.itemTitle;
	public static int keywordEdit = R.id.keywordEdit;
	/**
	 * leaderboard_item and leaderboardItem copy two separate entries. This is the same split as
	 * achievement_item and achievementItem above.
	 */
	public static int leaderboard_item = R.id.leaderboard_item;
	public static int leaderboardItem = R.id.leaderboardItem;
	/**
	 * leftButton and rightButton (further down) are distinct from titleLeftButton and
	 * titleRightButton. Four ids cover what read like two pairs of buttons.
	 */
	public static int leftButton = R.id.leftButton;
	public static int level_text = R.id.level_text;
	public static int linkRow = R.id.linkRow;
	public static int linkText = R.id.linkText;
	public static int listBlankView = R.id.listBlankView;
	/**
	 * loading_view and loadingView are two R.id entries, not one id under two spellings.
	 */
	public static int loading_view = R.id.loading_view;
	public static int loadingView = R.id.loadingView;
	public static int login_option = R.id.login_option;
	/**
	 * loginButton and loginButtonId copy separate entries. As with closeButtonId, the suffix is
	 * part of the resource name.
	 */
	public static int loginButton = R.id.loginButton;
	public static int loginButtonId = R.id.loginButtonId;
	/**
	 * In name order, menu_logout falls between menu_first and menu_second. Source position
	 * therefore does not give the menu's visible order.
	 */
	public static int menu_first = R.id.menu_first;
	public static int menu_logout = R.id.menu_logout;
	public static int menu_second = R.id.menu_second;
	public static int menu_third = R.id.menu_third;
	/**
	 * menuList and the seven message fields each hold their own id. messageContainer and
	 * messageList are separate views.
	 */
	public static int menuList = R.id.menuList;
	public static int messageBadge = R.id.messageBadge;
	public static int messageContainer = R.id.messageContainer;
	public static int messageContent = R.id.messageContent;
	public static int messageInput = R.id.messageInput;
	public static int messageList = R.id.messageList;
	public static int messageTabGroup = R.id.messageTabGroup;
	public static int messageTime = R.id.messageTime;
	/**
	 * name_text and nameText are two distinct entries.
	 */
	public static int name_text = R.id.name_text;
	public static int nameText = R.id.nameText;
	/**
	 * The nd_ fields with an initializer copy R.id entries of the same name. They are separate
	 * from the nd3 and nd fields declared without a value at the end of this class.
	 */
	public static int nd_app_detail = R.id.nd_app_detail;
	public static int nd_app_icon = R.id.nd_app_icon;
	public static int nd_app_name = R.id.nd_app_name;
	public static int nd_app_rating = R.id.nd_app_rating;
	/**
	 * The bottom-tab fields cover icons for tabs 0 to 4. Only tabs 2 and 3 also get a container
	 * field and a badge field, so tabs 0, 1 and 4 can be reached here only through their icons.
	 * nd_bottom_tabs names the row as a whole.
	 */
	public static int nd_bottom_tab0_icon = R.id.nd_bottom_tab0_icon;
	public static int nd_bottom_tab1_icon = R.id.nd_bottom_tab1_icon;
	public static int nd_bottom_tab2 = R.id.nd_bottom_tab2;
	public static int nd_bottom_tab2_badge = R.id.nd_bottom_tab2_badge;
	public static int nd_bottom_tab2_icon = R.id.nd_bottom_tab2_icon;
	public static int nd_bottom_tab3 = R.id.nd_bottom_tab3;
	public static int nd_bottom_tab3_badge = R.id.nd_bottom_tab3_badge;
	public static int nd_bottom_tab3_icon = R.id.nd_bottom_tab3_icon;
	public static int nd_bottom_tab4_icon = R.id.nd_bottom_tab4_icon;
	public static int nd_bottom_tabs = R.id.nd_bottom_tabs;
	/**
	 * The nd_category, nd_clear_button and nd_content_edit fields each copy their own entry.
	 */
	public static int nd_category_icon = R.id.nd_category_icon;
	public static int nd_category_title = R.id.nd_category_title;
	public static int nd_clear_button = R.id.nd_clear_button;
	public static int nd_content_edit = R.id.nd_content_edit;
	/**
	 * The header scope fields and the switcher scope fields are two separate sets of
	 * all/friend/group ids. Code that changes a scope in one place has to hold the matching ids
	 * from that set.
	 */
	public static int nd_leaderboard_back = R.id.nd_leaderboard_back;
	public static int nd_leaderboard_header_scope_all = R.id.nd_leaderboard_header_scope_all;
	public static int nd_leaderboard_header_scope_friend = R.id.nd_leaderboard_header_scope_friend;
	public static int nd_leaderboard_header_scope_group = R.id.nd_leaderboard_header_scope_group;
	public static int nd_leaderboard_info = R.id.nd_leaderboard_info;
	public static int nd_leaderboard_list = R.id.nd_leaderboard_list;
	/**
	 * Only nd_leaderboard_period_group has numbered options, 0 to 2. The switcher's period group
	 * is its own id with no option fields here.
	 */
	public static int nd_leaderboard_period_group = R.id.nd_leaderboard_period_group;
	public static int nd_leaderboard_period_option0 = R.id.nd_leaderboard_period_option0;
	public static int nd_leaderboard_period_option1 = R.id.nd_leaderboard_period_option1;
	public static int nd_leaderboard_period_option2 = R.id.nd_leaderboard_period_option2;
	public static int nd_leaderboard_switcher = R.id.nd_leaderboard_switcher;
	public static int nd_leaderboard_switcher_period_group = R.id.nd_leaderboard_switcher_period_group;
	public static int nd_leaderboard_switcher_scope_all = R.id.nd_leaderboard_switcher_scope_all;
	public static int nd_leaderboard_switcher_scope_friend = R.id.nd_leaderboard_switcher_scope_friend;
	public static int nd_leaderboard_switcher_scope_group = R.id.nd_leaderboard_switcher_scope_group;
	/**
	 * The remaining leaderboard fields (tip and the user avatar, name, panel and rank) are
	 * distinct ids. nd_leaderboard_user_panel is separate from the three views named after it.
	 */
	public static int nd_leaderboard_tip = R.id.nd_leaderboard_tip;
	public static int nd_leaderboard_user_avatar = R.id.nd_leaderboard_user_avatar;
	public static int nd_leaderboard_user_name = R.id.nd_leaderboard_user_name;
	public static int nd_leaderboard_user_panel = R.id.nd_leaderboard_user_panel;
	public static int nd_leaderboard_user_rank = R.id.nd_leaderboard_user_rank;
	/**
	 * nd_list_view through nd_web_layout each copy the R.id entry with the same name.
	 */
	public static int nd_list_view = R.id.nd_list_view;
	public static int nd_nickname_edit = R.id.nd_nickname_edit;
	public static int nd_progress_bar = R.id.nd_progress_bar;
	public static int nd_property_arrow = R.id.nd_property_arrow;
	public static int nd_property_icon = R.id.nd_property_icon;
	public static int nd_property_title = R.id.nd_property_title;
	public static int nd_web_layout = R.id.nd_web_layout;
	/**
	 * new_password, new_password_input and newPasswordInput are three distinct ids. old_password
	 * and old_password_input below are two more.
	 */
	public static int new_password = R.id.new_password;
	public static int new_password_input = R.id.new_password_input;
	/**
	 * newFeedbackButton and newMessageTipText are distinct ids. So are the four nick and nickname
	 * fields below, which name four separate views.
	 */
	public static int newFeedbackButton = R.id.newFeedbackButton;
	public static int newMessageTipText = R.id.newMessageTipText;
	public static int newPasswordInput = R.id.newPasswordInput;
	public static int nick_input = R.id.nick_input;
	public static int nickname = R.id.nickname;
	public static int nickname_input = R.id.nickname_input;
	public static int nicknameEdit = R.id.nicknameEdit;
	/**
	 * The four notification_ fields each copy their own entry.
	 */
	public static int notification_name = R.id.notification_name;
	public static int notification_progress_text = R.id.notification_progress_text;
	public static int notification_progressbar = R.id.notification_progressbar;
	public static int notification_time = R.id.notification_time;
	/**
	 * notifyAction has its own entry. The next two fields are aliases.
	 */
	public static int notifyAction = R.id.notifyAction;
	/**
	 * notifyProgress copies R.id.notification_progressbar and notifyTitle copies
	 * R.id.notification_name. Each equals the snake-case field of that name, so either spelling
	 * finds the same view.
	 */
	public static int notifyProgress = R.id.notification_progressbar;
	public static int notifyTitle = R.id.notification_name;
	public static int old_password = R.id.old_password;
	public static int old_password_input = R.id.old_password_input;
	/**
	 * openPage and the three panel fields (bottom bar, content, title bar) each take their own id.
	 */
	public static int openPage = R.id.openPage;
	public static int panelBottomBar = R.id.panelBottomBar;
	public static int panelContent = R.id.panelContent;
	public static int panelTitleBar = R.id.panelTitleBar;
	/**
	 * password_input, passwordInput and passwordInputId are three separate entries.
	 * password_toggle is a fourth.
	 */
	public static int password_input = R.id.password_input;
	public static int password_toggle = R.id.password_toggle;
	public static int passwordInput = R.id.passwordInput;
	public static int passwordInputId = R.id.passwordInputId;
	/**
	 * pay_hint and the four payFriend fields are distinct. payFriendRadio is separate from
	 * payFriendAvatar, payFriendDesc and payFriendName.
	 */
	public static int pay_hint = R.id.pay_hint;
	public static int payFriendAvatar = R.id.payFriendAvatar;
	public static int payFriendDesc = R.id.payFriendDesc;
	public static int payFriendName = R.id.payFriendName;
	public static int payFriendRadio = R.id.payFriendRadio;
	/**
	 * phoneInput is a different entry from forgotPhoneInput, registerPhoneInput and
	 * verifyPhoneInput.
	 */
	public static int phoneInput = R.id.phoneInput;
	/**
	 * The four photo_ fields are distinct. pickPhotoButton sorts after pickerTitle because the
	 * comparison ignores case, 'e' comes before 'p', and so picker comes before pickp.
	 */
	public static int photo_frame = R.id.photo_frame;
	public static int photo_hint = R.id.photo_hint;
	public static int photo_placeholder = R.id.photo_placeholder;
	public static int photo_view = R.id.photo_view;
	public static int picker = R.id.picker;
	public static int pickerTitle = R.id.pickerTitle;
	public static int pickPhotoButton = R.id.pickPhotoButton;
	/**
	 * The snake-case platform_ fields each copy their own entry. platform and platform_item are
	 * not the same id.
	 */
	public static int platform = R.id.platform;
	public static int platform_action = R.id.platform_action;
	public static int platform_bar = R.id.platform_bar;
	public static int platform_check = R.id.platform_check;
	public static int platform_container = R.id.platform_container;
	public static int platform_divider = R.id.platform_divider;
	public static int platform_icon = R.id.platform_icon;
	public static int platform_item = R.id.platform_item;
	public static int platform_list = R.id.platform_list;
	public static int platform_name = R.id.platform_name;
	public static int platform_title_bar = R.id.platform_title_bar;
	/**
	 * platformIcon and platformName are aliases of platform_icon and platform_name, so each pair
	 * holds one int. They are the only camel-case platform fields.
	 */
	public static int platformIcon = R.id.platform_icon;
	public static int platformName = R.id.platform_name;
	/**
	 * price_container, the primary_ fields and the product_ fields are each their own entry.
	 */
	public static int price_container = R.id.price_container;
	public static int primary_button = R.id.primary_button;
	public static int primary_link = R.id.primary_link;
	public static int product_count = R.id.product_count;
	public static int product_name = R.id.product_name;
	/**
	 * profile_header and profile_row are snake-case. The five camel-case profile fields are
	 * separate ids, one per shown attribute.
	 */
	public static int profile_header = R.id.profile_header;
	public static int profile_row = R.id.profile_row;
	public static int profileAge = R.id.profileAge;
	public static int profileDesc = R.id.profileDesc;
	public static int profileGender = R.id.profileGender;
	public static int profileName = R.id.profileName;
	public static int profileRegion = R.id.profileRegion;
	/**
	 * progress, progress_bar and progressBar are three distinct ids. progressText and
	 * progressTitle make five progress fields in all.
	 */
	public static int progress = R.id.progress;
	public static int progress_bar = R.id.progress_bar;
	public static int progressBar = R.id.progressBar;
	public static int progressText = R.id.progressText;
	public static int progressTitle = R.id.progressTitle;
	/**
	 * project1 to project4 are numbered views, separate from projectTable, projectImage and the
	 * other named project fields.
	 */
	public static int project1 = R.id.project1;
	public static int project2 = R.id.project2;
	public static int project3 = R.id.project3;
	public static int project4 = R.id.project4;
	public static int projectImage = R.id.projectImage;
	public static int projectSubtitle = R.id.projectSubtitle;
	public static int projectTable = R.id.projectTable;
	public static int projectTag = R.id.projectTag;
	public static int projectTitle = R.id.projectTitle;
	/**
	 * promotion and the four promotion fields each copy their own entry.
	 */
	public static int promotion = R.id.promotion;
	public static int promotionAction = R.id.promotionAction;
	public static int promotionDesc = R.id.promotionDesc;
	public static int promotionIcon = R.id.promotionIcon;
	public static int promotionName = R.id.promotionName;
	/**
	 * question and real_name are plain one-to-one fields.
	 */
	public static int question = R.id.question;
	public static int real_name = R.id.real_name;
	/**
	 * The twelve record fields are distinct. recordItemDate and recordDate are different views,
	 * and so are the item and non-item forms of Amount, Status and Title.
	 */
	public static int recordAmount = R.id.recordAmount;
	public static int recordCount = R.id.recordCount;
	public static int recordDate = R.id.recordDate;
	public static int recordItemAmount = R.id.recordItemAmount;
	public static int recordItemDate = R.id.recordItemDate;
	public static int recordItemStatus = R.id.recordItemStatus;
	public static int recordItemTitle = R.id.recordItemTitle;
	public static int recordName = R.id.recordName;
	public static int recordStatus = R.id.recordStatus;
	public static int recordTime = R.id.recordTime;
	public static int recordType = R.id.recordType;
	public static int recordValue = R.id.recordValue;
	/**
	 * The seven register_ fields and the seven camel-case register fields are fourteen separate
	 * ids. register_submit and registerSubmitButton name different views.
	 */
	public static int register_account = R.id.register_account;
	public static int register_agree = R.id.register_agree;
	public static int register_agreement = R.id.register_agreement;
	public static int register_back = R.id.register_back;
	public static int register_nickname = R.id.register_nickname;
	public static int register_password = R.id.register_password;
	public static int register_submit = R.id.register_submit;
	public static int registerAccountInput = R.id.registerAccountInput;
	public static int registerButtonId = R.id.registerButtonId;
	public static int registerCodeInput = R.id.registerCodeInput;
	public static int registerCountdownText = R.id.registerCountdownText;
	public static int registerPhoneInput = R.id.registerPhoneInput;
	public static int registerSendCodeButton = R.id.registerSendCodeButton;
	public static int registerSubmitButton = R.id.registerSubmitButton;
	/**
	 * remember_check and rememberCheckId are two entries.
	 */
	public static int remember_check = R.id.remember_check;
	public static int rememberCheckId = R.id.rememberCheckId;
	/**
	 * The remove, reply and resetPasswordButton fields each map to their own id.
	 */
	public static int removeFriend = R.id.removeFriend;
	public static int removePhotoButton = R.id.removePhotoButton;
	public static int replyInput = R.id.replyInput;
	public static int replyList = R.id.replyList;
	public static int replySubmit = R.id.replySubmit;
	public static int resetPasswordButton = R.id.resetPasswordButton;
	/**
	 * result_info and rightButton are distinct. rightButton has no alias among the title bar
	 * fields.
	 */
	public static int result_info = R.id.result_info;
	public static int rightButton = R.id.rightButton;
	/**
	 * search_input and search_result_list are snake-case. searchAge, searchRegion and searchSex
	 * are three more separate ids.
	 */
	public static int search_input = R.id.search_input;
	public static int search_result_list = R.id.search_result_list;
	public static int searchAge = R.id.searchAge;
	public static int searchRegion = R.id.searchRegion;
	public static int searchSex = R.id.searchSex;
	/**
	 * The secondary_ fields pair by name with the primary_ fields above, but all four copy
	 * different entries.
	 */
	public static int secondary_button = R.id.secondary_button;
	public static int secondary_link = R.id.secondary_link;
	/**
	 * sectionHeaderText, sectionPanel and sectionSwitcher are distinct ids.
	 */
	public static int sectionHeaderText = R.id.sectionHeaderText;
	public static int sectionPanel = R.id.sectionPanel;
	public static int sectionSwitcher = R.id.sectionSwitcher;
	/**
	 * These fields sort by name, not by number: eighth, fifth, first, fourth, ninth, second,
	 * seventh, sixth, status, third. security_status sits among the numbered rows, so source
	 * position gives no row order.
	 */
	public static int security_eighth = R.id.security_eighth;
	public static int security_fifth = R.id.security_fifth;
	public static int security_first = R.id.security_first;
	public static int security_fourth = R.id.security_fourth;
	public static int security_ninth = R.id.security_ninth;
	public static int security_second = R.id.security_second;
	public static int security_seventh = R.id.security_seventh;
	public static int security_sixth = R.id.security_sixth;
	public static int security_status = R.id.security_status;
	public static int security_third = R.id.security_third;
	/**
	 * selectedIcon, sendButton and sendMessage each take their own entry. sendMessage is separate
	 * from chatSend and replySubmit.
	 */
	public static int selectedIcon = R.id.selectedIcon;
	public static int sendButton = R.id.sendButton;
	public static int sendMessage = R.id.sendMessage;
	/**
	 * The twelve settings_ fields are distinct. settings_optional_row names a row, separate from
	 * the icon, title and subtitle views.
	 */
	public static int settings_check = R.id.settings_check;
	public static int settings_count = R.id.settings_count;
	public static int settings_detail = R.id.settings_detail;
	public static int settings_extra = R.id.settings_extra;
	public static int settings_first_action = R.id.settings_first_action;
	public static int settings_help = R.id.settings_help;
	public static int settings_hint = R.id.settings_hint;
	public static int settings_icon = R.id.settings_icon;
	public static int settings_optional_row = R.id.settings_optional_row;
	public static int settings_status = R.id.settings_status;
	public static int settings_subtitle = R.id.settings_subtitle;
	public static int settings_title = R.id.settings_title;
	/**
	 * sex, skipButton, status_text, submitButton, subText and switch_button are one-to-one fields.
	 * subText sorts after submitButton because 'm' comes before 't'.
	 */
	public static int sex = R.id.sex;
	public static int skipButton = R.id.skipButton;
	public static int status_text = R.id.status_text;
	public static int submitButton = R.id.submitButton;
	public static int subText = R.id.subText;
	public static int switch_button = R.id.switch_button;
	/**
	 * The eight sysMessage fields name separate views for the app badge, icon, title and view,
	 * plus the body, buttons, tab and title.
	 */
	public static int sysMessageAppBadge = R.id.sysMessageAppBadge;
	public static int sysMessageAppIcon = R.id.sysMessageAppIcon;
	public static int sysMessageAppTitle = R.id.sysMessageAppTitle;
	public static int sysMessageAppView = R.id.sysMessageAppView;
	public static int sysMessageBody = R.id.sysMessageBody;
	public static int sysMessageButtons = R.id.sysMessageButtons;
	public static int sysMessageTab = R.id.sysMessageTab;
	public static int sysMessageTitle = R.id.sysMessageTitle;
	/**
	 * tipsTextId and tipText sort in this order because 's' comes before 't'. All six tip fields
	 * are distinct.
	 */
	public static int tipsAccountText = R.id.tipsAccountText;
	public static int tipsLink = R.id.tipsLink;
	public static int tipsOkButton = R.id.tipsOkButton;
	public static int tipsText = R.id.tipsText;
	public static int tipsTextId = R.id.tipsTextId;
	public static int tipText = R.id.tipText;
	/**
	 * title, titleLeftButton, titleRightButton and titleText are four separate ids.
	 */
	public static int title = R.id.title;
	public static int titleLeftButton = R.id.titleLeftButton;
	public static int titleRightButton = R.id.titleRightButton;
	public static int titleText = R.id.titleText;
	/**
	 * toggleButton, total and total_price each copy their own entry.
	 */
	public static int toggleButton = R.id.toggleButton;
	public static int total = R.id.total;
	public static int total_price = R.id.total_price;
	/**
	 * typeIconFirst to typeIconThird and typeRadioFirst to typeRadioThird are parallel sets, but
	 * all six are distinct ids. typeContainer, typeGroup and typeHolder are three more.
	 */
	public static int typeContainer = R.id.typeContainer;
	public static int typeGroup = R.id.typeGroup;
	public static int typeHolder = R.id.typeHolder;
	public static int typeIconFirst = R.id.typeIconFirst;
	public static int typeIconSecond = R.id.typeIconSecond;
	public static int typeIconThird = R.id.typeIconThird;
	public static int typeRadioFirst = R.id.typeRadioFirst;
	public static int typeRadioSecond = R.id.typeRadioSecond;
	public static int typeRadioThird = R.id.typeRadioThird;
	/**
	 * uin_row and uin_text are distinct. unbound_container and unbound_title_bar are separate from
	 * bound_container above.
	 */
	public static int uin_row = R.id.uin_row;
	public static int uin_text = R.id.uin_text;
	public static int unbound_container = R.id.unbound_container;
	public static int unbound_title_bar = R.id.unbound_title_bar;
	/**
	 * updateButton has its own entry, unrelated to the version fields below.
	 */
	public static int updateButton = R.id.updateButton;
	/**
	 * The user_ fields are all separate entries. user_card_landscape and user_card_portrait are
	 * two views, as are user_close and user_close_alt and the two nickname fields.
	 */
	public static int user_account_detail = R.id.user_account_detail;
	public static int user_account_info = R.id.user_account_info;
	public static int user_account_text = R.id.user_account_text;
	public static int user_achievement = R.id.user_achievement;
	public static int user_avatar = R.id.user_avatar;
	public static int user_card_landscape = R.id.user_card_landscape;
	public static int user_card_portrait = R.id.user_card_portrait;
	public static int user_close = R.id.user_close;
	public static int user_close_alt = R.id.user_close_alt;
	public static int user_copy_account = R.id.user_copy_account;
	public static int user_copy_id = R.id.user_copy_id;
	public static int user_edit_button = R.id.user_edit_button;
	public static int user_feedback = R.id.user_feedback;
	public static int user_feedback_submit = R.id.user_feedback_submit;
	public static int user_help = R.id.user_help;
	public static int user_leaderboard = R.id.user_leaderboard;
	public static int user_level_icon = R.id.user_level_icon;
	public static int user_modify_nickname = R.id.user_modify_nickname;
	public static int user_modify_password = R.id.user_modify_password;
	public static int user_nickname = R.id.user_nickname;
	public static int user_nickname_alt = R.id.user_nickname_alt;
	public static int user_profile = R.id.user_profile;
	public static int user_recharge_button = R.id.user_recharge_button;
	public static int user_sex_icon = R.id.user_sex_icon;
	/**
	 * userMessageTab and userNameInputId sort after the user_ fields because an underscore sorts
	 * before letters.
	 */
	public static int userMessageTab = R.id.userMessageTab;
	public static int userNameInputId = R.id.userNameInputId;
	/**
	 * The six verify fields mirror the forgot and register sets, except that verifyAccountText
	 * takes the place of a hint text. Each is its own id.
	 */
	public static int verifyAccountText = R.id.verifyAccountText;
	public static int verifyCodeInput = R.id.verifyCodeInput;
	public static int verifyCountdownText = R.id.verifyCountdownText;
	public static int verifyPhoneInput = R.id.verifyPhoneInput;
	public static int verifySendCodeButton = R.id.verifySendCodeButton;
	public static int verifySubmitButton = R.id.verifySubmitButton;
	/**
	 * versionDescription, versionSize and versionTitle are distinct ids.
	 */
	public static int versionDescription = R.id.versionDescription;
	public static int versionSize = R.id.versionSize;
	public static int versionTitle = R.id.versionTitle;
	/**
	 * web_container, web_view_container, webContainer, webPageContainer and webViewContainer are
	 * five different R.id entries. Code looking for the web view's parent must use the exact field
	 * its layout sets.
	 */
	public static int web_container = R.id.web_container;
	/**
	 * web_error_text copies R.id.error_text, so it equals error_text, errorMessage and errorText
	 * rather than naming a web-only view.
	 */
	public static int web_error_text = R.id.error_text;
	/**
	 * web_progressbar is its own entry. It is separate from notification_progressbar and the other
	 * progress fields.
	 */
	public static int web_progressbar = R.id.web_progressbar;
	public static int web_view_container = R.id.web_view_container;
	public static int webContainer = R.id.webContainer;
	public static int webPageContainer = R.id.webPageContainer;
	public static int webViewContainer = R.id.webViewContainer;

	/**
	 * These fields have no initializer, so each starts at 0, the int default, and a read before
	 * assignment returns 0. One declaration lists them all. A public field's name is how other
	 * code reads it, so renaming any of them breaks every reader, and each must be used exactly as
	 * it is spelled here.
	 */
	public static int nd391ImageId, nd391beanManageLayout, nd3AccountBindBindAccount,
		nd3AccountBindBindComplete, nd3AccountBindBindContent, nd3AccountBindBindLayout, nd3AccountBindBindMore,
		nd3AccountBindBindPassword, nd3AccountBindRegisterAccount, nd3AccountBindRegisterAgreement,
		nd3AccountBindRegisterIsAgree, nd3AccountBindRegisterLayout, nd3AccountBindRegisterNickname,
		nd3AccountBindRegisterPassword, nd3AccountBindRegisterSendSms, nd3AccountEmailItemTitle,
		nd3AccountLoginAccount, nd3AccountLoginAutologin, nd3AccountLoginForgetPassword,
		nd3AccountLoginIsAutologin, nd3AccountLoginItemChecked, nd3AccountLoginItemDelete,
		nd3AccountLoginItemLayout, nd3AccountLoginItemTitle, nd3AccountLoginLayout, nd3AccountLoginLayoutLand,
		nd3AccountLoginLayoutPortrait, nd3AccountLoginLog, nd3AccountLoginMore, nd3AccountLoginOther,
		nd3AccountLoginOtherLayout, nd3AccountLoginPassword, nd3AccountLoginReg, nd3AccountLoginRegTips,
		nd3AccountManageComplete, nd3AccountManageLayout, nd3AccountManageLogin, nd3AccountManageTitlebar,
		nd3AccountOtherLoginCannotUnbindedGroup, nd3AccountOtherLoginGroup, nd3AccountOtherLoginLayout,
		nd3AccountOtherLoginUnbindedGroup, nd3AccountRegisterAccount, nd3AccountRegisterAgreement,
		nd3AccountRegisterAgreementContent, nd3AccountRegisterAgreementLayout, nd3AccountRegisterComplete,
		nd3AccountRegisterIsAgree, nd3AccountRegisterLayout, nd3AccountRegisterLogin, nd3AccountRegisterNickname,
		nd3AccountRegisterPassword, nd3AccountRegisterPhoneAgreement, nd3AccountRegisterPhoneCode,
		nd3AccountRegisterPhoneGain, nd3AccountRegisterPhoneIsAgree, nd3AccountRegisterPhoneLayout,
		nd3AccountRegisterPhonePassword, nd3AccountRegisterPhonePhone, nd3AccountRegisterQuick,
		nd3AccountRegisterTitlebar, nd3AccountSearchRl, nd3AccountSecretFindLayout, nd3AccountSecretSetLayout,
		nd3AccountSinaAccount, nd3AccountSinaContent, nd3AccountSinaLayout, nd3AccountSinaPassword, nd3AchieveDesc,
		nd3AchieveImage, nd3AchieveLayout, nd3AchieveLayoutLand, nd3AchieveName, nd3AchieveRemarks,
		nd3ActivityContent, nd3ActivityContent1Rl, nd3ActivityContent2Rl, nd3ActivityContent3Btn,
		nd3ActivityContentActionBtn, nd3ActivityContentPlusImage, nd3ActivityContentReg1, nd3ActivityContentReg2,
		nd3ActivityContentReg3, nd3ActivityDescriptionLayout, nd3ActivityGameActionBtn, nd3ActivityHeadImage,
		nd3ActivityHeadLayout, nd3ActivityHeadRl, nd3ActivityHeadSwitchImage, nd3ActivityListview,
		nd3ActivityUserMood, nd3ActivityUserNickname, nd3AddFriendListview, nd3AddReceiver, nd3Address,
		nd3AddressLabel, nd3AdvanceSearchRl, nd3AllRankBtn, nd3AllRankBtnLandscape, nd3AppActionBtn, nd3AppGrade,
		nd3AppGradeDesc, nd3AppImage, nd3AppNameTxt, nd3AppPropertyImageId, nd3AppPropertyLabel,
		nd3AppPropertyLayout, nd3Appname, nd3AppnameTxt, nd3Appversion, nd3BannerTitle, nd3BbsDetailLayout,
		nd3BbsDetailLayoutLand, nd3BbsImageId, nd3BbsLabel, nd3BindThirdAccount, nd3BindThirdAccountTimeout,
		nd3BindThirdAccountTimeoutParent, nd3BizarreButton, nd3BizarreImageId, nd3BizarreJumpImage,
		nd3BizarreLabel, nd3BizarreLayout, nd3BizarreLayoutLand, nd3Borndata, nd3BorndataLabel, nd3BottomLayout,
		nd3Bottombar, nd3CancelBtn, nd3CancleDownload, nd3CategoryFlag, nd3CategoryImage, nd3CategoryItemRl,
		nd3CategoryName, nd3CommentLayout, nd3Company, nd3ConfirmPay, nd3Content, nd3CountText, nd3CurrenAccount,
		nd3Debug, nd3DeleteFriendButton, nd3EmptyListviewNoDataTxt, nd3EmptyListviewTxt, nd3EnhanceAdviceBtn,
		nd3ErrorDesc, nd3ErrorImage, nd3FangleImages, nd3FangleTimeTxt, nd3FeedbackEdit, nd3FeedbackTypeGroup,
		nd3FooterMoreLoading, nd3ForgetPasswordLayout, nd3FourthId, nd3FriendButton, nd3FriendEmptyTxt,
		nd3FriendImage, nd3FriendLayout, nd3FriendList, nd3FriendListItem, nd3FriendPanel, nd3FriendRankBtn,
		nd3FriendRankBtnLandscape, nd3FriendSearchEdit, nd3FriendSearchList, nd3FriendSearchRl, nd3FriendSectionRl,
		nd3FriendSwitcher, nd3FriendText, nd3FristId, nd3GameCount, nd3GameDetailLayout, nd3GameErrorLayout,
		nd3GameImage, nd3GameImageId, nd3GameImageLayout, nd3GameLabel, nd3GameLayout, nd3GameMain, nd3GameText,
		nd3HeadImage, nd3HeadImageLand, nd3HeadSwitchImage, nd3HeaderTxt, nd3HintButton, nd3HomeImage, nd3HomeLand,
		nd3HomeLandStub, nd3HomeLayout, nd3HomePortrait, nd3HomePortraitStub, nd3HomeText, nd3InfoGroupLayout,
		nd3InfoLabel, nd3InfoLayout, nd3Invite91friendLayout, nd3InviteFriendTip, nd3InviteImageId, nd3InviteLabel,
		nd3InviteLayout, nd3InviteLayoutLand, nd3InviteSinafriendLayout, nd3LeaderboardSelf, nd3LeftBtnId, nd3Line,
		nd3ListviewFooterTxt, nd3ListviewTemplate, nd3LocalAlbumBtn, nd3MayKnownCategoryRl,
		nd3MayKnownCategoryRlExt, nd3Message, nd3MessageContent, nd3MessageCount, nd3MessageImage,
		nd3MessageImageLayout, nd3MessageItemLayout, nd3MessageLayout, nd3MessageListview, nd3MessageRcvTxt,
		nd3MessageRefreshBtn, nd3MessageSendBtn, nd3MessageSendItemLayout, nd3MessageSendTxt,
		nd3MessageSwitcherRootRl, nd3MessageText, nd3MessageTimeTxt, nd3MessageTypeGroup, nd3MessagetiemTxt,
		nd3MoneyText, nd3Mood, nd3MoodLand, nd3MoreAccountAccountId, nd3MoreAccountBindLayout,
		nd3MoreAccountBindPhonenumberLabel, nd3MoreAccountBindPhonenumberNew, nd3MoreAccountBindPhonenumberStatus,
		nd3MoreAccountCannotBindLayout, nd3MoreAccountCannotBindTitle, nd3MoreAccountIsAutologin,
		nd3MoreAccountLayout, nd3MoreAccountOther, nd3MoreAccountOtherBind, nd3MoreAccountOtherBindedTitle,
		nd3MoreAccountOtherIcon, nd3MoreAccountOtherTitle, nd3MoreAccountPassword, nd3MoreAccountPasswordTitle,
		nd3MoreChangeAccount, nd3MoreConsumeDetailItemApp, nd3MoreConsumeDetailItemDate,
		nd3MoreConsumeDetailItemMoney, nd3MoreConsumeDetailItemNumber, nd3MoreConsumeDetailItemOrder,
		nd3MoreConsumeDetailItemProduct, nd3MoreConsumeDetailLayout, nd3MoreConsumeLayout, nd3MoreImage,
		nd3MoreInfoAddress, nd3MoreInfoDate, nd3MoreInfoLayout, nd3MoreInfoNickname, nd3MoreInfoPortrait,
		nd3MoreInfoPortraitAdd, nd3MoreInfoPortraitEdit, nd3MoreInfoPortraitLayout, nd3MoreInfoRealName,
		nd3MoreInfoSex, nd3MoreLayout, nd3MoreMoreAbout, nd3MoreMoreAccount, nd3MoreMoreFeekback, nd3MoreMoreInfo,
		nd3MoreMoreLayout, nd3MoreMoreLayoutList, nd3MoreMorePermission, nd3MoreMoreRecharge, nd3MoreMoreRecords,
		nd3MoreMoreUpdate, nd3MoreMoreVersion, nd3MoreNoPasswordLayout, nd3MoreNoPasswordNew, nd3MoreNoPasswordOld,
		nd3MorePasswordLayout, nd3MorePasswordNew, nd3MorePasswordOld, nd3MorePermissionCheck,
		nd3MorePermissionCheckTip, nd3MorePermissionLayout, nd3MorePermissionNo, nd3MorePermissionNoTip,
		nd3MorePermissionYes, nd3MorePermissionYesTip, nd3MoreRechargeDetailItemDate,
		nd3MoreRechargeDetailItemMoney, nd3MoreRechargeDetailItemType, nd3MoreRechargeDetailLayout,
		nd3MoreRechargeLayout, nd3MoreRecordsConsumes, nd3MoreRecordsLayout, nd3MoreRecordsRecharges, nd3MoreText,
		nd3Msge, nd3MsgeHeadImage, nd3MsgeHeadLayout, nd3MyMessageBtn, nd3MyMsge, nd3Name, nd3NameId, nd3NameLabel,
		nd3NewMessageFlag, nd3Nickname, nd3NicknameLabel, nd3NicknameSearchRl, nd3PayFriendItemChecked,
		nd3PayFriendItemIcon, nd3PayFriendItemLayout, nd3PayFriendItemMood, nd3PayFriendItemName, nd3PayPassExit,
		nd3PayPassGotoConsumes, nd3PayPassLayout, nd3PayPasswordCheckEdit, nd3PayPasswordCheckLayout,
		nd3PayPasswordCheckText, nd3PaySelectFriendLayout, nd3PaySelectFriendList, nd3PayTemplateCount,
		nd3PayTemplateCurrentBalance, nd3PayTemplateLayout, nd3PayTemplateMoney, nd3PayTemplateOrderList,
		nd3PayTemplateProduct, nd3PayTemplateRecharges, nd3PersonInfoLayout, nd3PersonInfoLayoutLand,
		nd3PersonLayout, nd3PersonLayoutLand, nd3PhotoShare, nd3ProblemFeedbackBtn, nd3ProgressBarHorizontal,
		nd3ProgressTip, nd3PzBtn, nd3RankCategoryListview, nd3RankLayout, nd3RankLayoutLand, nd3RankListview,
		nd3RankRetBtn, nd3RankShareBtn, nd3RankTop, nd3RankTxt, nd3Receiver, nd3ReceiverLabel, nd3ReceiverLayout,
		nd3RechargeCountRl, nd3RechargeCountTxt, nd3RechargeDescTxt, nd3RechargeTimeTxt, nd3RecordsItemId,
		nd3Remarks, nd3RemarksLabel, nd3RemarksLayout, nd3Return, nd3RightBtnId, nd3Sdkcompany, nd3Sdkname,
		nd3Sdkversion, nd3SecondId, nd3Send, nd3SendMsge, nd3ServicephoneTxt, nd3Sex, nd3SexLabel,
		nd3ShareAccountSwitch, nd3ShareAccountTxt, nd3ShareMyAchieve, nd3ShowImageId, nd3ShowLabel,
		nd3ShowPlayerLayout, nd3ShowPlayerLayoutLand, nd3SinaImageId, nd3SinaSperatorLineId, nd3SoftwareNameTxt,
		nd3SoftwaredownloadpercentTxt, nd3SwitchImage, nd3SwitchImageLand, nd3SwtichImage, nd3SysMessageBtn,
		nd3SysmessageActionRl, nd3SysmessageHeadImage, nd3SysmessageHeadLayout, nd3SysmessageHeadRl,
		nd3SysmessageHeadSwitch, nd3SysmessageHeadSwitchImage, nd3SysmessageUserNickname, nd3SysmessgeContent,
		nd3SysmessgeContentRl, nd3SysmessgeTime, nd3TelNumberEdit, nd3ThirdId, nd3ThirdplatformLayout, nd3Time,
		nd3TimeText, nd3Title, nd3TitleBarButtonLeft, nd3TitleBarButtonRight, nd3TitleBarLayout,
		nd3TitleBarProgressbar, nd3TitleBarTitle, nd3TitleProgressBarId, nd3TitleTxtId, nd3Titlepanel,
		nd3TopLayout, nd3Topbar, nd3TypeText, nd3UnbindThirdAccount, nd3UnbindThirdAccountParent, nd3UnbindTipTxt,
		nd3UserActionBtn, nd3UserContent, nd3UserContentRl, nd3UserImage, nd3UserItemContentRl,
		nd3UserMessageTitleBarRl, nd3UserNameRl, nd3UserNameTxt, nd3VersionUpdate, nd3WebLoadProgress,
		nd3WriteMessage, ndAccount, ndAccountListview, ndActivityinfo, ndAddGoods, ndAppDesc, ndAppDownload,
		ndAppIcon, ndAppImage, ndAppName, ndApps, ndBind, ndBindEditCode, ndBindEditPhoneNumber, ndBindGroupCode,
		ndBindPhoneLottery, ndBindPhoneNumberBind, ndBindPhoneNumberBindGroupPhoneNumber, ndBindPhoneNumberGain,
		ndBindPhoneNumberLayout, ndBindPhoneResult, ndBtnDelete, ndBtnLogin, ndContent, ndControlCenter,
		ndDownTips, ndEmpty, ndFbProblem, ndFbProblemType, ndFbProblemTypeLayout, ndFbServiceOther,
		ndFbServicePhone, ndFbServiceTime, ndFeedback, ndFeedbackFaqList, ndFeedbackList, ndFeedbackMenuList,
		ndFeedbackReplyList, ndFeedbackSubmit, ndFindPasswordBind, ndFindPasswordBindEditAccount,
		ndFindPasswordBindEditCode, ndFindPasswordBindEditPhoneNumber, ndFindPasswordGain, ndFindPasswordGainText,
		ndFindPasswordLayout, ndFindPasswordTips, ndGoodsActionBtn, ndGoodsBuyMaxTxt, ndGoodsBuyTimeTxt,
		ndGoodsContent, ndGoodsCount, ndGoodsCountRl, ndGoodsDescRl, ndGoodsDescTitle, ndGoodsDescTxt,
		ndGoodsDetailLeftRl, ndGoodsDetailRightRl, ndGoodsFlagImage, ndGoodsIcon, ndGoodsImage,
		ndGoodsItemContentRl, ndGoodsListview, ndGoodsName, ndGoodsNameTxt, ndGoodsPriceOrgTxt, ndGoodsPriceRl,
		ndGoodsPriceSaleTxt, ndGoodsPriceTxt, ndGoodsUseTimeTxt, ndGoodsValidTimeTxt, ndGotoLogin, ndGuestRegist,
		ndHandle, ndHead, ndHeadRl, ndImage1, ndImage2, ndImage3, ndInput, ndIvCheck, ndIvDelete, ndJoin,
		ndLasterVersion, ndLeaderboardEmptyview, ndLeave, ndListview, ndLogin, ndLogo, ndLotteryExit, ndLotteryTip,
		ndMenuContent, ndMerchantInfo, ndMoreAccountBindSwitch, ndMorePermissionPayPwdCheck, ndMsge, ndMyPhone,
		ndNewAppDesc, ndNext, ndNumberGainText, ndPaySuccessTips, ndPayprogress, ndPj, ndPjlayout, ndPre,
		ndProblem, ndRadio1, ndRadio2, ndRadio3, ndRadiogroup, ndRankTimeTypeAllBtn, ndRankTimeTypeGroup,
		ndRankTimeTypeGroupPortrait, ndRankTimeTypeTodayBtn, ndRankTimeTypeWeekBtn, ndRankUserTypeGroup,
		ndRankUserTypeGroupLandscape, ndReduceGoods, ndReplyLayout, ndReturn, ndServerTel, ndSetPasswordConfirm,
		ndSetPasswordLayout, ndSetPasswordNew, ndSetPasswordOld, ndSlidingdrawer, ndSubmit, ndTele,
		ndThridplatformImage, ndTime, ndTips, ndTitle, ndToBuy, ndTvAccount, ndUnbindPhoneNumberBind,
		ndUnbindPhoneNumberBindEditCode, ndUnbindPhoneNumberBindEditPhoneNumber, ndUnbindPhoneNumberGain,
		ndUnbindPhoneNumberGainText, ndUnbindPhoneNumberLayout, ndUnbindPhoneNumberTips, ndVersionSize;
}
