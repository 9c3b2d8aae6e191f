/*
 * Mirrors PositionDao for PositionLevelBean records in their own DbUtils database named
 * PositionLevelBean, with the same save, delete and query methods.
 */
package com.et.tabframe.cache;

import android.content.Context;

import com.et.tabframe.bean.PositionLevelBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

public class PositionLevelDao {
	private DbUtils db;
	private Context context;
	public PositionLevelDao(Context context) {
		this.context = context;
		db = DbUtils.create(this.context, "PositionLevelBean");
	}

	/**
	 * 查询出所有的子节点. 
	 */
	public List<PositionLevelBean> findByParentCode(String parentCode) {
		List<PositionLevelBean> positions = null;
		Selector selector;
		// Returns state-1 rows under the given parentCode; both the state and parentCode
		// conditions must hold.
		selector = Selector.from(PositionLevelBean.class).where("state", "=", "1").and("parentCode", "=", parentCode);
		try {
			positions = db.findAll(selector);
		} catch (DbException e) {
			e.printStackTrace();
		}
		return positions;
	}
	/**
	 * Any exception is swallowed, so the caller cannot tell whether the table was cleared.
	 */
	public void deleteAll(){
		try {
			db.deleteAll(PositionLevelBean.class);
		} catch (Exception e) {
		}
	}
	
	public void saveAll(List<PositionLevelBean> positions){
		try {
			db.saveAll(positions);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	/**
	 * No state filter here, so rows of every state are included.
	 */
	public List<PositionLevelBean> findAll(){
		List<PositionLevelBean> positions = null;
		Selector selector;
		selector = Selector.from(PositionLevelBean.class);
		try {
			positions = db.findAll(selector);
		} catch (DbException e) {
			e.printStackTrace();
		}
		return positions;
	}
	public List<PositionLevelBean> findTopLevel(){
		List<PositionLevelBean> positions = null;
		Selector selector;
		// Treats rows whose positonLevel is 1 as the top level, again limited to state 1.
		selector = Selector.from(PositionLevelBean.class).where("state", "=", "1") .and("positonLevel", "=", "1");
		try {
			positions = db.findAll(selector);
		} catch (DbException e) {
			e.printStackTrace();
		}
		return positions;
	}
	
	
}
