// Replacement for Firebase's global library version registrar: one set of library versions for the app.
package com.google.firebase.o;

import java.util.LinkedHashSet;
import java.util.Set;

public class e {

  private static final e INSTANCE = new e();

  private final Set<g> versions = new LinkedHashSet<>();

  public static e a() {
    return INSTANCE;
  }

  public Set<g> b() {
    return versions;
  }
}
