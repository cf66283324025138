// Replacement for a Firebase component dependency: r makes what a factory asks for when it asks.
package com.google.firebase.components;

public class t {

  public static t h(Class<?> type) {
    return new t();
  }

  public static t i(Class<?> type) {
    return new t();
  }
}
