/*
 * Wraps a DbUtils database named AreaBean for area records: saveAll writes a list, deleteAll
 * clears the table, and the finders read rows back, either all of them or only state-1 rows
 * filtered by parentId or by organizeLevel 1. Queries return null when DbUtils throws a
 * DbException.
 */
package com.et.tabframe.cache;

import android.content.Context;

import com.et.tabframe.bean.AreaBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

public class AreaDao {
	/**
	 * Package-private so AreaCallback can assign the parsed list before saving it.
	 */
	List<AreaBean> areas;
	private DbUtils db;
	private Context context;

	public AreaDao(Context context) {
		this.context = context;
		db = DbUtils.create(this.context, "AreaBean");
	}
	public List<AreaBean> findByParentId(String parentId) {
		List<AreaBean> positions = null;
		Selector selector;
		selector = Selector.from(AreaBean.class).where("state", "=", "1").and("parentId", "=", parentId);
		try {
			positions = db.findAll(selector);
		} catch (DbException e) {
			e.printStackTrace();
		}
		return positions;
	}
	
	/**
	 * Catches every exception, so a failed delete is not reported to the caller.
	 */
	public void deleteAll(){
		try {
			db.deleteAll(AreaBean.class);
		} catch (Exception e) {
		}
	}
	
	public void saveAll(List<AreaBean> positions){
		try {
			db.saveAll(positions);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	public List<AreaBean> findAll(){
		List<AreaBean> positions = null;
		Selector selector;
		selector = Selector.from(AreaBean.class);
		try {
			positions = db.findAll(selector);
		} catch (DbException e) {
			e.printStackTrace();
		}
		return positions;
	}
	public List<AreaBean> findTopLevel(){
		List<AreaBean> positions = null;
		Selector selector;
		selector = Selector.from(AreaBean.class).where("state", "=", "1") .and("organizeLevel", "=", "1");
		try {
			positions = db.findAll(selector);
		} catch (DbException e) {
			e.printStackTrace();
		}
		return positions;
	}
	
	
	/**
	 * Bound to this DAO at construction, so its onResult fills areas and this database.
	 */
	private ActionCallback<String> areaCallback = new AreaCallback(this);
}
