/*
 * Static helpers that each open one app screen from a given Context, putting their inputs into
 * named Intent extras that the target screen reads back. Most build an explicit Intent and call
 * startActivity directly. The login helper goes through the private jump, which sends no extras.
 * The picture helper instead configures PictureSelector and starts it for a result, so the caller
 * has to handle its requestCode in onActivityResult.
 */
package com.mp.litemall.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.guotiny.library.component.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.mp.litemall.R;
import com.mp.litemall.model.entity.Classify;
import com.mp.litemall.model.entity.Goods;
import com.mp.litemall.model.entity.Notice;
import com.mp.litemall.model.entity.Store;
import com.mp.litemall.ui.activity.CategoryChooseActivity;
import com.mp.litemall.ui.activity.GoodSortActivity;
import com.mp.litemall.ui.activity.GoodsDetailActivity;
import com.mp.litemall.ui.activity.GoodsModifyActivity;
import com.mp.litemall.ui.activity.LoginActivity;
import com.mp.litemall.ui.activity.RichTextActivity;
import com.mp.litemall.ui.activity.StoreDetailActivity;
import com.mp.litemall.ui.activity.WebPageActivity;

public class JumpUtil {

    /**
     * Used when the target needs no extras. The Intent is explicit, so only clazz decides which
     * screen opens.
     */
    private static void jump(Context context, Class<?> clazz) {
        context.startActivity(new Intent(context, clazz));
    }

    /**
     * 跳转到登录页面
     *
     * @param context
     */
    public static void go2LoginActivity(Context context) {
        jump(context, LoginActivity.class);
    }

    /**
     * 跳转到商品分类界面
     */
    public static void goToCategoryActivity(Context context, int from) {
        Intent intent = new Intent(context, CategoryChooseActivity.class);
        // from is passed on unchanged, and CategoryChooseActivity decides what it means.
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * 跳转到商品详情页面
     *
     * @param context
     * @param id
     */
    public static void goToGoodsDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);

    }

    /**
     * 跳转到商品修改页面
     *
     * @param context
     * @param item
     */
    public static void goToGoodsModifyActivity(Context context, Goods item) {
        Intent intent = new Intent(context, GoodsModifyActivity.class);
        // The id goes out as a String (id 42 becomes "42"), the same type that
        // goToGoodsDetailActivity sends under the same key. A null item throws here.
        intent.putExtra("id", item.getId() + "");
        context.startActivity(intent);

    }

    public static void goToGoodsSortActivity(Context context, Classify current, boolean isSearchFlag) {
        Intent intent = new Intent(context, GoodSortActivity.class);
        // Classify and Store are put as objects, so each must be a type putExtra accepts, such as
        // Parcelable or Serializable.
        intent.putExtra("classify", current);
        intent.putExtra("isSearchFlag", isSearchFlag);
        context.startActivity(intent);
    }

    public static void go2StoreDetailActivity(Context context, Store store) {
        Intent intent = new Intent(context, StoreDetailActivity.class);
        intent.putExtra("store", store);
        context.startActivity(intent);
    }

    public static void goToRichPageActivity(Context context, String title, int type) {
        Intent intent = new Intent(context, RichTextActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Sends the same title and type keys as the overload above, plus the Notice under "item", so
     * the receiver reads both forms the same way.
     */
    public static void goToRichPageActivity(Context context, String title, int type, Notice item) {
        Intent intent = new Intent(context, RichTextActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("item", item);
        context.startActivity(intent);
    }

    public static void goToWebPageActivity(Context context, String title, String url, String content, String img) {
        Intent intent = new Intent(context, WebPageActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("content", content);
        intent.putExtra("img", img);
        context.startActivity(intent);
    }

    /**
     * 打开相册选图（可拍照，压缩），结果在 onActivityResult(requestCode) 中用
     * PictureSelector.obtainMultipleResult 取出
     */
    public static void goToPictureSelector(Activity activity, int max, int requestCode) {
        // Starts the gallery with forResult, so the chosen images come back to
        // activity.onActivityResult under requestCode. The selection mode follows max: 1 gives
        // single mode, and 3 gives multiple mode with 1 to 3 images. Only still images are
        // offered, with a camera entry, preview and compression.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(max)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(max > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .isGif(false)
                .openClickSound(false)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }
}
