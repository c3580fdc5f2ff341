package com.solnero.framework.base;

/**
 * EventBus事件
 *
 */
public class SolneRoEvent<T> {

    /**
     * The default code; every constructor overwrites it.
     */
    public static final int UNKNOWN = -1;

    /**
     * 消息码
     */
    private int eventCode = UNKNOWN;

    /**
     * 数据
     */
    private T data;

    /**
     * 发送事件类
     */
    private Class<?> fromCls;

    /**
     * 创建事件
     *
     * @param eventCode EventCode
     * @param data      Data
     * @param cls       Class
     */
    public SolneRoEvent(int eventCode, T data, Class<?> cls) {
        this.eventCode = eventCode;
        this.data = data;
        this.fromCls = cls;
    }

    /**
     * 发送消息
     *
     * @param eventCode Code
     * @param cls       Class
     */
    public SolneRoEvent(int eventCode, Class<?> cls) {
        // An event with no payload, so getData returns null.
        this(eventCode, null, cls);
    }

    /**
     * 发送消息
     *
     * @param eventCode Code
     */
    public SolneRoEvent(int eventCode) {
        // The sender class stays null until setFromCls is called.
        this(eventCode, null, null);
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }

    public void setFromCls(Class<?> fromCls) {
        this.fromCls = fromCls;
    }

    public Class<?> getFromCls() {
        return fromCls;
    }

    @Override
    public String toString() {
        // data is left out of the string.
        return "SolneRoEvent [ fromCls=" + fromCls + ", eventCode=" + eventCode + "]";
    }

}
