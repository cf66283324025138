// Replacement for a library's name and version in the Firebase user agent.
package com.google.firebase.o;

public class g {

  private final String name;
  private final String version;

  public g(String name, String version) {
    this.name = name;
    this.version = version;
  }

  public String b() {
    return name;
  }

  public String c() {
    return version;
  }
}
