// Stand-in for xUtils 2 (com.lidroid.xutils): a query on one bean class, "col op value" terms joined by AND.
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

public class Selector {
	private final Class<?> entityType;
	private final StringBuilder where = new StringBuilder();
	private final List<String> args = new ArrayList<String>();

	private Selector(Class<?> entityType) {
		this.entityType = entityType;
	}

	public static Selector from(Class<?> entityType) {
		return new Selector(entityType);
	}

	public Selector where(String columnName, String op, Object value) {
		where.setLength(0);
		args.clear();
		return and(columnName, op, value);
	}

	public Selector and(String columnName, String op, Object value) {
		if (where.length() > 0) {
			where.append(" AND ");
		}
		if (value == null) {
			where.append('"').append(columnName).append("\" IS ").append("=".equals(op) ? "NULL" : "NOT NULL");
		} else {
			where.append('"').append(columnName).append("\" ").append(op).append(" ?");
			args.add(String.valueOf(value));
		}
		return this;
	}

	public Class<?> getEntityType() {
		return entityType;
	}

	/** The WHERE clause without the keyword, or null when there is none. */
	public String getWhere() {
		return where.length() > 0 ? where.toString() : null;
	}

	public String[] getWhereArgs() {
		return args.toArray(new String[args.size()]);
	}
}
