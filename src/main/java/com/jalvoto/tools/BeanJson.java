package com.jalvoto.tools;

import com.prilevex.date.FieldInfoCache;
import com.prilevex.date.JsonSerializer;
import com.prilevex.service.encode.JsonEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * 请求模型转 JSON 文本。A model with @JsonField fields goes through the framework's JsonEncoder
 * (those names only); any other model uses its public instance fields under their declared names.
 * Null fields are left out either way; a String is sent as it is.
 */
public class BeanJson {

	public static String toJson(Object bean) {
		try {
			if (bean instanceof String || FieldInfoCache.getFieldInfos(bean.getClass()).length > 0) {
				return new JsonEncoder().serialize(bean);
			}
			return toValue(bean).toString();
		} catch (Exception e) {
			LogUtil.error("BeanJson", UriPathUtil.getStackTraceString(e));
			return null;
		}
	}

	private static Object toValue(Object value) throws Exception {
		if (value instanceof String || value instanceof Number || value instanceof Boolean) {
			return value;
		}
		if (value instanceof List<?>) {
			JSONArray array = new JSONArray();
			for (Object item : (List<?>) value) {
				array.put(item == null ? JSONObject.NULL : toValue(item));
			}
			return array;
		}
		if (FieldInfoCache.getFieldInfos(value.getClass()).length > 0) {
			return new JsonSerializer(null).serialize(value);
		}
		JSONObject object = new JSONObject();
		for (Field field : value.getClass().getFields()) {
			Object fieldValue = field.get(value);
			if (!Modifier.isStatic(field.getModifiers()) && fieldValue != null) {
				object.put(field.getName(), toValue(fieldValue));
			}
		}
		return object;
	}
}
