/*
 * Maps five names to fixed integer ids 0 to 4, with _all as 0.
 */
package com.valtanix.farmitra;

public class BR {
  public static final int _all = 0;

  public static final int barobj = 1;

  public static final int cntrobj = 2;

  public static final int viewModel = 3;

  public static final int wobj = 4;
}
