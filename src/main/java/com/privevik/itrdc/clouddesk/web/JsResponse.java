/*
 * Reply sent back to page script: a numeric code, a message and optional data, turned into JSON by
 * fastjson through the getters. The no-argument constructor marks success with code 0, and any
 * other code means failure.
 */
package com.privevik.itrdc.clouddesk.web;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

public class JsResponse {

    private int code = 10001;
    private String message = "";
    /**
     * Stays null unless setData is called, and fastjson omits null fields by default, so such
     * replies have no data key.
     */
    private Object data;

    public JsResponse(int code, String desc) {
        this.code = code;
        this.message = desc;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }


    public String toJson() {
        String response = JSON.toJSONString(
                this,
                SerializerFeature.WriteDateUseDateFormat);
        return response;
    }

    /**
     * 成功的响应
     */
    public JsResponse() {
        code = 0;
        message = "success";
    }
}
