// Stand-in for a billing result.
package com.android.billingclient.api;

public class g {

  private final int code;

  g(int code) {
    this.code = code;
  }

  public int a() {
    return code;
  }
}
