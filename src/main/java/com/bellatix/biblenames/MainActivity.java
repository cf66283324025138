/*
 * Hosts a bundled HTML page in a WebView and lets its scripts drive the native side through an
 * object named jsApi: starting the billing connection, launching the "noads1" purchase, showing or
 * hiding the banner AdView and closing the activity. Purchase state goes back to the page by
 * evaluating updb(9,1) when the item is owned or updb(9,0) when it is not, while back presses and
 * one ad-listener callback are forwarded as pere(5) and pere(6). billingClient and skuDetailsMap
 * are set only by startBillingConnection and the query it starts, so the page's iniBlng call has
 * to come before adsBay.
 */
package com.bellatix.biblenames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import c.a.a.a.a_2;
import c.a.a.a.d;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.e;
import com.android.billingclient.api.g;
import com.android.billingclient.api.h;
import com.android.billingclient.api.i;
import com.android.billingclient.api.j;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.n;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends Activity {

    private WebView webView;
    a_2 referrerClient;
    private c_2 billingClient;
    /**
     * Filled by the querySkuDetails callback, keyed by each detail's b() value; purchaseSku looks
     * items up by the literal "noads1".
     */
    private Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    private h purchasesUpdatedListener;
    private AdView adView;

    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings("deprecation")
    private void setupWebView() {
        // Scripts on the page reach WebAppBridge's annotated methods as jsApi.iniBlng(),
        // jsApi.adsBay() and so on; only @JavascriptInterface methods are visible to them.
        webView.addJavascriptInterface(new WebAppBridge(getApplicationContext()), "jsApi");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are accepted for this WebView only, on top of the DOM storage and
        // database switches above.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        webView.loadUrl("file:///android_asset/index.html");
    }
    private class WebAppBridge {
        WebAppBridge(Context c) {
        }
        @JavascriptInterface
        public void iniBlng() {
            // Bridge methods are invoked off the main thread, so each posts its work with
            // runOnUiThread, because the WebView, the AdView and finish() belong to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startBillingConnection();
                }
            });
        }

        @JavascriptInterface
        public void adsBay() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    purchaseSku("noads1");
                }
            });
        }
        @JavascriptInterface
        public void adsOFF() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adView.setVisibility(View.GONE);
                }
            });
        }
        @JavascriptInterface
        public void adsON() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adView.setVisibility(View.VISIBLE);
                }
            });
        }

        @JavascriptInterface
        public void exitBack() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }
    private void startBillingConnection() {
        // Receives the outcome of purchase flows: result code 0 with a non-null list acknowledges
        // every purchase, while code 7 marks the page as owned and hides the banner without
        // acknowledging anything.
        purchasesUpdatedListener = new h() {
            @Override
            public void a(g billingResult, List<Purchase> purchases) {
                if (billingResult.a() == 0 && purchases != null) {
                    for (Purchase purchase : purchases) {
                        acknowledgePurchase(purchase);
                    }
                } else if (billingResult.a() == 7) {
                    // The user has already purchased the item
                    webView.evaluateJavascript("updb(9,1);", null);
                    adView.setVisibility(View.GONE);
                }
            }
        };
        // The listener is registered on the builder before build, so results from flows started
        // later all reach it.
        c_2.a_2 builder = c_2.c(this);
        builder.c(purchasesUpdatedListener);
        builder.b();
        billingClient = builder.a();

        // The connection callback b() runs the detail query and then lists owned purchases; the
        // empty method a() takes no action.
        billingClient.f(new e() {
            @Override
            public void a() {
            }

            @Override
            public void b(g billingResult) {
                if (billingResult.a() == 0) {
                    querySkuDetails();
                    // The list comes back directly rather than through a callback, so the loop
                    // below runs as soon as the connection succeeds.
                    List<Purchase> purchases = queryPurchases();
                    for (int i = 0; i < purchases.size(); i++) {
                        // Each owned purchase whose e() value equals "noads1" hides the banner;
                        // any other purchase tells the page 0 and loads an ad.
                        if (TextUtils.equals("noads1", purchases.get(i).e())) {
                            webView.evaluateJavascript("updb(9,1);", null);
                            adView.setVisibility(View.GONE);
                        } else {
                            webView.evaluateJavascript("updb(9,0);", null);
                            f adRequest = new f.a_2().c();
                            adView.b(adRequest);
                        }
                    }
                    // With no purchases the loop never runs, so this branch is what reports 0 to
                    // the page and loads the first ad.
                    if (purchases.size() == 0){
                        webView.evaluateJavascript("updb(9,0);", null);
                        f adRequest = new f.a_2().c();
                        adView.b(adRequest);
                    }
                }
            }
        });
    }

    private void acknowledgePurchase(Purchase purchase) {
        // state 1: purchased; only acknowledge once
        if (purchase.b() == 1 && !purchase.f()) {
            // Builds the acknowledge parameters from the purchase's c() value; the callback tells
            // the page 1 and hides the banner, whatever result it receives.
            com.android.billingclient.api.a_2.a_3 builder = com.android.billingclient.api.a_2.b();
            builder.b(purchase.c());
            com.android.billingclient.api.a_2 acknowledgePurchaseParams = builder.a();
            b_2 acknowledgePurchaseResponseListener = new b_2() {
                @Override
                public void a(g billingResult) {
                    webView.evaluateJavascript("updb(9,1);", null);
                    adView.setVisibility(View.GONE);
                }
            };
            billingClient.a(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
        }
    }
    private List<Purchase> queryPurchases() {
        // Lists the owned purchases of type "inapp" with a direct call and returns the list from
        // the response's a().
        return billingClient.d("inapp").a();
    }
    private void querySkuDetails() {
        List<String> skuList = new ArrayList<>();
        skuList.add("noads1");
        // Requests details for the single item "noads1" of type "inapp"; the answer arrives
        // asynchronously and is only cached, so an early adsBay can run before the map holds the
        // entry.
        i.a_2 builder = i.c();
        builder.b(skuList);
        builder.c("inapp");
        billingClient.e(builder.a(), new j() {
            @Override
            public void a(g billingResult, List<SkuDetails> skuDetailsList) {
                for (SkuDetails skuDetails : skuDetailsList) {
                    skuDetailsMap.put(skuDetails.b(), skuDetails);
                }
            }
        });
    }
    /**
     * Builds flow parameters from the cached detail and launches the flow with this activity; the
     * returned value's a() is not checked, since the outcome arrives through
     * purchasesUpdatedListener.
     */
    public void purchaseSku(String sku) {
        com.android.billingclient.api.f.a_2 builder = com.android.billingclient.api.f.e();
        builder.b(skuDetailsMap.get(sku));
        com.android.billingclient.api.f flowParams = builder.a();
        billingClient.b(this, flowParams).a();
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back never closes the activity by itself; the page
        // decides, and can call exitBack to finish.
        webView.evaluateJavascript("pere(5);", null);
    }
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        webView = findViewById(R.id.webView);
        webView.setWebChromeClient(new WebChromeClient());
        setupWebView();
        // The referrer connection is opened once per onCreate, and the callback below ends it on
        // both the success and the failure path.
        referrerClient = a_2.c(this).a();
        referrerClient.d(new c.a.a.a.c_2(){
            @Override
            public void a(int responseCode) {
                switch (responseCode) {
                    // 0: connection set up
                    case 0:
                        try {
                            // The referrer details are read but not kept, and the connection is
                            // ended once they are read, or once reading them fails.
                            d response = referrerClient.b();
                            // Get install referrer information
                            response.c();
                            response.d();
                            response.b();
                            response.a();
                            referrerClient.a();
                        } catch (Exception e) {
                            Log.w("MainActivity", "install referrer", e);
                            referrerClient.a();
                        }
                        break;
                }
            }

            @Override
            public void b() {
            }
        });
        // Called only to set up analytics for this context; the returned instance is not kept.
        FirebaseAnalytics.getInstance(this);
        n.a(this, new com.google.android.gms.ads.y.c_2() {
            @Override
            public void a(com.google.android.gms.ads.y.b_2 initializationStatus) {
            }
        });
        // adView is assigned after setupWebView has started loading the page, so bridge calls that
        // touch the banner depend on onCreate having completed.
        adView = findViewById(R.id.publisherAdView);
        adView.setAdListener(new com.google.android.gms.ads.c_2() {
            @Override
            public void o() {
                // Each time the listener's o() callback fires, the page is told through pere(6).
                webView.evaluateJavascript("pere(6);", null);
            }
        });
    }
}
