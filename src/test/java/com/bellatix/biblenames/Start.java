package com.bellatix.biblenames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches the app as Android does, then plays the page's part for each word of
 * -Dwords (a jsApi method such as iniBlng, or back for the Back key). Run on demand only:
 * mvn -q test -Dtest=Start -Dwords="iniBlng adsBay back exitBack"
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

  static Activity launch() throws Exception {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Class<? extends Activity> start =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(start, intent).setup().get();
  }

  static WebView page(Activity activity) {
    return activity.findViewById(R.id.webView);
  }

  /** What the page last got and the ad view's and the activity's state. */
  static String state(Activity activity) {
    return shadowOf(page(activity)).getLastEvaluatedJavascript() + " ad "
        + (activity.findViewById(R.id.publisherAdView).getVisibility() == View.VISIBLE
            ? "VISIBLE" : "GONE") + (activity.isFinishing() ? " finishing" : "");
  }

  /** Calls the page's jsApi method, or presses Back; returns the state before the main looper runs. */
  static String call(Activity activity, String word) throws Exception {
    if (word.equals("back")) {
      activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    } else {
      Object bridge = shadowOf(page(activity)).getJavascriptInterface("jsApi");
      Method method = bridge.getClass().getMethod(word);
      method.setAccessible(true);
      method.invoke(bridge);
    }
    String before = state(activity);
    shadowOf(Looper.getMainLooper()).idle();
    return before;
  }

  @Test
  public void run() throws Exception {
    ShadowLog.stream = System.out;
    Activity activity = launch();
    for (String word : System.getProperty("words", "").split("\\s+")) {
      if (!word.isEmpty()) {
        String before = call(activity, word);
        String after = state(activity);
        System.out.println(word + ": " + before + (after.equals(before) ? "" : ", then " + after));
      }
    }
  }
}
