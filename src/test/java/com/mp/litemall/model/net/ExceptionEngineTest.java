/*
 * Checks that ExceptionEngine.handleException turns each kind of thrown failure into an
 * ApiException with a numeric code and a display message. HTTP failures are built as retrofit
 * error responses with an empty plain-text body. The other cases are plain exception instances,
 * and every case goes through one shared assertion helper.
 */
package com.mp.litemall.model.net;

import com.google.gson.JsonSyntaxException;

import org.json.JSONException;
import org.junit.Test;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import static org.junit.Assert.assertEquals;

public class ExceptionEngineTest {

    /** Each kind of failure ends as an ApiException with its code and display message. */
    @Test
    public void mapsEachFailureToItsCodeAndMessage() {
        // Statuses 401, 403, 404 and 408 all expect code 408 and the timeout message, while 500 on
        // the next line expects 1003.
        for (int status : new int[]{401, 403, 404, 408}) {
            assertMapped(http(status), 408, "请求超时");
        }
        assertMapped(http(500), 1003, "网络错误");
        assertMapped(new ServerException(500, "密码错误"), 500, "密码错误");
        assertMapped(new JsonSyntaxException("Expected BEGIN_OBJECT"), 1001, "解析错误");
        assertMapped(new JSONException("End of input"), 1001, "解析错误");
        assertMapped(new ConnectException("Connection refused"), 1002, "连接失败");
        assertMapped(new SocketTimeoutException("timeout"), 1000, "服务器错误");
    }

    private static HttpException http(int status) {
        return new HttpException(Response.error(status, ResponseBody.create(MediaType.get("text/plain"), "")));
    }

    /**
     * The input exception's toString is the assertion message, so a failing case names the
     * exception that went wrong.
     */
    private static void assertMapped(Throwable e, int code, String message) {
        ApiException ex = ExceptionEngine.handleException(e);
        assertEquals(e.toString(), code, ex.getCode());
        assertEquals(e.toString(), message, ex.getDisplayMessage());
    }
}
