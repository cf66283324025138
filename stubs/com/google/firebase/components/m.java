// Replacement for a Firebase component: the type it provides and the factory that makes it.
package com.google.firebase.components;

public class m<T> {

  final Class<T> type;
  final q<T> factory;

  private m(Class<T> type, q<T> factory) {
    this.type = type;
    this.factory = factory;
  }

  public static <T> b_2<T> a(Class<T> type) {
    return new b_2<>(type);
  }

  public static class b_2<T> {
    private final Class<T> type;
    private q<T> factory;

    b_2(Class<T> type) {
      this.type = type;
    }

    public void b(t dependency) {
    }

    public b_2<T> e(q<T> factory) {
      this.factory = factory;
      return this;
    }

    public m<T> c() {
      return new m<>(type, factory);
    }
  }
}
