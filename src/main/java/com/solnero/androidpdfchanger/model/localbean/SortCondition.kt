package com.solnero.androidpdfchanger.model.localbean

/**
 * 文件排序条件
 */
class SortCondition(var sortType: String,  //排序方式
                    var isDesc: Boolean //降序/升序
)
