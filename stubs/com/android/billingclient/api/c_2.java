// Stand-in for the billing client, a store service: it answers unpaid unless test code sets paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class c_2 {

  public static boolean paid;
  public static final List<Purchase> owned = new ArrayList<>();

  private final h listener;

  private c_2(h listener) {
    this.listener = listener;
  }

  public static a_2 c(Context context) {
    return new a_2();
  }

  public void f(e listener) {
    listener.b(new g(0));
  }

  public void e(i params, j listener) {
    List<SkuDetails> details = new ArrayList<>();
    for (String sku : params.skus) {
      details.add(new SkuDetails(sku));
    }
    listener.a(new g(0), details);
  }

  public Purchase.a_2 d(String type) {
    return new Purchase.a_2(new ArrayList<>(owned));
  }

  /**
   * Unlike the store's client, which asks the user through the store, this stub settles a purchase
   * at once from the static paid flag and owned list, which every client shares.
   */
  public g b(Activity activity, f params) {
    if (params.details == null) {
      return new g(5);
    }
    String sku = params.details.b();
    if (!paid) {
      listener.a(new g(1), null);
    } else if (owned.stream().anyMatch(p -> p.e().equals(sku))) {
      listener.a(new g(7), null);
    } else {
      Purchase purchase = new Purchase(sku, UUID.randomUUID().toString());
      owned.add(purchase);
      listener.a(new g(0), Collections.singletonList(purchase));
    }
    return new g(0);
  }

  public void a(com.android.billingclient.api.a_2 params, b_2 listener) {
    for (Purchase purchase : owned) {
      purchase.acknowledged |= purchase.c().equals(params.token);
    }
    listener.a(new g(0));
  }

  public static class a_2 {
    private h listener;

    public void c(h listener) {
      this.listener = listener;
    }

    public void b() {
    }

    public c_2 a() {
      return new c_2(listener);
    }
  }
}
