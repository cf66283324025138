// Stand-in for the ad listener.
package com.google.android.gms.ads;

public class c_2 {
  public void o() {
  }
}
