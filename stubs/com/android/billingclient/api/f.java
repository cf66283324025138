// Stand-in for the billing purchase flow parameters.
package com.android.billingclient.api;

/**
 * Nested builder a_2 wraps given SkuDetails.
 */
public class f {

  final SkuDetails details;

  private f(SkuDetails details) {
    this.details = details;
  }

  public static a_2 e() {
    return new a_2();
  }

  public static class a_2 {
    private SkuDetails details;

    public void b(SkuDetails details) {
      this.details = details;
    }

    public f a() {
      return new f(details);
    }
  }
}
