/*
 * Stand-in for the native cocos2d-x game (libgame), which is not in the project: every `native`
 * method the game's Java classes declare, over a small in-memory game state (coins, items,
 * characters, skills, level, experience, missions, locale texts, gift codes). The scenes and the
 * engine are not rebuilt. Like the game, it reports each change of the state to the Java side
 * through GameLogicJNI.onRecordChange(type): 0 face, 1 coins, 2 exp, 3-7 items, 8 missions,
 * 9 new character, 10 level.
 *
 * Store item indexes: 0-9 items, 10-31 the characters 1-22, then the coin packs, then the
 * free-coin tasks (from 32 + the number of coin packs the game has: 5, or 7 with small pay).
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <time.h>

#define JNI(cls, ret, name) JNIEXPORT ret JNICALL Java_org_pelvilin_findsomething_##cls##_##name
#define CHARACTERS 22
#define SKILLS 12
#define MAX_SKILL 6
#define MISSIONS 20
#define MATCH_GOAL 10

static int coins = 500, level = 1, exp_points, endless, icon, is_new = 1, language = -1;
static char name[64];
static int items[5];                  /* time, eye, clean, bomb, restart */
static const int item_record[5] = {4, 3, 5, 6, 7};
static const char *item_names[5] = {"Time", "Eye", "Clean", "Bomb", "Restart"};
static const char *item_uses[5] = {"Adds 10 seconds", "Shows one thing", "Clears the clutter",
	"Finds three things", "Restarts the level"};
static int unlocked[CHARACTERS], unlocked_count;
static int skills[SKILLS];
static const char *skill_names[SKILLS] = {"Time+", "Sharp Eye", "Cleaner", "Blast", "Retry",
	"Coin+", "Exp+", "Hint", "Freeze", "Lucky", "Combo", "Shield"};
static int mission_done[MISSIONS], mission_news[MISSIONS];
static const char *mission_names[MISSIONS] = {[15] = "Upgrade a skill", [17] = "Unlock a character"};
static struct { const char *code; int thousands; int used; } gifts[] = {
	{"FINDGIFT1", 1, 0}, {"FINDGIFT5", 5, 0}};
static int share_app_rewarded, last_sound, paused, in_match, opponent_found;
static time_t match_start;
static const int small_pay_coins[7] = {750, 2400, 5000, 11000, 24000, 65000, 140000};
static const char *small_pay_prices[7] = {"1", "3", "6", "12", "24", "60", "120"};
static const int pay_coins[5] = {5000, 11000, 24000, 65000, 140000};
static const char *pay_prices[5] = {"6", "12", "24", "60", "120"};
/* free-coin tasks by the store's tags, and which GameLogicJNI.isDoneSomething flag each has */
static const char *task_names[7] = {"Reward wall", "Rate us", "Follow us", "Share the game",
	"Watch the trailer", "Download", "Rebate"};
static const int task_flag[7] = {-1, 0, 1, 3, 2, -1, -1};
static const int task_tags[6] = {0, 1, 3, 4, 2, 6};
static const char *zh[][2] = {
	{"Cancel", "取消"}, {"Confirm", "确定"}, {"OK", "确定"}, {"Choose", "选择"},
	{"Your Name", "你的名字"}, {"Your Level", "等级"}, {"Your Exp", "经验"},
	{"Endless Record", "无尽模式纪录"}, {"Missions", "任务"}, {"Quit Game", "退出游戏"},
	{"Are you sure you want to quit game?", "确定要退出游戏吗？"},
	{"No Enough Coin,Do you want to get more coin?", "金币不足，要获取更多金币吗？"},
	{"This one is unlocked!", "已经解锁了！"},
	{"Unlocked successfully! Do you want to use this guy now?", "解锁成功！现在使用这个角色吗？"},
	{"Skill reaches max level", "技能已达最高等级"},
	{"Thanks for your rating,Send you %d coins", "感谢评分，送你%d金币"},
	{"Thanks for following us,Send you %d coins", "感谢关注，送你%d金币"},
	{"Thanks for watching game trailer,Send you %d coins", "感谢观看预告片，送你%d金币"},
	{"Conguaduations! You get %d coins from reward wall!", "恭喜！你从积分墙获得%d金币！"}};

static jmethodID java_method(JNIEnv *env, jclass *cls, const char *method, const char *sig) {
	*cls = (*env)->FindClass(env, "org/pelvilin/findsomething/GameLogicJNI");
	return *cls ? (*env)->GetStaticMethodID(env, *cls, method, sig) : NULL;
}

static void record(JNIEnv *env, int type) {
	jclass cls;
	jmethodID m;
	if ((*env)->ExceptionCheck(env) || !(m = java_method(env, &cls, "onRecordChange", "(I)V")))
		return;
	(*env)->CallStaticVoidMethod(env, cls, m, type);
}

static int java_flag(JNIEnv *env, const char *method, const char *sig, int arg) {
	jclass cls;
	jmethodID m;
	if ((*env)->ExceptionCheck(env) || !(m = java_method(env, &cls, method, sig)))
		return 0;
	return (*env)->CallStaticBooleanMethod(env, cls, m, arg);
}

static jstring str(JNIEnv *env, const char *s) { return (*env)->NewStringUTF(env, s); }

static jstring strf(JNIEnv *env, const char *fmt, int n) {
	char buf[128];
	snprintf(buf, sizeof buf, fmt, n);
	return str(env, buf);
}

static int add_coins(JNIEnv *env, int n) {
	coins += n;
	record(env, 1);
	return coins;
}

static void finish_mission(JNIEnv *env, int id) {
	if (!mission_done[id]) {
		mission_done[id] = mission_news[id] = 1;
		record(env, 8);
	}
}

static int is_unlocked(int id) {
	for (int i = 0; i < unlocked_count; i++)
		if (unlocked[i] == id)
			return 1;
	return 0;
}

static void unlock(int id) {
	if (!is_unlocked(id) && unlocked_count < CHARACTERS)
		unlocked[unlocked_count++] = id;
}

static int item_price(int i) { return i < 5 ? 100 : 400; }
static int item_amount(int i) { return i < 5 ? 1 : 5; }
static int character_price(int id) { return 500 * (1 + (id - 1) / 4); }
/* the coin packs, then the free-coin tasks, follow the 32 items and characters */
static int small_pay(JNIEnv *env) { return java_flag(env, "isEnableSmallPay", "()Z", 0); }
static int packs(JNIEnv *env) { return small_pay(env) ? 7 : 5; }
/* the tag of the free-coin task at an index, as the store lays them out; -1 if none */
static int task_tag(JNIEnv *env, int index) {
	int i = index - 32 - packs(env) + (java_flag(env, "isRewardAvaliable", "()Z", 0) ? 0 : 1);
	return i >= 0 && i < 6 && index >= 32 + packs(env) ? task_tags[i] : -1;
}
static int task_done(JNIEnv *env, int tag) {
	return tag >= 0 && task_flag[tag] >= 0 && !java_flag(env, "isDoneSomething", "(I)Z", task_flag[tag]);
}

/* NativeInfo */
JNI(NativeInfo, jint, getLanguage)(JNIEnv *env, jclass c) {
	if (language < 0) {
		jclass locale = (*env)->FindClass(env, "java/util/Locale");
		jobject def = (*env)->CallStaticObjectMethod(env, locale,
			(*env)->GetStaticMethodID(env, locale, "getDefault", "()Ljava/util/Locale;"));
		jstring lang = (*env)->CallObjectMethod(env, def,
			(*env)->GetMethodID(env, locale, "getLanguage", "()Ljava/lang/String;"));
		const char *l = (*env)->GetStringUTFChars(env, lang, NULL);
		language = strcmp(l, "zh") == 0;
		(*env)->ReleaseStringUTFChars(env, lang, l);
	}
	return language;
}
JNI(NativeInfo, jboolean, isItemNeedCoin)(JNIEnv *env, jclass c, jint i) { return i >= 0 && i < 32; }
JNI(NativeInfo, jboolean, isItemUnlockPlayer)(JNIEnv *env, jclass c, jint i) { return i >= 10 && i < 32; }
JNI(NativeInfo, jint, getUnlockSize)(JNIEnv *env, jclass c) { return unlocked_count; }
JNI(NativeInfo, jint, getUnlockId)(JNIEnv *env, jclass c, jint i) {
	return i >= 0 && i < unlocked_count ? unlocked[i] : 0;
}
JNI(NativeInfo, jint, getTimeItem)(JNIEnv *env, jclass c) { return items[0]; }
JNI(NativeInfo, jint, getEyeItem)(JNIEnv *env, jclass c) { return items[1]; }
JNI(NativeInfo, jint, getCleanItem)(JNIEnv *env, jclass c) { return items[2]; }
JNI(NativeInfo, jint, getBombItem)(JNIEnv *env, jclass c) { return items[3]; }
JNI(NativeInfo, jint, getRestartItem)(JNIEnv *env, jclass c) { return items[4]; }
/* a WeChat reward: type 0 is coins, 1-5 an item kind */
JNI(NativeInfo, void, getWX)(JNIEnv *env, jclass c, jint type, jint num) {
	if (type == 0) {
		add_coins(env, num);
	} else if (type >= 1 && type <= 5) {
		items[type - 1] += num;
		record(env, item_record[type - 1]);
	}
}
JNI(NativeInfo, jint, getLevelNum)(JNIEnv *env, jclass c) { return level; }
JNI(NativeInfo, void, setLevelNum)(JNIEnv *env, jclass c, jint n) { level = n; record(env, 10); }
JNI(NativeInfo, jstring, getMissions)(JNIEnv *env, jclass c) {
	int n = 0;
	for (int i = 0; i < MISSIONS; i++)
		n += mission_done[i];
	char buf[32];
	snprintf(buf, sizeof buf, "%d/%d", n, MISSIONS);
	return str(env, buf);
}
/* the notice of a mission just finished, once; else empty */
JNI(NativeInfo, jstring, isMissionFinish)(JNIEnv *env, jclass c, jint id) {
	if (id < 0 || id >= MISSIONS || !mission_news[id])
		return str(env, "");
	mission_news[id] = 0;
	char buf[96];
	snprintf(buf, sizeof buf, "Mission complete: %s", mission_names[id]);
	return str(env, buf);
}
JNI(NativeInfo, jint, getCoin)(JNIEnv *env, jclass c) { return coins; }
JNI(NativeInfo, jint, getEndlessNum)(JNIEnv *env, jclass c) { return endless; }
JNI(NativeInfo, jint, getExp)(JNIEnv *env, jclass c) { return exp_points; }
JNI(NativeInfo, void, setExp)(JNIEnv *env, jclass c, jint n) { exp_points = n; record(env, 2); }
JNI(NativeInfo, jstring, getLevel)(JNIEnv *env, jclass c) { return strf(env, "Lv.%d", level); }
JNI(NativeInfo, jboolean, isNew)(JNIEnv *env, jclass c) { return is_new; }
JNI(NativeInfo, jint, getSkillLevel)(JNIEnv *env, jclass c, jint s) { return s >= 0 && s < SKILLS ? skills[s] : 0; }
JNI(NativeInfo, jstring, getSkillName)(JNIEnv *env, jclass c, jint s) {
	return str(env, s >= 0 && s < SKILLS ? skill_names[s] : "");
}
JNI(NativeInfo, jstring, getSkillCostCoin)(JNIEnv *env, jclass c, jint s) {
	if (s < 0 || s >= SKILLS || skills[s] >= MAX_SKILL)
		return str(env, "MAX");
	return strf(env, "%d", 200 * (skills[s] + 1));
}
JNI(NativeInfo, jstring, getSkillDescription)(JNIEnv *env, jclass c, jint s) {
	return strf(env, "Level %d of 6", s >= 0 && s < SKILLS ? skills[s] : 0);
}
JNI(NativeInfo, jstring, getSkillDescriptionByPlayer)(JNIEnv *env, jclass c, jint id) {
	char buf[64];
	snprintf(buf, sizeof buf, "Skill: %s", skill_names[(id + SKILLS - 1) % SKILLS]);
	return str(env, buf);
}
JNI(NativeInfo, jstring, getPlayerDescription)(JNIEnv *env, jclass c, jint id) {
	return strf(env, "Character %d", id);
}
JNI(NativeInfo, jint, getIconId)(JNIEnv *env, jclass c) { return icon; }
/* adds coins and gives the new total */
JNI(NativeInfo, jint, getMyID)(JNIEnv *env, jclass c, jint n) { return add_coins(env, n); }
/* sets the coins */
JNI(NativeInfo, void, setMyID)(JNIEnv *env, jclass c, jint n) { coins = n; record(env, 1); }
/* takes the character of a store index as the face, if owned; gives the face */
JNI(NativeInfo, jint, getMyIconIdByItemIndex)(JNIEnv *env, jclass c, jint i) {
	if (is_unlocked(i - 9) && icon != i - 9) {
		icon = i - 9;
		record(env, 0);
	}
	return icon;
}
JNI(NativeInfo, jstring, getItemBgFileName)(JNIEnv *env, jclass c, jint i) {
	return str(env, i >= 10 && i < 32 ? "store/player_borad.png" : "store/item_board.png");
}
JNI(NativeInfo, jstring, getItemAlreadyDoneFileName)(JNIEnv *env, jclass c, jint i) {
	return str(env, i >= 10 ? "store/done.png" : "");
}
JNI(NativeInfo, jstring, getItemCoinString)(JNIEnv *env, jclass c, jint i) {
	if (i >= 0 && i < 10)
		return strf(env, "%d", item_price(i));
	if (i >= 10 && i < 32 && !is_unlocked(i - 9))
		return strf(env, "%d", character_price(i - 9));
	return str(env, "");
}
JNI(NativeInfo, jstring, getItemFileName)(JNIEnv *env, jclass c, jint i) {
	if (i >= 0 && i < 10)
		return strf(env, "store/item%d.png", i % 5 + 1);
	if (i >= 10 && i < 32)
		return strf(env, "boss/%d.png", i - 9);
	return str(env, i < 32 + packs(env) ? "store/coinImg.png" : "store/freeCoin.png");
}
JNI(NativeInfo, jstring, getItemOperString)(JNIEnv *env, jclass c, jint i) {
	if (i >= 0 && i < 10)
		return str(env, "Buy");
	if (i >= 10 && i < 32)
		return str(env, is_unlocked(i - 9) ? "Owned" : "Unlock");
	if (i >= 32 && i < 32 + packs(env)) {
		char buf[16];
		snprintf(buf, sizeof buf, "¥%s", small_pay(env) ? small_pay_prices[i - 32] : pay_prices[i - 32]);
		return str(env, buf);
	}
	return str(env, task_done(env, task_tag(env, i)) ? "Done" : "Go");
}
JNI(NativeInfo, jstring, getItemNumString)(JNIEnv *env, jclass c, jint i) {
	return i >= 0 && i < 10 ? strf(env, "x%d", item_amount(i)) : str(env, "");
}
JNI(NativeInfo, jstring, getItemDescription)(JNIEnv *env, jclass c, jint i) {
	if (i >= 0 && i < 10)
		return str(env, item_names[i % 5]);
	if (i >= 10 && i < 32)
		return strf(env, "Character %d", i - 9);
	if (i >= 32 && i < 32 + packs(env))
		return strf(env, "%d coins", small_pay(env) ? small_pay_coins[i - 32] : pay_coins[i - 32]);
	int tag = task_tag(env, i);
	return str(env, tag >= 0 ? task_names[tag] : "");
}
JNI(NativeInfo, jstring, getSkillDescriptionByItem)(JNIEnv *env, jclass c, jint i) {
	if (i >= 0 && i < 10)
		return str(env, item_uses[i % 5]);
	if (i >= 10 && i < 32)
		return Java_org_pelvilin_findsomething_NativeInfo_getSkillDescriptionByPlayer(env, c, i - 9);
	return str(env, i < 32 + packs(env) ? "Coin pack" : "Free coins");
}
JNI(NativeInfo, jboolean, getItemIsAlreadyDone)(JNIEnv *env, jclass c, jint i) {
	if (i >= 10 && i < 32)
		return is_unlocked(i - 9);
	return i >= 32 && task_done(env, task_tag(env, i));
}
JNI(NativeInfo, jstring, getName)(JNIEnv *env, jclass c) { return str(env, name); }
/* a match: the opponent's messages carry how many things they found; the first to the goal wins */
JNI(NativeInfo, void, onStartMatch)(JNIEnv *env, jclass c) {
	in_match = 1;
	paused = opponent_found = 0;
	match_start = time(NULL);
}
JNI(NativeInfo, void, pauseGame)(JNIEnv *env, jclass c) { paused = 1; }
JNI(NativeInfo, void, receiveData)(JNIEnv *env, jclass c, jbyteArray data, jint len, jint isred) {
	if (!in_match || len <= 0 || (*env)->GetArrayLength(env, data) < 1)
		return;
	jbyte found;
	(*env)->GetByteArrayRegion(env, data, 0, 1, &found);
	opponent_found = found;
	if (opponent_found >= MATCH_GOAL) {
		jclass cls;
		jmethodID m = java_method(env, &cls, "submit", "(IFZIFZ)V");
		float t = (float) difftime(time(NULL), match_start);
		in_match = 0;
		if (m)
			(*env)->CallStaticVoidMethod(env, cls, m, 0, t, JNI_FALSE, opponent_found, t, JNI_TRUE);
	}
}
/* the player's own code, to share */
JNI(NativeInfo, jstring, getSpecialCode)(JNIEnv *env, jclass c) {
	unsigned h = 5381;
	for (const char *p = name; *p; p++)
		h = h * 33 + (unsigned char) *p;
	return strf(env, "FS%06d", (int) (h % 1000000));
}
/* a gift code, once each: gives n and adds n x 1000 coins; 0 for an unknown or used code */
JNI(NativeInfo, jint, testSpecialCode)(JNIEnv *env, jclass c, jstring code) {
	const char *s = (*env)->GetStringUTFChars(env, code, NULL);
	int n = 0;
	for (size_t i = 0; i < sizeof gifts / sizeof gifts[0]; i++)
		if (!gifts[i].used && strcmp(s, gifts[i].code) == 0) {
			gifts[i].used = 1;
			n = gifts[i].thousands;
		}
	(*env)->ReleaseStringUTFChars(env, code, s);
	if (n > 0)
		add_coins(env, n * 1000);
	return n;
}

/* GameLogicJNI: buying in the store and the player sheet. 0 done, 1 not enough coins, 2 refused */
JNI(GameLogicJNI, jint, obic)(JNIEnv *env, jclass c, jint i) {
	if (i < 0 || i >= 10)
		return 2;
	if (coins < item_price(i))
		return 1;
	coins -= item_price(i);
	items[i % 5] += item_amount(i);
	record(env, 1);
	record(env, item_record[i % 5]);
	return 0;
}
JNI(GameLogicJNI, jint, osubc)(JNIEnv *env, jclass c, jint s) {
	if (s < 0 || s >= SKILLS || skills[s] >= MAX_SKILL)
		return 2;
	int cost = 200 * (skills[s] + 1);
	if (coins < cost)
		return 1;
	coins -= cost;
	skills[s]++;
	record(env, 1);
	finish_mission(env, 15);
	return 0;
}
JNI(GameLogicJNI, jint, oupc)(JNIEnv *env, jclass c, jint i) {
	int id = i - 9;
	if (i < 10 || i >= 32 || is_unlocked(id))
		return 2;
	if (coins < character_price(id))
		return 1;
	coins -= character_price(id);
	unlock(id);
	record(env, 1);
	record(env, 9);
	finish_mission(env, 17);
	return 0;
}
/* takes an owned character as the face */
JNI(GameLogicJNI, jboolean, ofcbc)(JNIEnv *env, jclass c, jint id) {
	if (!is_unlocked(id) || icon == id)
		return JNI_FALSE;
	icon = id;
	record(env, 0);
	return JNI_TRUE;
}

/* GameHelper */
JNI(GameHelper, jstring, getLocaleString)(JNIEnv *env, jclass c, jstring id) {
	const char *s = (*env)->GetStringUTFChars(env, id, NULL);
	jstring r = NULL;
	if (Java_org_pelvilin_findsomething_NativeInfo_getLanguage(env, c) == 1)
		for (size_t i = 0; i < sizeof zh / sizeof zh[0] && !r; i++)
			if (strcmp(s, zh[i][0]) == 0)
				r = str(env, zh[i][1]);
	(*env)->ReleaseStringUTFChars(env, id, s);
	return r ? r : id;
}
JNI(GameHelper, jstring, getLocaleResPath)(JNIEnv *env, jclass c, jstring id) {
	const char *s = (*env)->GetStringUTFChars(env, id, NULL);
	char buf[128];
	snprintf(buf, sizeof buf, "locale/%s/%s",
		Java_org_pelvilin_findsomething_NativeInfo_getLanguage(env, c) == 1 ? "zh" : "en", s);
	(*env)->ReleaseStringUTFChars(env, id, s);
	return str(env, buf);
}
/* the engine's sound is not rebuilt: the effect is only noted */
JNI(GameHelper, void, playSoundEffectId)(JNIEnv *env, jclass c, jint id) { last_sound = id; }

/* SNSService: rewards for sharing. The game once: 100 coins; a score: 10 coins */
JNI(SNSService, jint, onShareAppOK)(JNIEnv *env, jclass c) {
	if (share_app_rewarded)
		return 0;
	share_app_rewarded = 1;
	add_coins(env, 100);
	return 100;
}
JNI(SNSService, void, onShareScoreOK)(JNIEnv *env, jclass c) { add_coins(env, 10); }

/* StartViewActivity: the four characters to start with, and the start */
JNI(StartViewActivity, jstring, getPlayerInfoById)(JNIEnv *env, jclass c, jint id) {
	char buf[96];
	snprintf(buf, sizeof buf, "Character %d\nSkill: %s", id, skill_names[(id + SKILLS - 1) % SKILLS]);
	return str(env, buf);
}
JNI(StartViewActivity, void, nativeStartChoosePlayer)(JNIEnv *env, jclass c, jint id, jstring n) {
	const char *s = (*env)->GetStringUTFChars(env, n, NULL);
	snprintf(name, sizeof name, "%s", s);
	(*env)->ReleaseStringUTFChars(env, n, s);
	unlock(id);
	icon = id;
	is_new = 0;
	record(env, 0);
}
