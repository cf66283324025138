// Stand-in for the billing acknowledge parameters.
package com.android.billingclient.api;

/**
 * Builder a_3 wraps the set token.
 */
public class a_2 {

  final String token;

  private a_2(String token) {
    this.token = token;
  }

  public static a_3 b() {
    return new a_3();
  }

  public static class a_3 {
    private String token;

    public void b(String token) {
      this.token = token;
    }

    public a_2 a() {
      return new a_2(token);
    }
  }
}
