/*
 * Maps OCR and file-processing error codes in the range 20005 to 20027 to fixed messages. Any
 * other code uses the base exception's message, and falls back to a generic error resource when
 * that message is null or empty.
 */
package com.solnero.androidpdfchanger.model.ex

import android.text.TextUtils
import com.solnero.androidpdfchanger.utils.ContextProvider
import com.solnero.androidpdfchanger.R
import com.obrodex.frame.exception.AppException

class OcrException(errorCode: Int) : AppException(errorCode) {
    override val message: String
        get() {
            // The when runs on each read of message, so the text is rebuilt on every access. Codes
            // without a branch, such as 20026, fall to else.
            return when (errorCode) {
                // 文件名重复
                20005 -> {
                    "文件名重复"
                }
                // 文件夹名重复
                20006 -> {
                    "文件夹名重复"
                }
                // 文件下载失败
                20007 -> {
                    "文件下载失败"
                }
                // 图片尺寸太小
                20008 -> {
                    "图片尺寸太小"
                }
                // 20009 and 20010 differ only in the size limit they state, 100M versus 20M.
                20009 -> {
                    "文件大小超出限制(100M)"
                }
                20010 -> {
                    "文件大小超出限制(20M)"
                }
                // 图片尺寸超过限制
                20011 -> {
                    "图片尺寸超过限制"
                }
                // 转换失败
                20012 -> {
                    "转换失败"
                }
                // 识别内容为空
                20013 -> {
                    "识别内容为空"
                }
                // 音频提取失败
                20014 -> {
                    "提取视频声音失败"
                }
                // This is the only size limit here that is given for audio, at 200M.
                20015 -> {
                    "暂不支持大于200M的音频"
                }
                // 图片压缩失败
                20016 -> {
                    "图片压缩失败"
                }
                // 图片修改尺寸失败
                20017 -> {
                    "图片修改尺寸失败"
                }
                // 参数错误
                20018 -> {
                    "参数错误"
                }
                // 不支持的图片尺寸
                20019 -> {
                    "不支持的图片尺寸"
                }
                // 获取证件照失败
                20020 -> {
                    "获取证件照失败"
                }
                // 照片尺寸过小,不支持修复
                20021 -> {
                    "照片尺寸过小,不支持修复"
                }
                // 不支持的照片尺寸
                20022 -> {
                    "不支持的照片尺寸"
                }
                // PDF文件不包含图片
                20023 -> {
                    "PDF文件不包含图片"
                }
                // 提取PDF页失败
                20024 -> {
                    "提取PDF页失败"
                }
                // PDF合并失败
                20025 -> {
                    "PDF合并失败"
                }
                // 密码错误
                20027 -> {
                    "密码错误"
                }
                else -> {
                    // Same fallback as CorrectionException: a null or empty base message gives the
                    // generic resource string.
                    var msg = super.message
                    if (TextUtils.isEmpty(msg)) {
                        with(ContextProvider.getContext()) {
                            msg = resources.getString(R.string.better_error_serer)
                        }
                    }
                    msg
                }
            }
        }
}
