/*
 * Loads and edits the user's profile: it fetches user info, changes the nickname and replaces the
 * head image. Replacing the image takes two stages. uploadImage puts the local file into object
 * storage with the Alibaba OSS client, and only when that upload succeeds does it call
 * updateHeadImage, which saves the URL on the server and notifies the view. The network methods
 * share one pattern: show loading, run the Retrofit call through the RxUtil transformers and
 * HttpResultFunc, close loading in both callbacks, then report success or the error's display
 * message to mView.
 */
package com.mp.litemall.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.guotiny.library.utils.SPUtils;
import com.mp.litemall.R;
import com.mp.litemall.alioss.OssHelper;
import com.mp.litemall.app.App;
import com.mp.litemall.base.RxPresenter;
import com.mp.litemall.model.entity.User;
import com.mp.litemall.model.net.ApiException;
import com.mp.litemall.model.net.HttpResultFunc;
import com.mp.litemall.model.net.RetrofitHelper;
import com.mp.litemall.model.response.UserRes;
import com.mp.litemall.presenter.contract.PersonalDataContract;
import com.mp.litemall.utils.OssUrlUtil;
import com.mp.litemall.utils.RxUtil;

import java.util.Calendar;

import javax.inject.Inject;

import rx.functions.Action1;

public class PersonalDataPresenter extends RxPresenter<PersonalDataContract.View> implements PersonalDataContract.Presenter {


    @Inject
    public PersonalDataPresenter() {

    }

    @Override
    public void getUserInfo(String userid, final int type) {
        mView.onLoading();
        addSubscribe(RetrofitHelper.getApi()
                .getUserInfo(userid)
                .compose(RxUtil.<User>rxSchedulerHelper())
                .compose(RxUtil.<User>handleResult())
                .onErrorResumeNext(new HttpResultFunc<User>())
                .subscribe(new Action1<User>() {
                    @Override
                    public void call(User user) {
                        mView.onComplete();
                        mView.getUserInfoSucc(user, type);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        ApiException exception = (ApiException) throwable;
                        String errorMsg = exception.getDisplayMessage();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            mView.showError(errorMsg);
                        }
                    }
                })
        );
    }


    @Override
    public void uploadImage(Context context, final String uid, String path) {
        mView.onLoading();
        // Object key: user/yyyy/MM/dd/<time><userid>.jpg
        Calendar date = Calendar.getInstance();
        String year = date.get(Calendar.YEAR) + "";
        // Calendar.MONTH counts from 0, so one is added: the third month gives 2 + 1 = 3, which
        // the check below pads to "03".
        String month = (date.get(Calendar.MONTH) + 1) + "";
        String day = date.get(Calendar.DATE) + "";
        // Values below 10 get a leading zero so every date segment of the key has two digits; for
        // example, day 7 becomes "07".
        if (Integer.parseInt(month) < 10) {
            month = "0" + month;
        }
        if (Integer.parseInt(day) < 10) {
            day = "0" + day;
        }
        long currentTime = System.currentTimeMillis();
        String userid = SPUtils.readString(context, "user", "userid");

        // currentTime + userid is long-to-String concatenation, not addition: millis 123 and
        // userid "42" give "12342". Uploads made in different milliseconds therefore get different
        // names.
        final String testObject = "user/" + year + "/" + month + "/" + day + "/" + (currentTime + userid) + ".jpg";

        // The request takes the bucket, the object key and the local file path. The progress
        // callback below only logs byte counts.
        PutObjectRequest put = new PutObjectRequest("example-bucket", testObject, path);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        OssHelper.getOSSClient(context).asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                // Built from the same bucket and testObject, so the saved URL is where the upload is served.
                String url = OssUrlUtil.getUrl("example-bucket", testObject);
                // onComplete is not called here because updateHeadImage shows loading again and
                // closes it when the server replies.
                updateHeadImage(uid, url);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                mView.onComplete();
                // 请求异常
                if (clientExcepion != null) {
                    mView.showError("网络异常！");
                    clientExcepion.printStackTrace();

                }
                if (serviceException != null) {
                    mView.showError(serviceException.getRawMessage());
                }
            }
        });
    }

    @Override
    public void updateHeadImage(String uid, final String url) {
        mView.onLoading();
        addSubscribe(RetrofitHelper.getApi()
                .updateUserHeadImage(uid, url)
                .compose(RxUtil.<UserRes>rxSchedulerHelper())
                .compose(RxUtil.<UserRes>handleResult())
                .onErrorResumeNext(new HttpResultFunc<UserRes>())
                .subscribe(new Action1<UserRes>() {
                    @Override
                    public void call(UserRes userRes) {
                        mView.onComplete();
                        if (userRes != null) {
                            mView.updateImageSuccess(url);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        ApiException exception = (ApiException) throwable;
                        String errorMsg = exception.getDisplayMessage();
                        mView.showError(errorMsg);
                    }
                })
        );
    }

    @Override
    public void updateUserName(String uid, String name) {
        mView.onLoading();
        addSubscribe(RetrofitHelper.getApi()
                .updateUserNickName(uid, name)
                .compose(RxUtil.<UserRes>rxSchedulerHelper())
                .compose(RxUtil.<UserRes>handleResult())
                .onErrorResumeNext(new HttpResultFunc<UserRes>())
                .subscribe(new Action1<UserRes>() {
                    @Override
                    public void call(UserRes userRes) {
                        mView.onComplete();
                        if (userRes != null) {
                            mView.updateSuccess(App.getContext().getString(R.string.modify_success));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        ApiException exception = (ApiException) throwable;
                        String errorMsg = exception.getDisplayMessage();
                        mView.showError(errorMsg);
                    }
                })
        );
    }
}
