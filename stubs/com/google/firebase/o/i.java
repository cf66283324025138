// Replacement for the Firebase user agent type.
package com.google.firebase.o;

public interface i {
  String a();
}
