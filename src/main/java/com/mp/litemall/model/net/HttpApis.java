/*
 * Declares the app's remote calls as a Retrofit service interface built on RxJava 1. Each method
 * maps to one POST path resolved against the base URL and returns an Observable that emits the
 * decoded body wrapped in HttpResponse, with the payload type as its argument. Every method except
 * getQaList is form-url-encoded, so each Field parameter becomes a name=value pair in the body;
 * getQaList sends no fields. A request runs only when its Observable is subscribed, and failures
 * arrive through onError, where HttpResultFunc and ExceptionEngine can turn them into
 * ApiException.
 */
package com.mp.litemall.model.net;

import com.mp.litemall.model.entity.AdBanner;
import com.mp.litemall.model.entity.Classify;
import com.mp.litemall.model.entity.Goods;
import com.mp.litemall.model.entity.Notice;
import com.mp.litemall.model.entity.Question;
import com.mp.litemall.model.entity.Store;
import com.mp.litemall.model.entity.User;
import com.mp.litemall.model.entity.WXPayParment;
import com.mp.litemall.model.response.GoodsRes;
import com.mp.litemall.model.response.StoreRes;
import com.mp.litemall.model.response.UserRes;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Names sent to the server do not always match the Java parameters: applyStore sends linkName as
 * contact and linkPhone as contactPhone, delGoods sends id as ids, and getCategoryList sends id as
 * pid, so changing what the server receives means changing the Field value. Retrofit leaves out
 * any field whose value is null, so getGoodsList filters such as category1, category2 or name can
 * be passed as null, while int parameters like pageNum are always sent as decimal text.
 * getWXPayment and payInit post the same two fields to one path and differ only in decoding the
 * payload as WXPayParment or as String.
 */
public interface HttpApis {

    /**
     * Base address for the service; nothing in this interface reads it, so the base URL actually
     * used is whatever the Retrofit instance is built with. Relative paths below append to that
     * base, which must end in a slash or its last segment is replaced. The two member edit methods
     * post to one path, each sending a single changed field, and start with a slash, so Retrofit
     * resolves them from the host root; with this HOST, whose path is only a slash, both forms
     * reach the same place.
     */
    String HOST = "https://shop.example/";


    /**
     * 请求验证码
     *
     * @param phone 手机号
     */
    @FormUrlEncoded
    @POST("shop/app/common/code")
    Observable<HttpResponse<HttpResponse.BaseRes>> getCode(@Field("phone") String phone);

    /**
     * 请求用户基本信息
     */
    @FormUrlEncoded
    @POST("shop/app/member/info")
    Observable<HttpResponse<User>> getUserInfo(@Field("userId") String userId);


    /**
     * 登录
     *
     * @param phone    手机号
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("shop/app/login")
    Observable<HttpResponse<User>> loginWithPwd(@Field("phone") String phone, @Field("password") String password);

    /**
     * 忘记密码，修改密码
     *
     * @param phone    手机号
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("shop/app/member/resetPwd")
    Observable<HttpResponse<HttpResponse.BaseRes>> resetPwd(@Field("id") String id, @Field("phone") String phone, @Field("password") String password, @Field("code") String code);


    //    用户注册
    @FormUrlEncoded
    @POST("shop/app/member/byphone")
    Observable<HttpResponse<UserRes>> registe(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);

    /**
     * 首页轮播图
     */
    @FormUrlEncoded
    @POST("shop/app/common/picture")
    Observable<HttpResponse<List<AdBanner>>> getBannarList(@Field("type") String type);

    /**
     * 请求店铺列表
     *
     * @param pageNum       页数
     * @param pageSize      每页数量
     * @param type          类型
     * @param orderByColumn 排序字段
     * @param isAsc         升序/降序
     */
    @FormUrlEncoded
    @POST("shop/app/shop/list")
    Observable<HttpResponse<StoreRes>> getStoreList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("type") String type, @Field("orderByColumn") String orderByColumn, @Field("isAsc") String isAsc);

    /**
     * 公告列表
     */
    @FormUrlEncoded
    @POST("shop/app/common/notic")
    Observable<HttpResponse<List<Notice>>> getNoticeList(@Field("type") int type);

    /**
     * 商品列表
     */
    @FormUrlEncoded
    @POST("shop/app/goods/list")
    Observable<HttpResponse<GoodsRes>> getGoodsList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("shopId") String shopId, @Field("category1") String category1, @Field("category2") String category2,
                                                    @Field("type") String type, @Field("name") String name, @Field("orderByColumn") String orderByColumn, @Field("isAsc") String isAsc);

    /**
     * 商品类别列表
     */
    @FormUrlEncoded
    @POST("shop/app/category/list")
    Observable<HttpResponse<List<Classify>>> getCategoryList(@Field("liv") int liv, @Field("pid") String id);

    /**
     * 更新用户头像
     */
    @FormUrlEncoded
    @POST("/shop/app/member/edit")
    Observable<HttpResponse<UserRes>> updateUserHeadImage(@Field("id") String id, @Field("avatar") String avatar);

    /**
     * 更新用户昵称
     */
    @FormUrlEncoded
    @POST("/shop/app/member/edit")
    Observable<HttpResponse<UserRes>> updateUserNickName(@Field("id") String id, @Field("nickName") String nickName);

    /**
     * 申请入驻
     *
     * @param userId    用户ID
     * @param shopName  店铺名称
     * @param name      法人/代表人姓名
     * @param region    地址
     * @param url       营业执照
     * @param idcard    身份证
     * @param idcardQ   身份证正面
     * @param idcardH   身份证反面
     * @param linkName  联系人
     * @param linkPhone 联系电话
     */
    @FormUrlEncoded
    @POST("shop/app/shop/appaly")
    Observable<HttpResponse<HttpResponse.ShopApplyResp>> applyStore(@Field("userId") String userId, @Field("shopName") String shopName, @Field("name") String name,
                                                                    @Field("region") String region, @Field("url") String url, @Field("idcard") String idcard,
                                                                    @Field("idcardQ") String idcardQ, @Field("idcardH") String idcardH,
                                                                    @Field("contact") String linkName, @Field("contactPhone") String linkPhone);

    /**
     * 常见问题
     */
    @POST("shop/app/common/question")
    Observable<HttpResponse<List<Question>>> getQaList();

    /**
     * 获取店铺基本信息
     */
    @FormUrlEncoded
    @POST("shop/app/shop/info")
    Observable<HttpResponse<Store>> getStoreInfo(@Field("id") String id);


    /**
     * 商品详细信息
     */
    @FormUrlEncoded
    @POST("shop/app/goods/info")
    Observable<HttpResponse<Goods>> getGoodsDetail(@Field("id") String id);

    /**
     * 删除商品
     */
    @FormUrlEncoded
    @POST("shop/app/goods/remove")
    Observable<HttpResponse<HttpResponse.BaseRes>> delGoods(@Field("ids") String id);

    /**
     * 添加商品
     */
    @FormUrlEncoded
    @POST("shop/app/goods/add")
    Observable<HttpResponse<HttpResponse.BaseRes>> addGoods(@Field("shopId") String shopId, @Field("userId") String userId,
                                                            @Field("name") String name, @Field("type") String type,
                                                            @Field("detail") String detail, @Field("category1") String categoryId1,
                                                            @Field("category2") String categoryId2, @Field("specs") String specs, @Field("mainpic") String mainpic);


    /**
     * 修改商品
     */
    @FormUrlEncoded
    @POST("shop/app/goods/edit")
    Observable<HttpResponse<HttpResponse.BaseRes>> updateGoods(@Field("id") String id, @Field("shopId") String shopId, @Field("userId") String userId,
                                                               @Field("name") String name, @Field("type") String type,
                                                               @Field("detail") String detail, @Field("category1") String categoryId1,
                                                               @Field("category2") String categoryId2, @Field("specs") String specs, @Field("mainpic") String mainpic);

    /**
     * 获取微信支付所需参数
     *
     * @param orderno   订单号
     * @param tradetype 交易类型
     */
    @FormUrlEncoded
    @POST("shop/api/pay/payInit")
    Observable<HttpResponse<WXPayParment>> getWXPayment(@Field("orderno") String orderno, @Field("tradetype") String tradetype);

    /**
     * 支付初始化，返回原始字符串
     *
     * @param orderno   订单号
     * @param tradetype 交易类型
     */
    @FormUrlEncoded
    @POST("shop/api/pay/payInit")
    Observable<HttpResponse<String>> payInit(@Field("orderno") String orderno, @Field("tradetype") String tradetype);

}
