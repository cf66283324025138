// Stand-in for a billing item's details.
package com.android.billingclient.api;

public class SkuDetails {

  private final String sku;

  SkuDetails(String sku) {
    this.sku = sku;
  }

  public String b() {
    return sku;
  }
}
