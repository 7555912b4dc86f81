/*
 * Backs the goods publish screen: it loads an existing item's detail, uploads chosen images to OSS
 * object storage, and then creates or updates the item through the REST API. The three API methods
 * share one sequence. Each marks the view as loading, runs the Retrofit call through the two
 * RxUtil transformers and HttpResultFunc, and ends loading before it either hands data to the view
 * or shows a non-empty error message. uploadImage runs apart from that chain: it fires one
 * asynchronous put per path and reports to the view only after the whole batch has succeeded.
 * Every Rx subscription is registered with the base presenter through addSubscribe.
 */
package com.mp.litemall.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.guotiny.library.log.TXLog;
import com.guotiny.library.utils.KL;
import com.guotiny.library.utils.MD5Utils;
import com.guotiny.library.utils.SPUtils;
import com.mp.litemall.alioss.OssHelper;
import com.mp.litemall.base.RxPresenter;
import com.mp.litemall.model.entity.Goods;
import com.mp.litemall.model.net.ApiException;
import com.mp.litemall.model.net.HttpResponse;
import com.mp.litemall.model.net.HttpResultFunc;
import com.mp.litemall.model.net.RetrofitHelper;
import com.mp.litemall.presenter.contract.GoodsPublishContract;
import com.mp.litemall.utils.RxUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class GoodsPublishPresenter extends RxPresenter<GoodsPublishContract.View> implements GoodsPublishContract.Presenter {

    @Inject
    public GoodsPublishPresenter() {
    }

    @Override
    public void getGoodDetail(String goodsId) {
        // onLoading is paired with onComplete in both the success and the error callback, so the
        // loading state ends whichever way the call finishes.
        mView.onLoading();
        // The RxUtil transformers are applied before onErrorResumeNext, so failures raised while
        // unwrapping the result also pass through HttpResultFunc before they reach the error
        // callback.
        Subscription subscribe = RetrofitHelper.getApi().getGoodsDetail(goodsId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .onErrorResumeNext(new HttpResultFunc<Goods>())
                .subscribe(new Action1<Goods>() {
                    @Override
                    public void call(Goods goods) {
                        mView.onComplete();
                        mView.getDetailSucc(goods);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        // Only a non-empty display message is shown. A null or empty one ends the
                        // loading state without any error on screen.
                        String displayMessage = ((ApiException) throwable).getDisplayMessage();
                        if (!TextUtils.isEmpty(displayMessage)) {
                            mView.showError(displayMessage);
                        }
                    }
                });
        addSubscribe(subscribe);
    }

    /**
     * Uploads every local path in pathList as its own OSS object. Once all have succeeded, it
     * gives the view a map from local path to object key, together with isBanner, which is only
     * passed through. An empty list starts no upload, so the view is never called.
     */
    @Override
    public void uploadImage(final Context context, final ArrayList<String> pathList, final boolean isBanner) {
        // Each batch counts its own finished uploads, compared against pathList.size(). Callbacks
        // run on the OSS client's worker threads, so the counter is atomic and the map concurrent.
        final AtomicInteger successCount = new AtomicInteger();
        final Map<String, String> objectPathList = new ConcurrentHashMap<>();
        // The date is read once per call, so every file of a batch goes under the same day's
        // folder even if its upload finishes on a later day.
        Calendar cal = Calendar.getInstance();

        String y = cal.get(Calendar.YEAR) + "";
        // Calendar.MONTH counts from zero, so one is added: January gives 0 + 1 = 1.
        String m = (cal.get(Calendar.MONTH) + 1) + "";
        String d = cal.get(Calendar.DATE) + "";

        // Month and day are padded to two digits so the folders read MM and dd. For example, 3
        // becomes "03" and 11 stays "11".
        if (Integer.parseInt(m) < 10) {
            m = "0" + m;
        }

        if (Integer.parseInt(d) < 10) {
            d = "0" + d;
        }

        for (int i = 0; i < pathList.size(); i++) {
            long now = System.currentTimeMillis();
            // The time and the user id are read again for each file. The id comes from the "user"
            // preferences under the key "userid".
            String uid = SPUtils.readString(context, "user", "userid");
            // The hash input is the current millisecond, the user id and the file's index, so files
            // of one batch never share a key.
            long key = MD5Utils.toLong(now + uid + i);

            // object key: good/yyyy/MM/dd/<hash>.jpg
            String testObject = "good/" + y + "/" + m + "/" + d + "/" + key + ".jpg";
            KL.i(getClass(), "testObject" + i + ":=====" + testObject);

            // The bucket name is fixed. The object key and the local file path come from this
            // iteration.
            PutObjectRequest put = new PutObjectRequest("shoucangapp", testObject, pathList.get(i));
            // The progress callback only logs byte counts and never reaches the view.
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    TXLog.d("PutObjectRequest:currentSize: " + currentSize + " totalSize: " + totalSize);
                }
            });

            // asyncPutObject returns at once and reports through the callback below, so the loop
            // queues every upload without waiting for any of them.
            OSS oss = OssHelper.getOSSClient(context);
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    TXLog.d("UploadSuccess");
                    // Entries are keyed by local path so the view can match each selected image to
                    // its object key. Duplicate paths in pathList collapse into one entry, but
                    // each upload still counts toward the total.
                    objectPathList.put(request.getUploadFilePath(), request.getObjectKey());
                    // notify the view once every file has been uploaded
                    if (successCount.incrementAndGet() == pathList.size()) {
                        TXLog.d("UploadSuccess" + "    =============  " + "all");
                        // incrementAndGet lets exactly one callback see the final count. For three
                        // files, only the third success to arrive calls uploadSucc, whatever order
                        // the uploads finish in.
                        mView.uploadSucc(objectPathList, isBanner);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {

                    // A failure ends the loading state, and successCount can then no longer reach
                    // pathList.size(), so uploadSucc is not called for this batch. The other
                    // queued uploads keep running.
                    mView.onComplete();

                    // A client-side error shows a fixed message and prints its stack trace, while
                    // a service error shows the server's raw message. The two checks are
                    // independent, so both messages can be shown.
                    if (clientException != null) {
                        mView.showError("\u7f51\u7edc\u5f02\u5e38\uff01");
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        mView.showError(serviceException.getRawMessage());
                    }
                }
            });
        }
    }

    @Override
    public void goodPublish(String shopId, String userId, String name, String type, String detail, String categoryId1, String categoryId2, String specs, String mainpic) {
        // Every field is sent to addGoods in the order received. Success reports only publishSucc,
        // because the response body is never read.
        mView.onLoading();
        TXLog.d("goodPublish" + "    ============= ");
        Subscription subscribe = RetrofitHelper.getApi().addGoods(shopId, userId, name, type, detail, categoryId1, categoryId2, specs, mainpic)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .onErrorResumeNext(new HttpResultFunc<HttpResponse.BaseRes>())
                .subscribe(new Action1<HttpResponse.BaseRes>() {
                    @Override
                    public void call(HttpResponse.BaseRes res) {
                        mView.onComplete();
                        mView.publishSucc();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        String displayMessage = ((ApiException) throwable).getDisplayMessage();
                        if (!TextUtils.isEmpty(displayMessage)) {
                            mView.showError(displayMessage);
                        }
                    }
                });
        addSubscribe(subscribe);
    }


    @Override
    public void updateGoods(String id, String shopId, String userId, String name, String type, String detail, String categoryId1, String categoryId2, String specs, String mainpic) {
        // This uses the same chain as goodPublish, but with the item id in front and updateGoods
        // on the API. It ends in the same publishSucc callback, so that callback alone does not
        // tell the view whether an update or a new publish succeeded.
        mView.onLoading();
        Subscription subscribe = RetrofitHelper.getApi().updateGoods(id, shopId, userId, name, type, detail, categoryId1, categoryId2, specs, mainpic)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .onErrorResumeNext(new HttpResultFunc<HttpResponse.BaseRes>())
                .subscribe(new Action1<HttpResponse.BaseRes>() {
                    @Override
                    public void call(HttpResponse.BaseRes res) {
                        mView.onComplete();
                        mView.publishSucc();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        String displayMessage = ((ApiException) throwable).getDisplayMessage();
                        if (!TextUtils.isEmpty(displayMessage)) {
                            mView.showError(displayMessage);
                        }
                    }
                });
        addSubscribe(subscribe);
    }
}
