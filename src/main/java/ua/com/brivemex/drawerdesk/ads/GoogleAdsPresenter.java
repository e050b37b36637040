/*
 * Loads and shows Google Mobile Ads banners and interstitials for one Context and reports
 * interstitial outcomes through AdsEventListener. The constructor initializes the SDK and builds
 * one AdRequest used by both setup methods; later interstitial reloads build a fresh request
 * without the test devices. setupInterstitialAd must run before showInterstitialAd, which
 * otherwise does nothing. A banner is first revealed 20 seconds after it loads, and each time it
 * is closed it is hidden and shown again 100 seconds later.
 */
package ua.com.brivemex.drawerdesk.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

import ua.com.brivemex.drawerdesk.data.GameResources;
import ua.com.brivemex.drawerdesk.utils.Animations;
import ua.com.brivemex.drawerdesk.utils.Prefs;

public class GoogleAdsPresenter {

    public static final int MODE_BANNER = 1;
    public static final int MODE_INTERSTITIAL = 2;

    /**
     * Durations in milliseconds: 30000, 100000 and 20000.
     */
    public static final int CLOSED_TIMEOUT = 30*1000;
    private final int AD_CLOSED_TIMEOUT=100*1000;
    private final int FIRST_TIMEOUT=20*1000;

    private final Context context;
    private AdsEventListener listener;
    /**
     * Shared by every banner set up through this presenter, so only the first onAdLoaded schedules
     * a reveal; later reveals come from the close cycle in hideBanner.
     */
    private boolean isFirstUse=true;

    private InterstitialAd         mInterstitialAd;
    private AdRequest adRequest;

    public GoogleAdsPresenter(Context activity) {
        context = activity;
        initializeAds();
    }

    private void initializeAds() {
        MobileAds.initialize(context, getApplicationId());
        adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID_1")
                .addTestDevice("YOUR_TEST_DEVICE_ID_2")
                .build();
    }

    public void setupInterstitialAd() {
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(getInterstitialId());
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (listener!=null) listener.onAdFailedToLoad();
            }

            @Override
            public void onAdClosed() {
                // Starts loading the next ad as soon as one closes, so a later showInterstitialAd
                // can find it ready.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                if (listener!=null) listener.onAdClosed();
            }
        });
    }

    public void setupBannerAd(final View bannerHolder, final AdView bannerView) {

        bannerView.loadAd(adRequest);
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                hideBanner(bannerHolder, bannerView, AD_CLOSED_TIMEOUT);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Only the first loaded banner is shown after the initial delay
                if (isFirstUse){
                    showBannerWithDelay(bannerHolder, bannerView, FIRST_TIMEOUT);
                    isFirstUse=false;
                }

            }
        });

    }

    /**
     * The reveal is posted on bannerHolder's queue and runs after delay milliseconds, making the
     * holder visible before the slideUp animation.
     */
    private void showBannerWithDelay(final View bannerHolder, final AdView bannerView, long delay) {
        if (bannerView != null) {
            bannerHolder.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bannerHolder.setVisibility(View.VISIBLE);
                    Animations.slideUp(bannerHolder, context);
                }
            }, delay);
        }
    }

    /**
     * Runs slideDown and sets the holder GONE at once, then schedules it to reappear after delay;
     * with AD_CLOSED_TIMEOUT from onAdClosed that is 100 seconds.
     */
    public void hideBanner(View bannerHolder, AdView bannerView, long delay) {
        if (bannerHolder != null) {
            Animations.slideDown(bannerHolder, context);
            bannerHolder.setVisibility(View.GONE);
            showBannerWithDelay(bannerHolder, bannerView, delay);
        }
    }

    public void setAdsEventListener(AdsEventListener adsEventListener) {
        this.listener = adsEventListener;
    }

    public void showInterstitialAd(){

        if (mInterstitialAd!=null) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                // When no ad is ready the listener is told through donotShowAd so the caller can
                // move on, and a fresh load begins for the next attempt.
                if (listener!=null) listener.donotShowAd();
                mInterstitialAd.loadAd(new AdRequest.Builder().build());}
        }
    }

    /**
     * Picks a mode only while Prefs reports 0, so once a nonzero mode is stored later calls keep
     * it.
     */
    public static void setRandomMode(Context ctx){
        if (Prefs.getAdsMode(ctx)==0) Prefs.setAdsMode(randInt(), ctx);
        Log.d("randommode", "random mode: "+Prefs.getAdsMode(ctx));
    }

    private static int randInt() {
        Random rand = new Random();
        // nextInt(2) gives 0 or 1, so the result is 1 or 2, matching MODE_BANNER and
        // MODE_INTERSTITIAL.
        return rand.nextInt(2) + 1;
    }

    private static String getApplicationId() {
        // Both ID lookups follow the compile-time IS_FOR_AMAZON flag.
        return GameResources.IS_FOR_AMAZON ? GameResources.AMAZON_APPLICATION_ID : GameResources.MARKET_APPLICATION_ID;
    }

    private static String getInterstitialId() {
        return GameResources.IS_FOR_AMAZON ? GameResources.AMAZON_INTERSTITIAL_AD_ID : GameResources.MARKET_INTERSTITIAL_AD_ID;
    }

    public interface AdsEventListener {
        void onAdClosed();
        void donotShowAd();
        void onAdFailedToLoad();
    }
}
