package me.torvarex.core.network.entity;

/**
 * The server's response envelope: {"code":0,"msg":"...","data":...}; code 0 means success.
 */
public class ResultData<T> {

    private int code;
    private String msg;
    /**
     * Gson fills this from "data". Its runtime type is set by the TypeToken in GsonTransformer.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
