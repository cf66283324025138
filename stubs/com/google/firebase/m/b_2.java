// Replacement for the Firebase provider type.
package com.google.firebase.m;

public interface b_2<T> {
  T get();
}
