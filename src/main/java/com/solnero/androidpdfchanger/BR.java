/*
 * Holds fixed integer ids keyed by binding variable name, such as viewModel, presenter and the
 * click handlers. The names from _all to wechat run 0 to 27 in alphabetical order.
 * cropMoreCallback follows at 28 and des at 4104. Each constant is static final, so uses compiled
 * elsewhere take in its value at build time.
 */
package com.solnero.androidpdfchanger;

public class BR {
  public static final int _all = 0;

  public static final int actions = 1;

  public static final int callback = 2;

  public static final int click = 3;

  public static final int clickEvent = 4;

  public static final int clickEvents = 5;

  public static final int clickHandler = 6;

  public static final int clickListener = 7;

  public static final int clicks = 8;

  public static final int data = 9;

  public static final int fragment = 10;

  public static final int handler = 11;

  public static final int host = 12;

  public static final int isVip = 13;

  public static final int listener = 14;

  public static final int menu = 15;

  public static final int onClick = 16;

  public static final int owner = 17;

  public static final int presenter = 18;

  public static final int qq = 19;

  public static final int resultTitle = 20;

  public static final int spec = 21;

  public static final int specName = 22;

  public static final int title = 23;

  public static final int titleText = 24;

  public static final int view = 25;

  public static final int viewModel = 26;

  public static final int wechat = 27;

  public static final int cropMoreCallback = 28;
  public static final int des = 4104;
}
