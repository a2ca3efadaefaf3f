/*
 * Static helpers that turn JSON text into objects with Gson, creating a fresh Gson on each call.
 * toBeans and toBean let parse errors propagate. The fromJson overloads return null when the
 * target is null, the text is empty, or parsing fails, and one of them can first pull a named
 * member out of a JSON object.
 */
package com.torrolix.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    
	public static <T>LinkedList<T> toBeans(String resultStr,TypeToken<LinkedList<T>> token){
		Gson gson = new Gson();
		return gson.fromJson(resultStr, token.getType());
	}

	/**
     * 
     * @Title: toBean
     * @Description: 将JSON字符串解析为指定类的对象
     * @param jsonData
     * @param mBean
     * @return Object
     */
    @SuppressWarnings("unchecked")
    public static Object toBean(String jsonData, Class mBean) {

	// 将JSON字符串转化对象
	Gson gson = new Gson();
	return gson.fromJson(jsonData, mBean);
    }
    
    
    
    public static <T> T fromJson(String json, Class<T> clazz) {
        T t = null;
        if (clazz == null || TextUtils.isEmpty(json)) {
            return t;
        }

        try {
            Gson gson = new Gson();
            t = gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            t = null;
        }
        return t;
    }

    public static <T> T fromJson(String json, Type type) {
        T t = null;
        if (type == null || TextUtils.isEmpty(json)) {
            return t;
        }

        try {
            Gson gson = new Gson();
            t = gson.fromJson(json, type);
        } catch (JsonParseException e) {
            t = null;
        }
        return t;
    }

    public static <T> T fromJson(String json, Class<T> clazz, String nodeName) {
        T t = null;
        // An empty node name parses the whole text. Otherwise the named member is read as a string
        // and parsed; for example, nodeName "data" on {"data":{"id":1}} parses {"id":1}.
        if (TextUtils.isEmpty(nodeName)) {
            t = fromJson(json, clazz);
        } else {
            if (clazz == null || TextUtils.isEmpty(json)) {
                return t;
            }

            try {
                JSONObject jsobj = new JSONObject(json);
                Gson gson = new Gson();
                String obj = jsobj.getString(nodeName);
                t = gson.fromJson(obj, clazz);
            } catch (JsonParseException | JSONException e) {
                t = null;
            }
        }

        return t;
    }
    
}
