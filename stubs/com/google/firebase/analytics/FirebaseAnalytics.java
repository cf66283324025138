// Stand-in for Firebase Analytics: getInstance starts the app's Firebase components and logs their heart beat and user agent.
package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.l.f;
import com.google.firebase.o.g;
import com.google.firebase.o.i;

import java.util.Collections;

public class FirebaseAnalytics {

  private static final String SDK = "fire-analytics";

  private static FirebaseAnalytics instance;

  private final Context context;

  private FirebaseAnalytics(Context context) {
    this.context = context;
    ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.emptyList(),
        Component.of(context, Context.class), com.google.firebase.l.d.b(),
        com.google.firebase.o.d.b(), Component.intoSet(new g(SDK, "1.0"), g.class));
    f.a_2 heartBeat = runtime.get(f.class).a(SDK);
    Log.i("FirebaseAnalytics", "heart beat " + heartBeat + " (" + heartBeat.c() + "), user agent "
        + runtime.get(i.class).a());
  }

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    Context app = context.getApplicationContext();
    // Unlike the real singleton, a new application context, as each Robolectric test has, builds
    // and logs afresh.
    if (instance == null || instance.context != app) {
      instance = new FirebaseAnalytics(app);
    }
    return instance;
  }
}
