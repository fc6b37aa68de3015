/*
 * Declares static methods implemented in native code, named for coins, item counts, levels,
 * experience, skills, missions, item text and a special code. Calls throw UnsatisfiedLinkError
 * unless the library defining them is loaded first. HelperViewActivity reads the counters here,
 * GameLogic passes reward amounts to getMyID, and HelpActivity displays getSpecialCode.
 */
package org.pelvilin.findsomething;

public class NativeInfo {
	
	 /**
	  * HelperViewActivity.addTabButtons adds its extra tab only when this is not 0.
	  */
	 public native static int getLanguage();

	 public native static boolean isItemNeedCoin(int id);
	 
	 public native static boolean isItemUnlockPlayer(int id);

	 public native static int getUnlockSize();
	 
	 public native static int getUnlockId(int index);

	 public native static int getTimeItem();

	 public native static int getEyeItem();

	 public native static int getCleanItem();

	 public native static int getBombItem();

	 public native static int getRestartItem();

	 public native static void getWX(int coins, int level);

	 public native static int getLevelNum();
	 
	 public native static void setLevelNum(int num);

	 public native static String getMissions();

	 public native static String isMissionFinish(int id);

	 /**
	  * Read by HelperViewActivity.refreshCoinView, which formats the value with %d.
	  */
	 public native static int getCoin();

	 public native static int getEndlessNum();

	 public native static int getExp();

	 public native static void setExp(int exp);

	 public native static String getLevel();

	 public native static boolean isNew();
	 
	 public native static int getSkillLevel(int skill);
	 
	 public native static String getSkillName(int skill);

	 public native static String getSkillCostCoin(int skill);

	 public native static String getSkillDescriptionByItem(int skill);

	 public native static String getSkillDescriptionByPlayer(int skill);

	 public native static String getSkillDescription(int skill);
	 
	 public native static String getPlayerDescription(int playerId);

	 public native static int getIconId();
	 
	 /**
	  * GameLogic.showPendingRewards passes 100 or 50 here, the same amounts its alerts announce.
	  */
	 public native static int getMyID(int increment);

	 public native static void setMyID(int uid);
	
	 public native static int getMyIconIdByItemIndex(int selfId);

	 public native static String getItemBgFileName(int index);
	
	 public native static String getItemAlreadyDoneFileName(int index);
	
	 public native static String getItemCoinString(int index);
	
	 public native static String getItemFileName(int index);
	
	 public native static String getItemOperString(int index); 
	
	 public native static String getItemNumString(int index);
	
	 public native static String getItemDescription(int index);
	
	 public native static boolean getItemIsAlreadyDone(int index);
	
	 public native static String getName();
	
	 public native static void onStartMatch();
	
	 public native static void pauseGame();
	 
	 public native static void receiveData(byte[] data,int len,int isred); 
	 
	 /**
	  * HelpActivity displays this string exactly as returned.
	  */
	 public native static String getSpecialCode();

	 public native static int testSpecialCode(String str);
      
}
