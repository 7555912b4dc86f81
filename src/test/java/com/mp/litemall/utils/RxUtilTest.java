/*
 * Checks how a server reply is handled: Gson parses the JSON into HttpResponse<User>, which then
 * passes through RxUtil.handleResult and HttpResultFunc. Whatever reaches either callback lands in
 * one list, so its single item shows which path was taken.
 */
package com.mp.litemall.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mp.litemall.model.entity.User;
import com.mp.litemall.model.net.ApiException;
import com.mp.litemall.model.net.HttpResponse;
import com.mp.litemall.model.net.HttpResultFunc;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RxUtilTest {

    /** Code 0 delivers data; any other code reaches the error Action as an ApiException with the server's code and msg. */
    @Test
    public void handleResultDeliversDataOrTheServersError() {
        List<Object> got = subscribe("{\"code\":0,\"msg\":\"操作成功\",\"data\":{\"id\":3,\"phone\":\"13800000003\",\"store\":{}}}");
        assertEquals(1, got.size());
        assertEquals("13800000003", ((User) got.get(0)).getPhone());

        got = subscribe("{\"code\":500,\"msg\":\"密码错误\",\"data\":null}");
        // Exactly one item: the failure replaces the data, so nothing reached the success callback
        // before the error.
        assertEquals(1, got.size());
        assertTrue(got.get(0) instanceof ApiException);
        ApiException e = (ApiException) got.get(0);
        assertEquals(500, e.getCode());
        assertEquals("密码错误", e.getDisplayMessage());
    }

    /** Runs the presenters' chain (handleResult, then HttpResultFunc) and collects what reaches either Action. */
    private static List<Object> subscribe(String json) {
        HttpResponse<User> response = new Gson().fromJson(json, new TypeToken<HttpResponse<User>>() {
        }.getType());
        List<Object> got = new ArrayList<>();
        Observable.just(response)
                .compose(RxUtil.<User>handleResult())
                .onErrorResumeNext(new HttpResultFunc<User>())
                .subscribe(got::add, got::add);
        return got;
    }
}
