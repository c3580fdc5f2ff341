/*
 * RuntimeException that carries an integer errorCode alongside its message.
 */
package com.solnero.androidpdfchanger.pdfConverter.net

class MyException(code:Int,exc: String) : RuntimeException(exc) {
    val errorCode = code
}
