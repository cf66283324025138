// Stand-in for the install referrer's state listener.
package c.a.a.a;

public interface c_2 {
  void a(int responseCode);

  void b();
}
