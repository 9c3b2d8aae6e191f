/*
 * Keeps PositionBean records in a DbUtils database named PositionBean: saveAll writes a list,
 * deleteAll clears it, findAll reads every row, and findByParentCode and findTopLevel read only
 * state-1 rows, by parentCode or by positonLevel 1.
 */
package com.et.tabframe.cache;

import android.content.Context;

import com.et.tabframe.bean.PositionBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

public class PositionDao {
	private DbUtils db;
	private Context context;
	public PositionDao(Context context) {
		this.context = context;
		db = DbUtils.create(this.context, "PositionBean");
	}

	/**
	 * 查询出所有的子节点职业.
	 */
	public List<PositionBean> findByParentCode(String parentCode) {
		List<PositionBean> positions = null;
		Selector selector;
		selector = Selector.from(PositionBean.class).where("state", "=", "1").and("parentCode", "=", parentCode);
		try {
			// A DbException prints its trace and leaves positions null, so callers receive null
			// rather than an empty list.
			positions = db.findAll(selector);
		} catch (DbException e) {
			e.printStackTrace();
		}
		return positions;
	}
	public void deleteAll(){
		try {
			db.deleteAll(PositionBean.class);
		} catch (Exception e) {
		}
	}
	
	public void saveAll(List<PositionBean> positions){
		try {
			db.saveAll(positions);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	public List<PositionBean> findAll(){
		List<PositionBean> positions = null;
		Selector selector;
		selector = Selector.from(PositionBean.class);
		try {
			positions = db.findAll(selector);
		} catch (DbException e) {
			e.printStackTrace();
		}
		return positions;
	}
	public List<PositionBean> findTopLevel(){
		List<PositionBean> positions = null;
		Selector selector;
		// Matches the column named positonLevel with value 1, together with state 1.
		selector = Selector.from(PositionBean.class).where("state", "=", "1") .and("positonLevel", "=", "1");
		try {
			positions = db.findAll(selector);
		} catch (DbException e) {
			e.printStackTrace();
		}
		return positions;
	}
	
	
}
