// Stand-in for the billing connection listener.
package com.android.billingclient.api;

public interface e {
  void a();

  void b(g billingResult);
}
