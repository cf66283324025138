// Replacement for a Firebase component factory.
package com.google.firebase.components;

public interface q<T> {
  T a(o container);
}
