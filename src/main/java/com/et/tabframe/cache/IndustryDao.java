/*
 * Stores IndustryBean records through DbUtils and reads them back: findAll returns every row,
 * while findByParentId and findTopLevel return only state-1 rows, matched on parentId or on
 * industryLevel 1. Each query returns null when DbUtils throws a DbException, and deleteAll
 * swallows any exception.
 */
package com.et.tabframe.cache;

import android.content.Context;

import com.et.tabframe.bean.IndustryBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

public class IndustryDao {
    private DbUtils db;
    private Context context;
    public IndustryDao(Context context) {
        this.context = context;
        // Uses DbUtils.create with no database name, so it opens the default database rather than
        // a file named after the bean as the other DAOs do.
        db = DbUtils.create(this.context);
    }

    public List<IndustryBean> findByParentId(String parentId) {
        List<IndustryBean> industrys = null;
        Selector selector;
        selector = Selector.from(IndustryBean.class).where("state", "=", "1").and("parentId", "=", parentId);
        try {
            industrys = db.findAll(selector);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return industrys;
    }
    public void deleteAll(){
        try {
            db.deleteAll(IndustryBean.class);
        } catch (Exception e) {
        }
    }

    /**
     * Writes the given list; it deletes nothing first, and a DbException is printed and dropped.
     */
    public void saveAll(List<IndustryBean> industryBeans){
        try {
            db.saveAll(industryBeans);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
    public List<IndustryBean> findAll(){
        List<IndustryBean> industryBeans = null;
        Selector selector;
        selector = Selector.from(IndustryBean.class);
        try {
            industryBeans = db.findAll(selector);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return industryBeans;
    }
    public List<IndustryBean> findTopLevel(){
        List<IndustryBean> industryBeans = null;
        Selector selector;
        selector = Selector.from(IndustryBean.class).where("state", "=", "1") .and("industryLevel", "=", "1");
        try {
            industryBeans = db.findAll(selector);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return industryBeans;
    }


}
