/*
 * Loads area rows from the entry city.csv inside the zip stored as the raw resource nd_res,
 * decoding the text as GBK, and answers lookups by column. getInstance builds the single instance
 * once and fills rows through loadRows. Every lookup then scans rows in order, compares one
 * column's text exactly and returns another column. getNameByCode matches column 0 and returns
 * column 1, getProvinces keeps rows whose column 3 is "1", and getCities links a row's column 2 to
 * another row's column 0. If the entry is missing or reading fails, rows stays null and lookups
 * return empty results.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

// 读取地区代码
public class AreaCsv {
    private static AreaCsv instance = null;
    /**
     * One Vector of trimmed String fields per accepted line; null until the city.csv entry is
     * found and read.
     */
    private Vector rows;
    
    private AreaCsv() {
    }
    
    private int loadRows(InputStream inputStream) throws IOException {
    	rows = new Vector(32);
    	BufferedReader bs = new BufferedReader(new InputStreamReader(inputStream, "gbk"));
        String str;
        while( (str = bs.readLine()) != null)
        {
			String[] result = TextUtils.split(str, ",");
			// TextUtils.split gives no fields for an empty line, so blank lines are skipped here.
			if (result.length == 0) {
				continue;
			}
			// A line is dropped whole if any field is empty, e.g. "a,,b"; the check runs before
			// trimming, so a field of spaces is kept and becomes "" after trim.
			Boolean flag = true;
			for(int i = 0; i < result.length; ++i)
			{
				if (result[i].length() == 0)
				{
					flag = false;
					break;
				}
			}
			if (flag)
			{
				Vector vector = new Vector(4);
				for (int i = 0; i < result.length; i++) {
					vector.add(result[i].trim());
				}
				rows.add(vector);				
			}
        }
        bs.close();        
        
        return rows.size();        
        
    }
    
    public static AreaCsv getInstance(Context context) {
        // The instance is cached even when loading failed, so later calls never retry the read.
        if (instance != null) {
            return instance;
        }
        
    	instance = new AreaCsv();
    	try {
    		int id = context.getResources().getIdentifier("nd_res", "raw", context.getPackageName());
    		InputStream inputStream = context.getResources().openRawResource(id);
    		ZipInputStream inZip = new ZipInputStream(inputStream);
            ZipEntry zipEntry;
            
            // Only the first entry named city.csv is read; any other entries are passed over.
            while ((zipEntry = inZip.getNextEntry()) != null) {
            	if (zipEntry.getName().equals("city.csv"))
	            {
            		instance.loadRows(inZip);
	                break;
	            }            	
            }
            inZip.close();
            inputStream.close();
    	} catch (IOException e) {
    		e.printStackTrace();
    	}
    	
    	return instance;
    }
    
    private List findValues(int dst, int src, String value) {
    	List dstValues = new ArrayList(8);
        if (rows == null) {
            return dstValues;
        }
        int i, size = rows.size();
        Vector row;
        for (i = 0; i < size; ++i) {
            row = (Vector)rows.elementAt(i);
            // Rows too short to hold both columns are skipped rather than indexed.
            if(row.size() > src && row.size() > dst   && ((String)row.elementAt(src)).equals(value)) {
            	dstValues.add((String)row.elementAt(dst));
            }
        }
        return dstValues;
    }
   
    private String findValue(int dst, int src, String value) {
        if (rows == null) {
            return "";
        }
        int i, size = rows.size();
        Vector row;
        for (i = 0; i < size; ++i) {
            row = (Vector)rows.elementAt(i);
            // Returns on the first matching row, so a duplicate value in column src resolves to
            // its earliest row.
            if(row.size() > src && row.size() > dst && ((String)row.elementAt(src)).equals(value)) {                    
                return (String)row.elementAt(dst);
            }            
        }
        return "";
    }
    
    public String getCodeByNames(String subAreaName, String mainAreaName) {
    	if (rows == null) {
    		Log.e("NdCommplatform Sdk", "Please copy nd2_res.zip file to your project assets directory.");
            return "";
        }    	
    	
    	int i, size = rows.size();
    	Vector row;
    	for (i = 0; i < size; ++i) {
    		row = (Vector)rows.elementAt(i);
 		
    		// Compares column 0 with mainAreaName and column 2 with subAreaName, ignoring case,
    		// and returns column 1 of the first row matching both.
    		if(((String)row.elementAt(0)).equalsIgnoreCase(mainAreaName)&&
    				(((String)row.elementAt(2)).equalsIgnoreCase(subAreaName)))
    		{	
    			return (String)row.elementAt(1);
    		}    		
    	}
    	return "";
    }    
    
    public List getProvinces() {
        List provinces = findValues(1, 3, "1");
        // An empty result becomes a one-item list holding "", so callers always get at least one
        // entry.
        if (provinces.isEmpty()) { provinces.add(""); }
        return provinces;
    }
    
    public List getCities(String province) {
        // Two passes: find column 0 of the row whose column 1 equals province, then collect column
        // 1 of every row whose column 2 equals that value. Example: rows [p, A, x, 1] and [c, B,
        // p, 2] give ["B"] for province "A".
        List cities = findValues(1, 2, findValue(0, 1, province));
        if (cities.isEmpty()) { cities.add(""); }
        return cities;
    }
    
    public String getNameByCode(String code) {
        return findValue(1, 0, code);
    }
    
    public String getCodeByName(String name) {
        return findValue(0, 1, name);
    }
}
