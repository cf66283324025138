/*
 * Builds f from a runtime that holds only the context and d.b(). It then checks the kind f.a
 * reports for an sdk as the per-sdk and global times that g keeps in shared preferences change.
 */
package com.google.firebase.l;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.format.DateUtils;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatTest {

  private final Context context = RuntimeEnvironment.getApplication();

  private f heartBeat() {
    return new ComponentRuntime(Runnable::run, Collections.emptyList(),
        Component.of(context, Context.class), d.b()).get(f.class);
  }

  @Test
  public void firstIsCombinedThenEachSdkOncePerDay() {
    f heartBeat = heartBeat();
    assertEquals(f.a_2.COMBINED, heartBeat.a("x"));
    assertEquals(f.a_2.NONE, heartBeat.a("x"));
    assertEquals(f.a_2.SDK, heartBeat.a("y"));
  }

  @Test
  public void globalAloneDueGivesGlobal() {
    long now = System.currentTimeMillis();
    // A global time a full day old is due again while z's time, set to now, is not, so only the
    // global beat is due.
    g.a(context).c(now - DateUtils.DAY_IN_MILLIS);
    g.a(context).d("z", now);
    assertEquals(f.a_2.GLOBAL, heartBeat().a("z"));
  }
}
