package com.google.firebase.o;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class d implements i {

  private final String libraryUserAgent;
  private final e registrar;

  /**
   * Generate User Agent string using a set of libraries.
   *
   * @param libraries given set of {@link g}
   * @param registrar given instance of {@link e}
   */
  d(Set<g> libraries, e registrar) {
    // The library part is built once here; only the registrar's set is read again on each call.
    libraryUserAgent = toUserAgent(libraries);
    this.registrar = registrar;
  }

  /** Register Component to the Component system. */
  public static Component<i> b() {
    return Component.builder(i.class)
        .add(Dependency.setOf(g.class))
        .factory(c -> new d(
            c.setOf(g.class),
            e.a()))
        .build();
  }

  /**
   * Entries are "b()/c()" joined by single spaces in set iteration order, with no trailing space.
   * Two entries give "x/1 y/2"; an empty set gives "".
   */
  private static String toUserAgent(Set<g> libraries) {
    final StringBuilder userAgent = new StringBuilder();

    Iterator<g> iterator = libraries.iterator();
    while (iterator.hasNext()) {
      final g lib = iterator.next();

      userAgent
              .append(lib.b())
              .append('/')
              .append(lib.c());
      if (iterator.hasNext()) {
        userAgent.append(' ');
      }
    }

    return userAgent.toString();
  }

  /**
   * Returns the User Agent String.
   *
   * @return User Agent String for the given set of libraries.
   */
  @Override
  public String a() {
    // Skipping an empty registrar set keeps a trailing space off the result.
    if (registrar.b().isEmpty()) {
      return libraryUserAgent;
    }
    return libraryUserAgent + ' ' + toUserAgent(registrar.b());
  }
}
