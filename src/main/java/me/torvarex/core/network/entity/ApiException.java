package me.torvarex.core.network.entity;

/**
 * An error with the server's (or HTTP) code; the message is the text to show.
 */
public class ApiException extends Exception {

    /**
     * From ResultTransformer this is the server's code, which is never 0 there.
     */
    private int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
