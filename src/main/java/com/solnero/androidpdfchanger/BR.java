package com.solnero.androidpdfchanger;

/**
 * Data-binding variable ids. The id _all (0) means every variable.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int qq = 2;

  public static final int viewModel = 3;

  public static final int wechat = 4;
}
