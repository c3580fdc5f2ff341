/*
 * Unchecked exception that carries an integer error code, set once by the constructor, alongside
 * its message.
 */
package com.solnero.androidpdfchanger.net.bean

class MyException : RuntimeException {

    var errorCode: Int = 0
        private set

    constructor(errorCode: Int, exc: String) : super(exc) {
        this.errorCode = errorCode
    }
}
