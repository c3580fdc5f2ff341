package com.solnero.androidpdfchanger.model.localbean

import java.io.Serializable

/**
 * 文件对象
 */
data class FileEntity(var id: String, //id
                      var name: String, //文件名
                      var size: Long, //文件大小
                      var path: String, //当前文件路径
                      var time: Long, //文件时间
                      var type: String //文件类型
) : Serializable
