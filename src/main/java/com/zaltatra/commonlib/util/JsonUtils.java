/*
 * Parses response bodies into JsonObject trees and binds elements to bean classes, building a
 * fresh Gson on each call.
 */
package com.zaltatra.commonlib.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/** JSON helpers over gson; exposeOnly binds only the fields marked @Expose. */
public final class JsonUtils {

	private static Gson gson(boolean exposeOnly) {
		GsonBuilder builder = new GsonBuilder();
		if (exposeOnly) {
			builder.excludeFieldsWithoutExposeAnnotation();
		}
		return builder.create();
	}

	public static JsonObject parseJsonObject(String json) {
		// Throws when the text is malformed or its top level is not an object.
		return JsonParser.parseString(json).getAsJsonObject();
	}

	public static <T> T fromJson(boolean exposeOnly, String json, Class<T> clazz) {
		return gson(exposeOnly).fromJson(json, clazz);
	}

	public static <T> List<T> fromJsonList(boolean exposeOnly, JsonArray array, Class<T> clazz) {
		Gson gson = gson(exposeOnly);
		List<T> list = new ArrayList<T>();
		// One bean per element in order; a JSON null element becomes a null entry, and an empty
		// array gives an empty list.
		for (JsonElement element : array) {
			list.add(gson.fromJson(element, clazz));
		}
		return list;
	}
}
