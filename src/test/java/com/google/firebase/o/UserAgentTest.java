/*
 * Checks that i.a joins each name/version pair given to the runtime, then those in e's shared set,
 * separated by spaces, and gives an empty string when there are none.
 */
package com.google.firebase.o;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import java.util.Collections;

import org.junit.Test;

public class UserAgentTest {

  @Test
  public void userAgentJoinsLibrariesThenTheRegistrarSet() {
    i userAgent = new ComponentRuntime(Runnable::run, Collections.emptyList(), d.b(),
        Component.intoSet(new g("x", "1"), g.class), Component.intoSet(new g("y", "2"), g.class))
        .get(i.class);
    assertEquals("x/1 y/2", userAgent.a());
    e.a().b().add(new g("z", "3"));
    try {
      assertEquals("x/1 y/2 z/3", userAgent.a());
    } finally {
      // The set in e is static, so z must be cleared for later tests.
      e.a().b().clear();
    }
    assertEquals("", new ComponentRuntime(Runnable::run, Collections.emptyList(), d.b())
        .get(i.class).a());
  }
}
