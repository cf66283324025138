// Stand-in for the install referrer details: no referrer, no times.
package c.a.a.a;

public class d {
  public boolean a() {
    return false;
  }

  public long b() {
    return 0;
  }

  public String c() {
    return "";
  }

  public long d() {
    return 0;
  }
}
