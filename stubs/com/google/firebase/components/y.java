// Replacement for Firebase's lazy provider: it makes its value once, on the first get().
package com.google.firebase.components;

import com.google.firebase.m.b_2;

public class y<T> implements b_2<T> {

  private final b_2<T> provider;
  private T value;

  public y(b_2<T> provider) {
    this.provider = provider;
  }

  @Override
  public synchronized T get() {
    if (value == null) {
      value = provider.get();
    }
    return value;
  }
}
