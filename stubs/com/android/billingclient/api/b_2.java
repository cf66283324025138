// Stand-in for the billing acknowledge listener.
package com.android.billingclient.api;

public interface b_2 {
  void a(g billingResult);
}
