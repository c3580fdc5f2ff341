package com.solnero.androidpdfchanger.model;

/**
 * Signals posted between screens; the values carry no data of their own.
 */
public enum EventBusEntity {

    /**
     * 打开 管理
     */
    OPEN_MANAGE,
    /**
     * 关闭 管理
     */
    CLOSE_MANAGE,
    /**
     * 更新列表数据
     */
    RENOVATE_LIST_FILE,
    /**
     * 更新列表页面
     */
    REFRESH_LIST,
    /**
     * 保存文件
     */
    SAVE_FILE,
    /**
     * 刷新状态完成
     */
    REFRESH_OK

}
