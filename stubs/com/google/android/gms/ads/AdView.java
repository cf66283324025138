// Stand-in for the ad banner: loading shows a plain placeholder banner, then tells the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

  private c_2 listener;

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdListener(c_2 listener) {
    this.listener = listener;
  }

  public void b(f request) {
    post(() -> {
      setBackgroundColor(0xFFFFC107);
      listener.o();
    });
  }
}
