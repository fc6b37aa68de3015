/*
 * Describes the start_ad SQLite table: its name, and a CREATE IF NOT EXISTS statement with an
 * autoincrement id, config, app, image-URL and time-range columns.
 */
package com.nd.commplatform.ui;

public class StartAdTable extends TableSchema{
	
	@Override
	public String getTableName()
	{
		return "start_ad";
	}
	@Override
	public String getCreateSql()
	{
		
		return " CREATE TABLE IF NOT EXISTS  " + getTableName()
				+ "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"config_id INTEGER,"+
				"belong_app_id INTEGER,"+
				"primary_image_url TEXT," +
				"background_image_url TEXT," +
				"begin_time_long BIGINT," +
				"end_time_long BIGINT);";
	}
}
