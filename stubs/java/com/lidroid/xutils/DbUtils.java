// Stand-in for xUtils 2 (com.lidroid.xutils): stores @Table/@Column beans in an SQLite database of the app.
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DbUtils {
	private static final HashMap<String, DbUtils> daoMap = new HashMap<String, DbUtils>();

	private final SQLiteDatabase database;

	private DbUtils(SQLiteDatabase database) {
		this.database = database;
	}

	public static DbUtils create(Context context) {
		return create(context, "xUtils.db");
	}

	/** One instance per database name, as in xUtils. */
	public static synchronized DbUtils create(Context context, String dbName) {
		DbUtils dao = daoMap.get(dbName);
		if (dao == null || !dao.database.isOpen()) {
			dao = new DbUtils(context.getApplicationContext().openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
			daoMap.put(dbName, dao);
		}
		return dao;
	}

	public void saveAll(List<?> entities) throws DbException {
		if (entities == null || entities.isEmpty()) {
			return;
		}
		try {
			database.beginTransaction();
			try {
				TableInfo created = null;
				for (Object entity : entities) {
					TableInfo table = TableInfo.get(entity.getClass());
					if (table != created) {
						createTableIfNotExist(table);
						created = table;
					}
					ContentValues values = new ContentValues();
					for (Map.Entry<String, Field> column : table.columns.entrySet()) {
						if (column.getValue() != table.autoId) {
							putValue(values, column.getKey(), column.getValue().get(entity));
						}
					}
					database.insertOrThrow(quote(table.name), null, values);
				}
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} catch (SQLException e) {
			throw new DbException(e);
		} catch (IllegalAccessException e) {
			throw new DbException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T findFirst(Selector selector) throws DbException {
		List<Object> rows = query(selector, "1");
		return rows == null || rows.isEmpty() ? null : (T) rows.get(0);
	}

	/** null while the bean's table does not exist yet, as in xUtils. */
	@SuppressWarnings("unchecked")
	public <T> List<T> findAll(Selector selector) throws DbException {
		return (List<T>) query(selector, null);
	}

	public void deleteAll(Class<?> entityType) throws DbException {
		TableInfo table = TableInfo.get(entityType);
		if (!tableIsExist(table)) {
			return;
		}
		try {
			database.delete(quote(table.name), null, null);
		} catch (SQLException e) {
			throw new DbException(e);
		}
	}

	private List<Object> query(Selector selector, String limit) throws DbException {
		TableInfo table = TableInfo.get(selector.getEntityType());
		if (!tableIsExist(table)) {
			return null;
		}
		List<Object> result = new ArrayList<Object>();
		Cursor cursor = null;
		try {
			cursor = database.query(quote(table.name), null, selector.getWhere(), selector.getWhereArgs(), null, null, null, limit);
			while (cursor.moveToNext()) {
				Object entity = table.constructor.newInstance();
				for (Map.Entry<String, Field> column : table.columns.entrySet()) {
					int index = cursor.getColumnIndex(column.getKey());
					if (index >= 0 && !cursor.isNull(index)) {
						setValue(entity, column.getValue(), cursor, index);
					}
				}
				result.add(entity);
			}
		} catch (SQLException e) {
			throw new DbException(e);
		} catch (ReflectiveOperationException e) {
			throw new DbException(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}

	private boolean tableIsExist(TableInfo table) throws DbException {
		Cursor cursor = null;
		try {
			cursor = database.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[] { table.name });
			return cursor.moveToFirst() && cursor.getInt(0) > 0;
		} catch (SQLException e) {
			throw new DbException(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	private void createTableIfNotExist(TableInfo table) {
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(table.name)).append(" (");
		boolean first = true;
		for (Map.Entry<String, Field> column : table.columns.entrySet()) {
			if (!first) {
				sql.append(", ");
			}
			first = false;
			sql.append(quote(column.getKey())).append(' ');
			sql.append(column.getValue() == table.autoId ? "INTEGER PRIMARY KEY AUTOINCREMENT" : sqlType(column.getValue().getType()));
		}
		database.execSQL(sql.append(')').toString());
	}

	private static String quote(String name) {
		return '"' + name + '"';
	}

	private static String sqlType(Class<?> type) {
		if (type == String.class) {
			return "TEXT";
		}
		if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
			return "REAL";
		}
		return "INTEGER";
	}

	private static void putValue(ContentValues values, String column, Object value) {
		if (value == null) {
			values.putNull(column);
		} else if (value instanceof Boolean) {
			values.put(column, ((Boolean) value) ? 1 : 0);
		} else if (value instanceof Double || value instanceof Float) {
			values.put(column, ((Number) value).doubleValue());
		} else if (value instanceof Number) {
			values.put(column, ((Number) value).longValue());
		} else {
			values.put(column, value.toString());
		}
	}

	private static void setValue(Object entity, Field field, Cursor cursor, int index) throws IllegalAccessException {
		Class<?> type = field.getType();
		if (type == String.class) {
			field.set(entity, cursor.getString(index));
		} else if (type == int.class || type == Integer.class) {
			field.set(entity, cursor.getInt(index));
		} else if (type == long.class || type == Long.class) {
			field.set(entity, cursor.getLong(index));
		} else if (type == short.class || type == Short.class) {
			field.set(entity, cursor.getShort(index));
		} else if (type == byte.class || type == Byte.class) {
			field.set(entity, (byte) cursor.getInt(index));
		} else if (type == boolean.class || type == Boolean.class) {
			field.set(entity, cursor.getInt(index) != 0);
		} else if (type == double.class || type == Double.class) {
			field.set(entity, cursor.getDouble(index));
		} else if (type == float.class || type == Float.class) {
			field.set(entity, cursor.getFloat(index));
		}
	}

	/** Table name and columns of a bean class: its fields and its superclasses' of a storable type, static and transient ones left out. */
	private static class TableInfo {
		private static final HashMap<Class<?>, TableInfo> cache = new HashMap<Class<?>, TableInfo>();

		final String name;
		final LinkedHashMap<String, Field> columns = new LinkedHashMap<String, Field>();
		final Constructor<?> constructor;
		Field autoId;

		private TableInfo(Class<?> type) throws DbException {
			Table table = type.getAnnotation(Table.class);
			name = table != null && table.name().length() > 0 ? table.name() : type.getName().replace('.', '_');
			try {
				constructor = type.getDeclaredConstructor();
				constructor.setAccessible(true);
			} catch (NoSuchMethodException e) {
				throw new DbException(e);
			}
			for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
				for (Field field : c.getDeclaredFields()) {
					int modifiers = field.getModifiers();
					if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || !storable(field.getType())) {
						continue;
					}
					Column column = field.getAnnotation(Column.class);
					String columnName = column != null && column.column().length() > 0 ? column.column() : field.getName();
					if (columns.containsKey(columnName)) {
						continue;
					}
					field.setAccessible(true);
					columns.put(columnName, field);
					Class<?> t = field.getType();
					if (autoId == null && ("id".equals(field.getName()) || "_id".equals(field.getName()))
							&& (t == int.class || t == Integer.class || t == long.class || t == Long.class)) {
						autoId = field;
					}
				}
			}
		}

		static synchronized TableInfo get(Class<?> type) throws DbException {
			TableInfo info = cache.get(type);
			if (info == null) {
				info = new TableInfo(type);
				cache.put(type, info);
			}
			return info;
		}

		/**
		 * Only strings, primitives other than char and their boxes become columns here; xUtils
		 * also stores char, Date and byte[] fields through its column converters, which this stub
		 * silently skips.
		 */
		private static boolean storable(Class<?> t) {
			return t == String.class || t.isPrimitive() && t != char.class || t == Integer.class || t == Long.class
					|| t == Short.class || t == Byte.class || t == Boolean.class || t == Double.class || t == Float.class;
		}
	}
}
