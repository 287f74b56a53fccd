/*
 * Integer ids naming bindable variables; id 0 means every property changed.
 */
package com.torlatec.jycar;

public class BR {
  public static final int _all = 0;

  public static final int model = 2;

  public static final int viewModel = 1;
}
