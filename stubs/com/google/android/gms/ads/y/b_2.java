// Stand-in for the ads initialisation status.
package com.google.android.gms.ads.y;

public class b_2 {
}
