/*
 * Carries the server's error code and message.
 */
package com.mp.litemall.model.net;

/**
 * 服务器返回的业务错误：code 不为 0 时由 RxUtil.handleResult 抛出，msg 为服务器的说明
 */
public class ServerException extends RuntimeException {

    private int code;
    private String msg;

    public ServerException(int code, String msg) {
        // Passing msg to super makes getMessage return the same text as getMsg.
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
