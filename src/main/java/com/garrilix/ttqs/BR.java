/*
 * Integer ids for bindable variables, which bindings compare in setVariable and their change
 * handlers; upper- and lower-case names share values, so ALL and _all are both 0.
 */
package com.garrilix.ttqs;

public class BR {
  public static final int TEXT = 10;

  public static final int ITEM = 4;

  public static final int CLICK = 2;

  public static final int CALLBACK = 1;

  public static final int VM = 13;

  public static final int ALL = 0;

  public static final int RESOURCE = 5;

  public static final int _all = 0;

  public static final int callback = 1;

  public static final int click = 2;

  public static final int text = 10;
}
