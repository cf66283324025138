// Replacement for the Firebase component container that factories take their dependencies from.
package com.google.firebase.components;

import java.util.Set;

public interface o {
  <T> T a(Class<T> type);

  <T> Set<T> c(Class<T> type);
}
