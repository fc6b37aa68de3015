/*
 * Facade over seven ad-related table helpers, shared as a process-wide singleton. Callers insert,
 * query and clear messages, records, pause resources, configs, stats, pages and events through it,
 * and it forwards each call to the matching table object. The getBest and getTop methods read
 * candidate rows, pair each with a rank and let WeightedRandom.pickWeighted choose the result. Two
 * synchronized sets track the package names reported as installed for pause and exit ads.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AdDatabase {
	private Context context;
	private MessageTable messageDao;
	private RecordTable recordDao;
	private PauseResourceTable resourceDao;
	private ConfigTable configDao;
	private StatTable statDao;
	private PageTable pageDao;
	private EventTable eventDao;
	/**
	 * Created lazily by getInstance. The Context from that first call is the one kept; contexts
	 * passed on later calls are ignored.
	 */
	private static AdDatabase instance = null;
	// the packages of the pause and exit ads that are installed on the device
	private final Set pauseInstalled = new HashSet();
	private final Set exitInstalled = new HashSet();

	/**
	 * Builds every table helper from the same context. The constructor is public, so a caller can
	 * still create an instance apart from the shared one.
	 */
	public AdDatabase(Context context) {
		this.context = context;
		this.messageDao = new MessageTable(context);
		this.recordDao = new RecordTable(context);
		this.resourceDao = new PauseResourceTable(context);
		this.configDao = new ConfigTable(context);
		statDao = new StatTable(context);
		pageDao = new PageTable(context);
		eventDao = new EventTable(context);
	}
	
	/**
	 * Synchronized so that two threads calling at the same time cannot each construct an instance.
	 */
	public synchronized static AdDatabase getInstance(Context context) {
		if (null == instance) {
			instance = new AdDatabase(context);
		}
		
		return instance;
	}
	
	public Uri insertEvent(EventItem item) {
		
		return eventDao.insert(item);
	}
	
	public List getStats(long msec) {
		
		return statDao.query(msec);
	}
	
	public void clearStats() {
		statDao.clear();
	}
	
	public void insertMessage(AdExitItem item) {
		messageDao.insert(item);
	}

	public void insertConfig(ExitRankEntry item) {
		configDao.insert(item);
	}

	public void insertRecord(AdPageItem item) {
		recordDao.insert(item);
	}

	public void insertResource(PauseState item) {
		resourceDao.insert(item);
	}
	
	public void insertPage(PageItem item) {
		pageDao.insert(item);
	}
	
	public void insertStat(StatItem item) {
		statDao.insert(item);
	}

	public void saveRecord(String uid, boolean user) {
		recordDao.save(uid, user);
	}
	
	public List getPages(long msec) {
		
		return pageDao.query(msec);
	}
	
	public void clearPages() {
		pageDao.clear();
	}

	public void removeRecord(String uid, boolean user) {
		recordDao.remove(uid, user);
	}
	
	/**
	 * Collects image and background URLs from every stat row, then image URLs from every page row,
	 * skipping null or empty ones. Duplicates are kept and stat URLs come first. The result is an
	 * empty list rather than null when nothing matches.
	 */
	public List getPreviewUrls() {
		List urls = new ArrayList();
		List statItems = statDao.queryAll();
		List pageItems = pageDao.queryAll();
		
		if (null != statItems && statItems.size() > 0) {
			Iterator it=statItems.iterator();
			while(it.hasNext()) {
				StatItem item = (StatItem) it.next();
				if (!TextUtils.isEmpty(item.getImageUrl())) {
					urls.add(item.getImageUrl());
				}
				
				if (!TextUtils.isEmpty(item.getBackgroundUrl())) {
					urls.add(item.getBackgroundUrl());
				}
			}
		}
		
		if (null != pageItems && pageItems.size() > 0) {
			Iterator it=pageItems.iterator();
			while(it.hasNext()) {
				PageItem item = (PageItem) it.next();
				if (!TextUtils.isEmpty(item.getImageUrl())) {
					urls.add(item.getImageUrl());
				}
			}
			return urls;
		}
		
		return urls;
	}

	public void saveMessage(String uid, boolean user) {
		messageDao.save(uid, user);
	}

	public List getTopRecords() {

		return this.recordDao.query(3, null, null);
	}

	public void removeMessage(String uid, boolean user) {
		messageDao.remove(uid, user);
	}

	public List getRecords() {

		return this.recordDao.query(0, null, null);
	}

	public void clearRecords() {
		recordDao.clear();
	}

	public void resetRecords() {
		recordDao.reset();
	}

	/**
	 * Returns the first row of this query mode, or null when the table gives null or no rows.
	 * getLatestRecord, getFirstMessage and getLastMessage follow the same pattern with other query
	 * arguments.
	 */
	public AdPageItem getFirstRecord() {
		List list = this.recordDao.query(1, null, null);

		if (null != list && list.size() > 0) {
			return (AdPageItem) list.get(0);
		}

		return null;
	}

	public AdPageItem getLatestRecord() {
		List list = this.recordDao.query(2, null, null);

		if (null != list && list.size() > 0) {
			return (AdPageItem) list.get(0);
		}

		return null;
	}

	/**
	 * Wraps each candidate row with its item rank and asks pickWeighted for one item. Null comes
	 * back when the query yields no rows or the picker returns nothing. getBestResource,
	 * getBestRecordByType and getBestConfig repeat this shape.
	 */
	public AdPageItem getBestRecord() {
		List list = this.recordDao.query(4, null, "1");
		if (null == list || list.size() <= 0) {
			return null;
		}

		List t = new ArrayList();
		Iterator it = list.iterator();
		while (it.hasNext()) {
			AdPageItem record = (AdPageItem) it.next();
			t.add(new WeightedItem(record,
					record.getItemRank()));
		}

		List list2 = WeightedRandom.pickWeighted(t, 1);

		if (null != list2 && list2.size() > 0) {
			return (AdPageItem) list2.get(0);
		}

		return null;
	}

	public PauseState getBestResource() {
		String uid = null;

		// The query filter is "2" only when the game center check succeeds; otherwise null is
		// passed straight to resourceDao.query.
		if (AppInstallChecker.isGameCenterInstalled(context)) {
			uid = "2";
		}

		List list = this.resourceDao.query(uid);
		if (null == list || list.size() <= 0) {
			return null;
		}

		List t = new ArrayList();
		Iterator it = list.iterator();
		while (it.hasNext()) {
			PauseState resource = (PauseState) it.next();
			t.add(new WeightedItem(resource,
					resource.getItemRank()));
		}

		List list2 = WeightedRandom.pickWeighted(t, 1);

		if (null != list2 && list2.size() > 0) {
			return (PauseState) list2.get(0);
		}

		return null;
	}

	public AdPageItem getBestRecordByType() {
		List list = this.recordDao.query(3, "0", "1");
		if (null == list || list.size() <= 0) {
			return null;
		}

		List t = new ArrayList();
		Iterator it = list.iterator();
		while (it.hasNext()) {
			AdPageItem record = (AdPageItem) it.next();
			t.add(new WeightedItem(record,
					record.getItemRank()));
		}

		List list2 = WeightedRandom.pickWeighted(t, 1);

		if (null != list2 && list2.size() > 0) {
			return (AdPageItem) list2.get(0);
		}

		return null;
	}

	public void clearResources() {
		this.resourceDao.clear();
	}

	public List getMessages() {
		return this.messageDao.query(2, null, null);
	}

	public List getAllMessages() {
		return this.messageDao.query(0, null, null);
	}

	public void clearMessagesCache() {
		messageDao.reset();
	}

	public void clearMessages() {
		messageDao.clear();
	}

	public ExitRankEntry getBestConfig() {
		String uid = null;

		if (AppInstallChecker.isGameCenterInstalled(context)) {
			uid = "1";
		}

		List list = this.configDao.query(uid);
		if (null == list || list.size() <= 0) {
			return null;
		}

		List t = new ArrayList();
		Iterator it = list.iterator();
		while (it.hasNext()) {
			ExitRankEntry config = (ExitRankEntry) it.next();
			// Configs are weighted by page rank, while the other pickers use item rank.
			t.add(new WeightedItem(config,
					config.getPageRank()));
		}

		List list2 = WeightedRandom.pickWeighted(t, 1);

		if (null != list2 && list2.size() > 0) {
			return (ExitRankEntry) list2.get(0);
		}

		return null;
	}

	/**
	 * Requests four picks and copies them into a fresh list. This method never returns null; an
	 * empty list means either no rows or no picks.
	 */
	public List getTopMessages() {
		List list = this.messageDao.query(2, "",
				"");

		List result = new ArrayList();
		if (null == list || list.size() <= 0) {
			return result;
		}

		List t = new ArrayList();
		Iterator it = list.iterator();
		while (it.hasNext()) {
			AdExitItem msg = (AdExitItem) it.next();
			t.add(new WeightedItem(msg, msg
					.getItemRank()));
		}

		List list2 = WeightedRandom.pickWeighted(t, 4);

		if (null != list2 && list2.size() > 0) {
			Iterator it2 = list2.iterator();
			while (it2.hasNext()) {
				AdExitItem msg = (AdExitItem) it2.next();
				result.add(msg);
			}
			return result;
		}

		return result;
	}

	public AdExitItem getFirstMessage() {
		List list = this.messageDao.query(1, null, null);

		if (null != list && list.size() > 0) {
			return (AdExitItem) list.get(0);
		}

		return null;
	}

	public AdExitItem getLastMessage() {
		List list = this.messageDao.query(3, null, "");

		if (null != list && list.size() > 0) {
			return (AdExitItem) list.get(0);
		}

		return null;
	}

	public synchronized void clearPauseInstallStates() {
		pauseInstalled.clear();
	}

	/**
	 * Adds the package when installed is true and removes it otherwise; repeated adds leave one
	 * entry because the set ignores duplicates. Synchronized together with the clear method so
	 * that updates to the shared HashSet do not interleave.
	 */
	public synchronized void setPauseInstalled(String packageName, boolean installed) {
		if (installed) {
			pauseInstalled.add(packageName);
		} else {
			pauseInstalled.remove(packageName);
		}
	}

	public synchronized void clearExitInstallStates() {
		exitInstalled.clear();
	}

	/**
	 * Follows the same rules as setPauseInstalled, applied to the exit set.
	 */
	public synchronized void setExitInstalled(String packageName, boolean installed) {
		if (installed) {
			exitInstalled.add(packageName);
		} else {
			exitInstalled.remove(packageName);
		}
	}

	public void clearConfigs() {
		configDao.clear();
	}
	
	public List getEvents() {
		return this.eventDao.queryAll();
	}
	
	public void clearEvents() {
		eventDao.clear();
	}
}
