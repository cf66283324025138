package com.google.firebase.l;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Surfaces Heart Beat information for the given SDKs. */
public class d implements f {

  /**
   * Name given to the single worker thread the executor below may create.
   */
  private static final ThreadFactory THREAD_FACTORY =
      r -> new Thread(r, "heartbeat-information-executor");

  private final Executor backgroundExecutor;

  private Provider<g> controllerProvider;

  /** Initialize it using Context. use {@link Component} */
  private d(final Context context, final Set<e> heartBeatInfo) {
    // The controller is made lazily through the provider, so g.a(context) runs on the first get().
    // The executor has no core threads and at most one thread, which ends after 30 seconds idle.
    this(new Lazy<g>(() -> g.a(context)),
        heartBeatInfo,
        new ThreadPoolExecutor(
            0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), THREAD_FACTORY));
  }

  d(
          Provider<g> controllerProvider,
          Set<e> heartBeatInfo,
          Executor executor) {
    this.controllerProvider = controllerProvider;
    this.backgroundExecutor = executor;
  }

  /** @return A component required for {@link d}. */
  public static Component<f> b() {
    return Component.builder(f.class)
        .add(Dependency.required(Context.class))
        .add(Dependency.setOf(e.class))
        .factory(c -> new d(c.get(Context.class),
            c.setOf(e.class)))
        .build();
  }

  /**
   * Fetches the Heart Beat code for the given SDK.
   *
   * @return A type which indicates if a Heart Beat is being recorded.
   */
  @Override
  public a_2 a(String sdkName) {

    // One timestamp serves both checks, so the sdk and global decisions refer to the same instant.
    long currentTime = System.currentTimeMillis();
    boolean sdkHeartBeat = controllerProvider.get().d(sdkName, currentTime);
    boolean globalHeartBeat = controllerProvider.get().c(currentTime);

    // The two flags map to four results; both true must be tested first so it wins over GLOBAL and
    // SDK.
    if (sdkHeartBeat && globalHeartBeat) {
      return a_2.COMBINED;
    }

    if (globalHeartBeat) {
      return a_2.GLOBAL;
    }

    if (sdkHeartBeat) {
      return a_2.SDK;
    }

    return a_2.NONE;
  }
}
