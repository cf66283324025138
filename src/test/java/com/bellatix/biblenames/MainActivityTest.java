/*
 * Runs the launched app under Robolectric and plays the page's part. Each test resets the billing
 * stub and launches through Start, then calls a jsApi method or presses Back and compares the
 * WebView's last evaluated script and the ad view's visibility. Start.call gives that state before
 * the main looper runs and Start.state gives it after, so a test comparing both sees what posted
 * work changed.
 */
package com.bellatix.biblenames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.android.billingclient.api.c_2;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  private Activity activity;

  @Before
  public void launch() throws Exception {
    // The billing stub keeps paid and owned as static fields, so without this reset a purchase
    // made in one test would still be owned in the next.
    c_2.paid = false;
    c_2.owned.clear();
    activity = Start.launch();
  }

  @Test
  public void opensThePageWithTheBridge() throws Exception {
    WebView page = Start.page(activity);
    assertEquals("file:///android_asset/index.html", shadowOf(page).getLastLoadedUrl());
    assertTrue(page.getSettings().getJavaScriptEnabled());
    assertTrue(page.getSettings().getDomStorageEnabled());
    assertNotNull(shadowOf(page).getJavascriptInterface("jsApi"));
    assertTrue(activity.findViewById(R.id.publisherAdView) instanceof AdView);
    activity.getAssets().open("index.html").close();
  }

  @Test
  public void nothingOwnedRequestsAnAdWhoseEventReachesThePage() throws Exception {
    assertEquals("updb(9,0); ad VISIBLE", Start.call(activity, "iniBlng"));
    // This is read after the looper ran, so it shows what the ad view's posted load sent to the
    // page.
    assertEquals("pere(6); ad VISIBLE", Start.state(activity));
  }

  @Test
  public void buyingUnpaidChangesNothing() throws Exception {
    Start.call(activity, "iniBlng");
    String before = Start.state(activity);
    // While unpaid, the stub adds no purchase, so neither the page's last script nor the ad's
    // visibility may change.
    assertEquals(before, Start.call(activity, "adsBay"));
    assertTrue(c_2.owned.isEmpty());
  }

  @Test
  public void buyingPaidAcknowledgesThenStaysOwned() throws Exception {
    c_2.paid = true;
    Start.call(activity, "iniBlng");
    assertEquals("updb(9,1); ad GONE", Start.call(activity, "adsBay"));
    assertTrue(c_2.owned.get(0).f());
    Start.call(activity, "adsON");
    // Buying an already owned item must still end owned, and so must a fresh launch, which reads
    // the same static owned list.
    assertEquals("updb(9,1); ad GONE", Start.call(activity, "adsBay"));
    activity = Start.launch();
    assertEquals("updb(9,1); ad GONE", Start.call(activity, "iniBlng"));
  }

  @Test
  public void adsOffAndOn() throws Exception {
    assertTrue(Start.call(activity, "adsOFF").endsWith("ad GONE"));
    assertTrue(Start.call(activity, "adsON").endsWith("ad VISIBLE"));
  }

  @Test
  public void exitBackFinishes() throws Exception {
    Start.call(activity, "exitBack");
    assertTrue(activity.isFinishing());
  }

  @Test
  public void backTellsThePageAndStaysOpen() throws Exception {
    assertEquals("pere(5); ad VISIBLE", Start.call(activity, "back"));
  }

  @Test
  public void referrerConnectionEndsAfterStart() {
    // The referrer stub throws from b only when not connected, so this passes only if startup
    // ended the connection.
    assertThrows(IllegalStateException.class, ((MainActivity) activity).referrerClient::b);
  }

  @Test
  public void startLogsHeartBeatAndUserAgent() {
    assertEquals("heart beat COMBINED (3), user agent fire-analytics/1.0",
        ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg);
  }
}
