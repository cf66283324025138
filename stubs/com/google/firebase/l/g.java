// Replacement for Firebase's heart beat controller: the last heart beat of each sdk and the global one, kept in SharedPreferences.
package com.google.firebase.l;

import android.content.Context;
import android.content.SharedPreferences;

public class g {

  private static final long DAY = 24 * 60 * 60 * 1000L;

  private final SharedPreferences prefs;

  private g(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  public static g a(Context context) {
    return new g(context.getSharedPreferences("FirebaseHeartBeat", Context.MODE_PRIVATE));
  }

  public boolean d(String sdkName, long time) {
    return due("sdk " + sdkName, time);
  }

  public boolean c(long time) {
    return due("global", time);
  }

  private synchronized boolean due(String key, long time) {
    if (prefs.contains(key) && time - prefs.getLong(key, 0) < DAY) {
      return false;
    }
    prefs.edit().putLong(key, time).apply();
    return true;
  }
}
