// Stand-in for the billing purchase update listener.
package com.android.billingclient.api;

import java.util.List;

public interface h {
  void a(g billingResult, List<Purchase> purchases);
}
