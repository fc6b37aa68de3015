/*
 * Keeps third-party platforms in a remembered order with a usage count for each, and persists them
 * as JSON in the app's files directory. The constructor loads the file and ignores any error.
 * orderPlatforms appends platforms not yet stored and returns the available ones in stored order.
 * recordUsage increments a platform's count and moves it to the front. Both methods write the list
 * back afterwards, so the most recently used platform comes first on the next load. Type ids are
 * compared without regard to case.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.entry.NdThirdPartyPlatform;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThirdPartyPlatformStore {
	
	/**
	 * Vector order is the display order, and index 0 holds the most recently used platform.
	 */
	private Vector platforms = new Vector(5);

	public ThirdPartyPlatformStore(Context context) {
		try {
			// A corrupt or unreadable file stops loading silently, but records already added
			// before the failure stay in the list.
			loadConfig(context);
		} catch (Exception e) {
		}
	}
	
	//Config file is store at context.getFilesDir()/3rd_platform_config.json.
	//store order and usage count for each platform
    private void loadConfig(Context context) throws IOException, JSONException {
    	 File configFile = context.getFileStreamPath("3rd_platform_config.json");
    	 if (configFile.exists() == false) {
    		return; 
    	 }
    	 
    	 //reading the file into buffer
    	 byte[] buffer = new byte[(int)configFile.length()];
    	 FileInputStream fis = new FileInputStream(configFile);
    	 DataInputStream dis = new DataInputStream(fis);
    	 dis.readFully(buffer);
    	 
    	 JSONObject jsonObj = new JSONObject(new String(buffer));
    	 // Expects an object whose "array" holds records with "type" and "count", the same shape
    	 // saveConfig writes.
    	 JSONArray jsonArr = jsonObj.getJSONArray("array");
    	 
    	 for (int i=0; i< jsonArr.length(); i++) {
    		 JSONObject aRecord = jsonArr.getJSONObject(i);
    		 String type = aRecord.getString("type");
    		 int count = aRecord.getInt("count");
    		 platforms.add(new PlatformUsage(this, type, count));
    	 }
    	 
    	 dis.close();
    	 fis.close();
	}
    
    private void saveConfig(Context context) throws IOException, JSONException {
   	 	File configFile = context.getFileStreamPath("3rd_platform_config.json");
   	 	// createNewFile does nothing when the file already exists, and the stream below overwrites
   	 	// the contents either way.
   	 	configFile.createNewFile();
   	 	
   	 	JSONObject json = new JSONObject();
   	 	JSONArray array = new JSONArray();
    	for (int i=0; i<platforms.size(); i++) {
    		PlatformUsage usage = (PlatformUsage)platforms.elementAt(i);
    		JSONObject aRecord = new JSONObject();
    		aRecord.put("type", usage.type);
    		aRecord.put("count", usage.count);
    		array.put(aRecord);
    	}
    	json.put("array", array);
    	
    	FileOutputStream fos = new FileOutputStream(configFile);
    	// Written with the platform default charset.
    	fos.write(json.toString().getBytes());
    	fos.close();
    }
    
    public List orderPlatforms(Context context, List availablePlatforms) {
        //add new platform to the list and sync it to the config file
    	for (NdThirdPartyPlatform aPlatform : (List<NdThirdPartyPlatform>)availablePlatforms) {
    		boolean added = false; 
    		for (int i=0,cnt=platforms.size(); i<cnt; i++) {
    			String storedType = ((PlatformUsage)platforms.elementAt(i)).type;
    			if (storedType.equalsIgnoreCase(aPlatform.getPlatformId())) {
    				added = true;
    				break;
    			}
    		}
    		if (added == false) {
    			platforms.add(new PlatformUsage(this, aPlatform.getPlatformId(), 0));
    		}
    	}
    	
    	// Second pass walks the stored order and takes the matching available platform. For
    	// example, stored [b, a] with available [a, b, c] first becomes [b, a, c] and then returns
    	// [b, a, c]. Stored types with no available match are skipped.
    	Vector orderedPlatforms = new Vector(availablePlatforms.size());
    	for (int i=0; i<platforms.size(); i++) {
    		for (NdThirdPartyPlatform platform : (List<NdThirdPartyPlatform>)availablePlatforms) {
    			if (platform.getPlatformId().equalsIgnoreCase(
    					((PlatformUsage)platforms.elementAt(i)).type)) {
    				orderedPlatforms.add(platform);
    				// Each returned platform is removed from the caller's list, so that list is
    				// changed and must support remove; the break ends iteration right after
    				// removal.
    				availablePlatforms.remove(platform);
    				break;
    			}
    		}
    	}
    	
    	//sync to file
    	try {
			saveConfig(context);
		} catch (Exception e) {
			// A save failure is only printed, and the new in-memory order still applies.
			e.printStackTrace();
		}
    	
    	return orderedPlatforms;
    }
    
    public void recordUsage(Context context, String platformType) {
    	// Only the first case-insensitive match is counted. An unknown type changes nothing but
    	// still triggers a save.
    	int index = -1; 
    	for (int i=0; i<platforms.size(); i++) {
    		String storedType = ((PlatformUsage)platforms.elementAt(i)).type;
			if (platformType.equalsIgnoreCase(storedType)) {
				((PlatformUsage)platforms.elementAt(i)).count++;
				index = i;
				break;
			}
    	}
    	if (index >=0) {
    		PlatformUsage data = (PlatformUsage)platforms.remove(index);
    		// Moving the platform to index 0 puts the most recently used one first, whatever the
    		// counts are.
    		platforms.insertElementAt(data, 0);
    	}
    	
    	//sync to file
    	try {
			saveConfig(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
