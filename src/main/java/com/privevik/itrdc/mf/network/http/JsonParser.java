package com.privevik.itrdc.mf.network.http;

import b.d.a.o;
import b.d.a.t;

import java.lang.reflect.Type;

public class JsonParser {
    private static volatile JsonParser instance;
    private o gson;

    private  JsonParser() {
        gson = new o();
    }

    /**
     * Lazy shared instance, so all callers use the single parser created in the constructor.
     */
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
        return gson.a(src);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.a(json, classOfT);
    }

    /**
     * ResponseConverter passes the type token's type here, so generic targets such as
     * BaseResponse<User> parse.
     */
    public <T> T fromJsonType(String json, Type typeOfT) {
        return gson.a(json, typeOfT);
    }

    public <T> T fromJsonReader(t reader, Type typeOfT) {
        return gson.a(reader, typeOfT);
    }
}
