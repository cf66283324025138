package com.google.firebase.o;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.m;
import com.google.firebase.components.r;

import org.junit.Test;

public class UserAgentTest {

  private static m<g> library(String name, String version) {
    return m.a(g.class).e(c -> new g(name, version)).c();
  }

  @Test
  public void userAgentJoinsLibrariesThenTheRegistrarSet() {
    i userAgent = new r(null, d.b(), library("x", "1"), library("y", "2")).a(i.class);
    assertEquals("x/1 y/2", userAgent.a());
    e.a().b().add(new g("z", "3"));
    try {
      assertEquals("x/1 y/2 z/3", userAgent.a());
    } finally {
      e.a().b().clear();
    }
    assertEquals("", new r(null, d.b()).a(i.class).a());
  }
}
