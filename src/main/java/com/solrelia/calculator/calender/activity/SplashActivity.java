/*
 * Runs the launch screen. It starts the ads SDK, adds a banner, preloads the interstitial and
 * restores any saved period date into mConstants. After three seconds the animated logo gives way
 * to a static one and the start button slides into view. Tapping start opens DatePromptActivity
 * when no date is saved, and MainActivity otherwise. When online, a privacy policy panel can slide
 * down over the screen in a web view; when offline, a dialog offers retry or exit. isPrivacyOpened
 * and isStartClick coordinate Back, the start button and the slide-up animation, so navigation
 * waits until the panel has closed.
 */
package com.solrelia.calculator.calender.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.solrelia.calculator.calender.AdsManagerPC;
import com.solrelia.calculator.calender.R;
import com.solrelia.calculator.calender.constants.mConstants;
import com.solrelia.calculator.calender.database.SharedPreferencesClass;

import org.joda.time.DateTime;

public class SplashActivity extends AppCompatActivity {
    Animation slideDownAnimation, slideUpAnimation;
    ImageView logoSplash,logoSplash2;
    /**
     * isPrivacyOpened tracks whether the policy panel is showing. isStartClick marks that start
     * was tapped while the panel was showing, so the slide-up end handler does the navigation.
     */
    Boolean isPrivacyOpened = false, isStartClick = false;
    private int REQUEST_CODE_INTRO = 321;
    RelativeLayout policyLayout, progressbarLayout, nativeAdLayoutMain;
    ProgressBar progressBarMain;
    /**
     * Created in adMobBanner during onCreate and destroyed in onDestroy.
     */
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Must run after setContentView, since it looks up the banner container in the layout.
        adMobBanner();

        // Starts loading the interstitial now, so that AdsManagerPC.displayInterstitial has an ad
        // to show later.
        AdsManagerPC.LoadFullAdGoogle(SplashActivity.this);
        progressBarMain = findViewById(R.id.progressBarMain);
        isPrivacyOpened = false;
        isStartClick = false;
        slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_animation_privacy);
        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up_animation_privacy);
        // Zero means no date was saved. A saved time is split into year, 1-based month and day,
        // the same way DatePromptActivity does it.
        long dateTimeMillis = SharedPreferencesClass.getInstance().getLongPreferences(SharedPreferencesClass.SavedPeriodDate, SplashActivity.this);
        if (dateTimeMillis != 0) {
            mConstants.isPeriodDateSaved = true;
            DateTime dateTime = new DateTime(dateTimeMillis);
            mConstants.year = dateTime.getYear();
            mConstants.month = dateTime.getMonthOfYear();
            mConstants.day = dateTime.getDayOfMonth();

        }
        progressbarLayout = findViewById(R.id.progressbarLayout);
        policyLayout = findViewById(R.id.policyLayout);
        WebView privacy_policyWebView = findViewById(R.id.privacy_policyWebView);
        privacy_policyWebView.getSettings().setJavaScriptEnabled(true);
        TextView okButton = findViewById(R.id.OkBtn);
        // The whole start layout acts as the start button. It becomes visible only after the
        // delayed runnable below.
        progressbarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToMainScreen();
            }
        });

        RelativeLayout privacyLayout = findViewById(R.id.privacyLayout);
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When online, the page loads into the web view while the panel slides down over
                // the screen.
                if (mConstants.isConnectedToInternet(SplashActivity.this)) {
                    isPrivacyOpened = true;
                    privacy_policyWebView.loadUrl(mConstants.privacyLink);
                    policyLayout.setVisibility(View.VISIBLE);
                    policyLayout.startAnimation(slideDownAnimation);
                } else {
                    internetConnectionDialog();
                }
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag before the animation means Back no longer treats the panel as
                // open while it slides away.
                isPrivacyOpened = false;
                policyLayout.startAnimation(slideUpAnimation);
            }
        });

        slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // clearAnimation drops the finished animation so the panel can be hidden now and
                // shown again later.
                policyLayout.clearAnimation();
                policyLayout.setVisibility(View.INVISIBLE);
                // Start was tapped while the panel was open, so navigation waits until here. The
                // flag is reset so it runs only once. This path opens MainActivity without the
                // saved-date check in navigateToMainScreen.
                if (isStartClick) {
                    isStartClick = false;
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        slideDownAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The panel stays visible after sliding down, and nothing else happens when this
                // animation ends.
                policyLayout.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        logoSplash = findViewById(R.id.logoSplash);
        logoSplash2 = findViewById(R.id.logoSplash2);

        Glide.with(this).load(R.drawable.splash_gif_logo).into(logoSplash);


        // Three seconds after onCreate the splash swaps logos and reveals the start layout.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                logoSplash.setVisibility(View.GONE);
                logoSplash2.setVisibility(View.VISIBLE);
                progressBarMain.setVisibility(View.GONE);
                progressbarLayout.setVisibility(View.VISIBLE);
                // Slides the layout up over 600 ms, from one full layout height below its place to
                // its place. fillAfter keeps it at the end position.
                TranslateAnimation animate = new TranslateAnimation(0,0, (float) progressbarLayout.getHeight(),0);
                animate.setDuration(600);
                animate.setFillAfter(true);
                progressbarLayout.startAnimation(animate);
            }
        }, 3000);

    }


    public void navigateToMainScreen() {
        // When the panel is open, start first closes it, and the slide-up end listener finishes
        // the navigation.
        if (isPrivacyOpened) {
            isPrivacyOpened = false;
            isStartClick = true;
            policyLayout.startAnimation(slideUpAnimation);
        } else {
            // With no saved date, whether from preferences at launch or from the prompt, the user
            // goes to DatePromptActivity first.
            if (!mConstants.isPeriodDateSaved) {
                startActivity(new Intent(SplashActivity.this, DatePromptActivity.class));
                finish();
            } else {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the policy panel if it is open; otherwise it ends the process.
        if (isPrivacyOpened) {
            isPrivacyOpened = false;
            policyLayout.startAnimation(slideUpAnimation);
        } else {
            System.exit(0);
        }
    }

    public void internetConnectionDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        // The dialog can only be left through its retry or exit buttons.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_internet_connection);
        RelativeLayout exitLayout = dialog.findViewById(R.id.exitLayout);
        RelativeLayout retryLayout = dialog.findViewById(R.id.retryLayout);

        retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reruns the policy tap, which checks connectivity again.
                dialog.dismiss();
                findViewById(R.id.privacyLayout).performClick();
            }
        });

        exitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                System.exit(0);
            }
        });

        dialog.show();

    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in adMobBanner.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for this request code leads to MainActivity, whatever resultCode says.
        if (requestCode == REQUEST_CODE_INTRO) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    }
    public void adMobBanner() {
        adView = new AdView(this);
        // Sizes the banner to the full screen width, using the adaptive size from AdsManagerPC.
        adView.setAdSize(AdsManagerPC.getAdSize(this));
        adView.setAdUnitId(getResources().getString(R.string.admob_banner_ad_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        RelativeLayout adViewLayout = findViewById(R.id.adBannerLayout);
        adViewLayout.addView(adView);
        adView.loadAd(adRequest);
        // The container's visibility follows the outcome: hidden when the ad fails to load, shown
        // when it loads.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.e("MainAcitivytCSMB", "adload failded:" + i);
                adViewLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adViewLayout.setVisibility(View.VISIBLE);

            }

        });

    }


}
