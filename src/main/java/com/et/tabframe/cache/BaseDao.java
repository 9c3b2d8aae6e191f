/*
 * Stores BaseBean records in a DbUtils database named BaseBean and reads them back: findByCode
 * returns the first state-1 row with the given code, findByType returns all state-1 rows of a
 * type, and findAll returns every row with no state filter.
 */
package com.et.tabframe.cache;

import android.content.Context;

import com.et.tabframe.bean.BaseBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

public class BaseDao {
	private DbUtils db;
	private Context context;
	public BaseDao(Context context) {
		this.context = context;
		db = DbUtils.create(this.context, "BaseBean");
	}

	/**
	 * 通过形参获得对应的BaseBean.
	 */
	public BaseBean findByCode(String code) {
		BaseBean baseBean = null;
		try {
			// findFirst gives null when no row matches; a DbException also leaves null after its
			// stack trace prints.
			baseBean = (BaseBean) db.findFirst(Selector.from(BaseBean.class).where("state", "=", "1").and("code", "=", code));
		} catch (DbException e) {
			e.printStackTrace();
		}
		return baseBean;
	}
	
	/**
	 * Any exception is swallowed here, unlike the other methods, which print DbException traces.
	 */
	public void deleteAll(){
		try {
			db.deleteAll(BaseBean.class);
		} catch (Exception e) {
		}
	}
	
	public void saveAll(List<BaseBean> positions){
		try {
			db.saveAll(positions);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	public List<BaseBean> findAll(){
		List<BaseBean> positions = null;
		Selector selector;
		selector = Selector.from(BaseBean.class);
		try {
			positions = db.findAll(selector);
		} catch (DbException e) {
			e.printStackTrace();
		}
		return positions;
	}
	public List<BaseBean> findByType(String type){
		List<BaseBean> baseBeans = null;
		try {
			baseBeans = db.findAll(Selector.from(BaseBean.class).where("state", "=", "1").and("type", "=", type));
		} catch (DbException e) {
			e.printStackTrace();
		}
		return baseBeans;
	}
	
	
	
}
