/*
 * Wraps JSON API replies that Gson deserializes: a string code, a message stored in the field msg
 * and exposed as desc, and a typed payload. ResponseConverter turns any non-success code into an
 * ApiException.
 */
package com.privevik.itrdc.mf.network.http;

/**
 * Response wrapper holding a code, a message and data.
 */
public class BaseResponse<T> {
    private static final String SUCCESS_CODE = "0";
    private String code;
    private String msg;

    public BaseResponse() {
    }

    private T data;

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getDesc() {
        return msg;
    }

    /**
     * Only the exact string "0" counts as success; a null code counts as failure.
     */
    public boolean isSuccess() {
        return SUCCESS_CODE.equals(getCode());
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.msg = desc;
    }


}
