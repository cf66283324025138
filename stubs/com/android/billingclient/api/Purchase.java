// Stand-in for a billing purchase.
package com.android.billingclient.api;

import java.util.List;

/**
 * Holds an item name and token; b always gives 1.
 */
public class Purchase {

  private final String sku;
  private final String token;
  boolean acknowledged;

  Purchase(String sku, String token) {
    this.sku = sku;
    this.token = token;
  }

  public int b() {
    return 1;
  }

  public String c() {
    return token;
  }

  public String e() {
    return sku;
  }

  public boolean f() {
    return acknowledged;
  }

  public static class a_2 {
    private final List<Purchase> purchases;

    a_2(List<Purchase> purchases) {
      this.purchases = purchases;
    }

    public List<Purchase> a() {
      return purchases;
    }
  }
}
