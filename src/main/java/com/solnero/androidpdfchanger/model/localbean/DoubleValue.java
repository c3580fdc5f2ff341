/*
 * Generic pair of two public mutable fields with no constructor logic; both start null.
 */
package com.solnero.androidpdfchanger.model.localbean;

public class DoubleValue<T, E> {

    public T left;

    public E right;

}
