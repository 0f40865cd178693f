/*
 * Base for models that convert themselves to a Record; save persists whatever toDB returns.
 */
package com.jalvoto.db;

import com.prilevex.database.Record;

public abstract class JichuLM {
	public int key;
	/**
	 * 转换成数据库实体
	 */
	public abstract Record toDB();
	/**
	 * 保存数据到数据库
	 */
	public void save(){
		toDB().save();
	}
}
