/*
 * Fixed integer ids for three names, with _all set to 0.
 */
package com.base.lib_im;

public class BR {
  public static final int _all = 0;

  public static final int model = 2;

  public static final int viewModel = 1;
}
