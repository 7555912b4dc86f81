package com.mp.litemall.model.entity;

import java.io.Serializable;

/**
 * 公告。The field names are the JSON keys. Serializable because it is put in an Intent.
 */
public class Notice implements Serializable {

    private int id;
    private int type;
    private String notice_title;
    /**
     * 公告内容（HTML）
     */
    private String notice_content;
    private String create_time;

    public String getNotice_title() {
        return notice_title;
    }

    public String getNotice_content() {
        return notice_content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
