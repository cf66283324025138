// Stand-in for the billing item details query.
package com.android.billingclient.api;

import java.util.List;

public class i {

  final List<String> skus;

  private i(List<String> skus) {
    this.skus = skus;
  }

  public static a_2 c() {
    return new a_2();
  }

  public static class a_2 {
    private List<String> skus;

    public void b(List<String> skus) {
      this.skus = skus;
    }

    /**
     * The type is ignored here; the store's builder keeps it.
     */
    public void c(String type) {
    }

    public i a() {
      return new i(skus);
    }
  }
}
