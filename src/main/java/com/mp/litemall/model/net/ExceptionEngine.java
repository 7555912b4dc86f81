/*
 * Turns any Throwable from a network call into an ApiException with a numeric code and a message
 * to show the user. HTTP status errors, server-reported errors, JSON or text parsing failures and
 * failed connections each get their own branch, and everything else falls through to a generic
 * case. Codes 1000 to 1003 are local codes, apart from the HTTP status constants.
 */
package com.mp.litemall.model.net;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

public class ExceptionEngine {

    //----------------------------------Http错误码---------------------------------//

    //对应HTTP的状态码
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;

    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    //-----------------------------------自定义错误码-------------------------------//

    private static final int UNKNOWN = 1000;

    //解析成JSON数据失败；
    private static final int PARSE_ERROR = 1001;

    //连接服务器失败
    private static final int NETWORK_ERROR = 1002;

    //网络错误
    private static final int HTTP_ERROR = 1003;


    /**
     * Tests types in a fixed order and returns a new ApiException from exactly one branch, never
     * null, keeping the original throwable as its cause. Example: HTTP 500 keeps code 1003 with
     * 网络错误, while a SocketTimeoutException, not being a ConnectException, reaches the last branch
     * as 1000 with 服务器错误; a null argument lands there too.
     */
    public static ApiException handleException(Throwable e) {
        ApiException ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ApiException(e, HTTP_ERROR);
            //均视为网络错误
            int httpCode = httpException.code();
            // 401, 403, 404 and 408 all end with code 408 and "请求超时". Any other HTTP status keeps
            // code 1003 and "网络错误".
            if (httpCode == UNAUTHORIZED || httpCode == REQUEST_TIMEOUT || httpCode == FORBIDDEN || httpCode == NOT_FOUND) {
                ex.setCode(REQUEST_TIMEOUT);
                ex.setDisplayMessage("请求超时");
            } else {
                ex.setDisplayMessage("网络错误");
            }
            return ex;
        } else if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            // The server's own code and message pass through unchanged, so nothing stops them from
            // matching an HTTP or local code.
            ex = new ApiException(resultException, resultException.getCode());
            ex.setDisplayMessage(resultException.getMsg());
            return ex;
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            ex = new ApiException(e, PARSE_ERROR);
            ex.setDisplayMessage("解析错误");
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ApiException(e, NETWORK_ERROR);
            ex.setDisplayMessage("连接失败");
            return ex;
        } else {
            ex = new ApiException(e, UNKNOWN);
            ex.setDisplayMessage("服务器错误");
            return ex;
        }
    }
}
