// Stand-in for the ads initialiser: it is ready at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.y.b_2;
import com.google.android.gms.ads.y.c_2;

public class n {
  public static void a(Context context, c_2 listener) {
    listener.a(new b_2());
  }
}
