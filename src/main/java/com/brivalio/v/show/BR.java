/*
 * Declares integer ids for data binding properties as compile-time constants, listed in no numeric
 * order.
 */
package com.brivalio.v.show;

/**
 * Binding property ids. The values 0..13 match the com.brivalio.show name table; 14..16 follow it.
 */
public class BR {
  public static final int _all = 0;

  /**
   * all is an alias of _all, so both read 0. The ids 1, 4, 5 and 10 have no constant in this
   * class.
   */
  public static final int all = 0;

  public static final int mSeeVideo = 8;

  public static final int seeVideo = 11;

  public static final int mBtnType = 6;

  public static final int controller = 3;

  public static final int click = 2;

  public static final int sm = 12;

  public static final int mWatchVideo = 9;

  public static final int vm = 13;

  public static final int mController = 7;

  public static final int viewModel = 14;

  public static final int clickProxy = 15;

  public static final int showWith = 16;
}
