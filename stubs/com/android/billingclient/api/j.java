// Stand-in for the billing item details listener.
package com.android.billingclient.api;

import java.util.List;

public interface j {
  void a(g billingResult, List<SkuDetails> skuDetailsList);
}
