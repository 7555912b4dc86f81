/*
 * Drives a business-authentication screen: it loads a Q&A list, uploads chosen images to OSS
 * storage, submits a store application and fetches user info, and reports each result to the
 * attached view. The three network calls share one Rx chain: a scheduler transformer, result
 * unwrapping, error conversion by HttpResultFunc, then callbacks that call onComplete before
 * passing on data or an error. The image upload does not use Rx; it starts one asynchronous OSS
 * put per file and reports through OSS callbacks. Each method begins with mView.onLoading(), so a
 * view must be attached before any call.
 */
package com.mp.litemall.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.guotiny.library.utils.KL;
import com.guotiny.library.utils.MD5Utils;
import com.guotiny.library.utils.SPUtils;
import com.mp.litemall.alioss.OssHelper;
import com.mp.litemall.base.RxPresenter;
import com.mp.litemall.model.entity.Question;
import com.mp.litemall.model.entity.User;
import com.mp.litemall.model.net.ApiException;
import com.mp.litemall.model.net.HttpResponse;
import com.mp.litemall.model.net.HttpResultFunc;
import com.mp.litemall.model.net.RetrofitHelper;
import com.mp.litemall.presenter.contract.BusinessAuthContract;
import com.mp.litemall.utils.RxUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * mView and addSubscribe come from RxPresenter, and addSubscribe keeps each subscription with the
 * presenter.
 */
public class BusinessAuthPresenter extends RxPresenter<BusinessAuthContract.View> implements BusinessAuthContract.Presenter {
    /**
     * Has no dependencies, so the injector builds it with this empty constructor.
     */
    @Inject
    public BusinessAuthPresenter(){

    }
    /** 获取qa列表 */
    @Override
    public void getQaList() {
        mView.onLoading();
        addSubscribe(RetrofitHelper.getApi().getQaList()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<Question>>handleResult())
                .onErrorResumeNext(new HttpResultFunc<List<Question>>())
                .subscribe(new Action1<List<Question>>() {
                    @Override
                    public void call(List<Question> data) {
                        mView.onComplete();
                        mView.getQaListSucc(data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        // The cast relies on HttpResultFunc having turned every upstream error
                        // into an ApiException; a blank display message shows nothing.
                        ApiException exception = (ApiException) throwable;
                        String error = exception.getDisplayMessage();
                        if (!TextUtils.isEmpty(error)){
                            mView.showError(error);
                        }
                    }
                }));
    }

    @Override
    public void uploadImage(final Context context, ArrayList<String> data) {
        // onLoading runs once for the whole batch, not once per file.
        mView.onLoading();
        // Counts this batch's finished uploads. Callbacks run on the OSS client's worker threads,
        // so the counter is atomic and the map concurrent.
        final AtomicInteger successCount = new AtomicInteger();
        final Map<String, String> objectPathList = new ConcurrentHashMap<>();
        Calendar calendar = Calendar.getInstance();
        String url_y = "" + calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added: March gives 2 and becomes "3".
        String url_m = "" + (calendar.get(Calendar.MONTH) + 1);
        String url_d = "" + calendar.get(Calendar.DAY_OF_MONTH);
        // Month and day are zero-padded to two digits, so "3" becomes "03" and a day of 7 becomes
        // "07", which keeps the folder names the same width.
        if(Integer.parseInt(url_m) < 10)
            url_m = "0"+url_m;
        if(Integer.parseInt(url_d) < 10)
            url_d = "0"+url_d;
        // Every upload starts at once without waiting for the previous one, so callbacks can
        // arrive in any order.
        for (int i=0;i<data.size();i++){
            long currentTime = System.currentTimeMillis();
            // The key is the current millisecond, the stored user id and the file's index.
            // MD5Utils.toLong then turns it into a number for the file name.
            String kesyStr = currentTime+SPUtils.readString(context, "user", "userid")+i;
            // Adding the index i keeps keys different for two files that start in the same
            // millisecond.
            long keyMD5 = MD5Utils.toLong(kesyStr);
            // The object key has the form shop/yyyy/MM/dd/<number>.jpg and is built from the date
            // above.
            String testObject = "shop/"+url_y+"/"+url_m+"/"+url_d+"/"+keyMD5+".jpg";
            KL.i(getClass(),"testObject"+i+":====="+ testObject);
            // The third argument is the local file path taken from data, and the same path comes
            // back later from request.getUploadFilePath().
            PutObjectRequest put = new PutObjectRequest("shoucangapp", testObject, data.get(i));
            // 异步上传时可以设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    KL.d(getClass(),"PutObjectRequest:" + "currentSize: " + currentSize + " totalSize: " + totalSize);
                }
            });
            // With an empty list no upload starts here, so neither submitInfo nor onComplete is
            // ever called.
            OssHelper.getOSSClient(context).asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    KL.d(getClass(),"UploadSuccess");
                    // The map is keyed by local path, so two entries of data with the same path
                    // leave a single entry holding the key stored last.
                    objectPathList.put(request.getUploadFilePath(), request.getObjectKey());
                    // Only the success that brings the count up to data.size() hands over the map.
                    // With three files, the third success returns 3 and calls submitInfo. This
                    // path does not call onComplete.
                    if(successCount.incrementAndGet() == data.size()){
                        mView.submitInfo(objectPathList);

                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // Each failed file calls onComplete and shows an error. Because a failure
                    // never raises successCount, submitInfo is not called for that batch.
                    mView.onComplete();
                    // 请求异常
                    if (clientExcepion != null) {
                        mView.showError("网络异常！");
                       clientExcepion.printStackTrace();
                    }
                    // The two checks are independent, so when both exceptions are present the view
                    // gets two error messages.
                    if (serviceException != null) {
                        mView.showError(serviceException.getRawMessage());
                    }
                }
            });
        }
    }

    /**
     * 提交信息
     */
    @Override
    public void doSubmitInfo(String userId, String shopName, String name, String region, String url, String idcard, String idcardQ, String idcardH, String linkName, String linkPhone) {
        mView.onLoading();
        // The ten arguments go to applyStore in the same order they arrive, so a caller that swaps
        // two of them sends them to the wrong fields.
        addSubscribe(RetrofitHelper.getApi().applyStore(userId,shopName,name,region,url,idcard,idcardQ,idcardH,linkName,linkPhone)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<HttpResponse.ShopApplyResp>handleResult())
                .onErrorResumeNext(new HttpResultFunc<HttpResponse.ShopApplyResp>())
                .subscribe(new Action1<HttpResponse.ShopApplyResp>() {
                    @Override
                    public void call(HttpResponse.ShopApplyResp data) {
                        mView.onComplete();
                        mView.submitSuccess(data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        ApiException exception = (ApiException) throwable;
                        String error = exception.getDisplayMessage();
                        if (!TextUtils.isEmpty(error)){
                            mView.showError(error);
                        }
                    }
                }));
    }

    @Override
    public void getUserInfo(String userId, final int type) {
        mView.onLoading();
        addSubscribe(RetrofitHelper.getApi().getUserInfo(userId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<User>handleResult())
                .onErrorResumeNext(new HttpResultFunc<User>())
                .subscribe(new Action1<User>() {
                    @Override
                    public void call(User data) {
                        mView.onComplete();
                        mView.getUserInfoSucc(data,type);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        ApiException exception = (ApiException) throwable;
                        String error = exception.getDisplayMessage();
                        if (!TextUtils.isEmpty(error)){
                            mView.showError(error);
                        }
                    }
                }));
    }
}
