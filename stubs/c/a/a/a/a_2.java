// Stand-in for the install referrer client (an app-store service): it connects at once and has no referrer.
package c.a.a.a;

import android.content.Context;

public class a_2 {

  private boolean connected;

  public static a_3 c(Context context) {
    return new a_3();
  }

  public void d(c_2 listener) {
    connected = true;
    listener.a(0);
  }

  public d b() {
    if (!connected) {
      throw new IllegalStateException("not connected");
    }
    return new d();
  }

  public void a() {
    connected = false;
  }

  public static class a_3 {
    public a_2 a() {
      return new a_2();
    }
  }
}
