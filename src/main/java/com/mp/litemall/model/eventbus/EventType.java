/*
 * String constants naming the kinds of events the app posts. Events are told apart by these
 * values, not by the constant names, so two constants given the same value could not be
 * distinguished.
 */
package com.mp.litemall.model.eventbus;

public interface EventType {

    String EVENT_TYPE_UPDATE_USER = "type_update_user";//更新用户信息
    String EVENT_TYPE_LOGOUT = "type_logout";//退出登录
    String EVENT_TYPE_UPDATE_LOGINED_UI = "type_update_logined_ui";//更新登陆页面
    String EVENT_TYPE_PAY_SUCCESS = "type_pay_success";//用户支付成功

    String EVENT_TYPE_CLASSIFY_CHOOSE = "type_choose_classify";//选择开店类型

    String EVENT_TYPE_UPDATE_USER_HEAD = "type_update_user_head";//更新用户头像
    String EVENT_TYPE_UPDATE_USER_NAME = "type_update_user_name";//更新用户名称


}
