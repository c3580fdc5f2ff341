package com.obrodex.album.camerax

/**
 * 闪光灯模式：自动、打开、关闭、常亮（顺序即 ordinal，标题图标按它选择）
 */
enum class CameraLightMode {
    AUTO,
    OPEN,
    CLOSE,
    ALWAYS
}
