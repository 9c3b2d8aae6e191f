/*
 * Keeps MajorBean records in a DbUtils database named MajorBean, offering saveAll, deleteAll,
 * findAll and two filtered queries, by level and by parentCode, each limited to state-1 rows.
 * Queries return null when a DbException occurs, after printing its trace.
 */
package com.et.tabframe.cache;

import android.content.Context;

import com.et.tabframe.bean.MajorBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

public class MajorDao {

    private DbUtils db;
    private Context context;

    public MajorDao(Context context) {
        this.context = context;
        db = DbUtils.create(this.context, "MajorBean");
    }

    public List<MajorBean> findByLevel(String level) {
        List<MajorBean> positions = null;
        Selector selector;
        // Both conditions must hold: a row whose level matches but whose state is not 1 is left
        // out.
        selector = Selector.from(MajorBean.class).where("state", "=", "1").and("level", "=", level);
        try {
            positions = db.findAll(selector);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return positions;
    }

    /**
     * Any exception is dropped without a trace.
     */
    public void deleteAll() {
        try {
            db.deleteAll(MajorBean.class);
        } catch (Exception e) {
        }
    }

    public void saveAll(List<MajorBean> positions) {
        try {
            db.saveAll(positions);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public List<MajorBean> findAll() {
        List<MajorBean> positions = null;
        Selector selector;
        selector = Selector.from(MajorBean.class);
        try {
            positions = db.findAll(selector);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return positions;
    }

    /**
     * Returns the state-1 children of one parent code; a code with no matching rows gives no
     * results.
     */
    public List<MajorBean> findByParentCode(String parentCode) {
        List<MajorBean> majors = null;
        Selector selector;
        selector = Selector.from(MajorBean.class).where("state", "=", "1").and("parentCode", "=", parentCode);
        try {
            majors = db.findAll(selector);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return majors;
    }

}
