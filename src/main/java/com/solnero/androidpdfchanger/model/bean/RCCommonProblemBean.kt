/*
 * Holds a question and its answer, both stored as Int values.
 */
package com.solnero.androidpdfchanger.model.bean

data class RCCommonProblemBean (val question:Int,val answer:Int)
