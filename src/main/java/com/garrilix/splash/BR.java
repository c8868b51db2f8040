package com.garrilix.splash;

/**
 * Binding property ids of this module, numbered as in the com.brivalio.show name table.
 */
public class BR {
  /**
   * Id 0 stands for all properties at once.
   */
  public static final int _all = 0;

  /**
   * setVariable in the bindings compares against vm and viewModel.
   */
  public static final int vm = 13;

  public static final int viewModel = 14;
}
