package com.mp.litemall.model.net;

/**
 * 接口返回的统一外壳：{"code": 0, "msg": "操作成功", "data": ...}。code 为 0 表示成功，
 * 其余为失败，msg 为要展示的说明。
 */
public class HttpResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * Payload of calls whose data is not read (data may be {} or absent).
     */
    public static class BaseRes {
    }

    /**
     * 入驻申请的结果：入驻费订单号和金额（如 "0.01"）
     */
    public static class ShopApplyResp {
        private String orderno;
        private String total;

        public String getOrderno() {
            return orderno;
        }

        public String getTotal() {
            return total;
        }
    }
}
