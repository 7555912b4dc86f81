package com.mp.litemall.model.eventbus;

/**
 * EventBus 事件：type 为 EventType 中的事件名，其余字段按事件携带
 */
public class EventEntity {

    private String type;
    private String str;
    private String id;
    private Object obj;

    public EventEntity(String type) {
        this.type = type;
    }

    public EventEntity(String type, String str) {
        this.type = type;
        this.str = str;
    }

    /**
     * For "type_choose_classify": id is the parent classify's id, obj the chosen child Classify.
     */
    public EventEntity(String type, String id, Object obj) {
        this.type = type;
        this.id = id;
        this.obj = obj;
    }

    public String getType() {
        return type;
    }

    public String getStr() {
        return str;
    }

    public String getId() {
        return id;
    }

    public Object getObj() {
        return obj;
    }
}
