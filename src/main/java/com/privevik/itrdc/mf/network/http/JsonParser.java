/*
 * Creates one Gson instance on first use and shares it process-wide; ResponseConverter parses
 * through it. Double-checked locking on the volatile field makes sure only one JsonParser is
 * built.
 */
package com.privevik.itrdc.mf.network.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class JsonParser {
    private static volatile JsonParser instance;
    private Gson gson;

    private  JsonParser() {
        gson = new Gson();
    }

    public static JsonParser getInstance() {
        if (instance == null) {
            synchronized (JsonParser.class) {
                if (instance == null) {
                    instance = new JsonParser();
                }
            }
        }
        return instance;
    }

    public  String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /**
     * Takes a full generic Type, such as one from a TypeToken, so a parameterized type like
     * BaseResponse<List<String>> keeps its element type, which the Class overload loses. Gson
     * returns null for empty input.
     */
    public <T> T fromJsonType(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public <T> T fromJsonReader(JsonElement reader, Type typeOfT) {
        return gson.fromJson(reader, typeOfT);
    }
}
