package com.mp.litemall.model.net;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the HttpApis client. The base URL is the system property "shop.host" when set (with a
 * trailing slash), else HttpApis.HOST; the client is rebuilt when that value changes.
 */
public class RetrofitHelper {

    private static HttpApis sApi;
    private static String sHost;

    public static synchronized HttpApis getApi() {
        String host = System.getProperty("shop.host", HttpApis.HOST);
        if (sApi == null || !host.equals(sHost)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(host)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            sApi = retrofit.create(HttpApis.class);
            sHost = host;
        }
        return sApi;
    }
}
