/*
 * Runs SplashActivity through its timed start area, the choice of next screen and the privacy
 * policy panel. The tests move the main looper by hand with idle, so delays and slide animations
 * finish when asked. The next screen follows the saved period date: without one, Start opens the
 * date prompt; with one, the splash loads the date into mConstants on creation and Start opens the
 * main screen. The policy panel loads mConstants.privacyLink only when a network is connected;
 * otherwise it shows a retry dialog.
 */
package com.solrelia.calculator.calender.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;

import com.solrelia.calculator.calender.AppTest;
import com.solrelia.calculator.calender.R;
import com.solrelia.calculator.calender.constants.mConstants;
import com.solrelia.calculator.calender.database.SharedPreferencesClass;

import org.joda.time.DateTime;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SplashActivityTest extends AppTest {

    private SplashActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        // Launching through the package's launcher intent also checks that SplashActivity is the
        // app's entry point.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void startAreaShowsAfterThreeSeconds() {
        SplashActivity splash = start();
        // The start area stays invisible for the first three seconds; idling 3000 ms shows it,
        // swaps the first logo for the second and hides the main progress bar.
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.progressbarLayout).getVisibility());
        idle(3000);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progressbarLayout).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.logoSplash2).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.logoSplash).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.progressBarMain).getVisibility());
    }

    @Test
    public void startGoesToDatePromptWithoutSavedDate() {
        SplashActivity splash = start();
        idle(3000);
        splash.findViewById(R.id.progressbarLayout).performClick();
        assertEquals(DatePromptActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // With no saved date, Start opens DatePromptActivity and finishes the splash.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startGoesToMainScreenWithSavedDate() {
        // The saved value holds the millis of 5 Mar 2024 10:30; on creation the splash reads it
        // back as day 5, month 3 and year 2024, dropping the time and keeping months one-based.
        SharedPreferencesClass.getInstance().editLongPreferences(SharedPreferencesClass.SavedPeriodDate,
                new DateTime(2024, 3, 5, 10, 30).getMillis(), RuntimeEnvironment.getApplication());
        SplashActivity splash = start();
        assertTrue(mConstants.isPeriodDateSaved);
        assertEquals(5, mConstants.day);
        assertEquals(3, mConstants.month);
        assertEquals(2024, mConstants.year);
        idle(3000);
        splash.findViewById(R.id.progressbarLayout).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void privacyPolicyOpensAndOkClosesIt() {
        SplashActivity splash = start();
        View policy = splash.findViewById(R.id.policyLayout);
        splash.findViewById(R.id.privacyLayout).performClick();
        assertEquals(View.VISIBLE, policy.getVisibility());
        WebView web = splash.findViewById(R.id.privacy_policyWebView);
        assertEquals(mConstants.privacyLink, shadowOf(web).getLastLoadedUrl());
        splash.findViewById(R.id.OkBtn).performClick();
        // OK hides the panel only after a delay; idling 1000 ms lets it end invisible.
        idle(1000);
        assertEquals(View.INVISIBLE, policy.getVisibility());
    }

    @Test
    public void startWhilePolicyIsOpenWaitsForItToSlideAway() {
        SplashActivity splash = start();
        idle(3000);
        // Opening the policy after the start area appears and then clicking Start starts nothing
        // at once; the start waits until the panel has slid away, which 1000 ms of idling covers.
        splash.findViewById(R.id.privacyLayout).performClick();
        splash.findViewById(R.id.progressbarLayout).performClick();
        assertNull(nextStarted(splash));
        idle(1000);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void privacyPolicyOfflineShowsConnectionDialog() {
        SplashActivity splash = start();
        NetworkInfo[] networks = ((ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo();
        for (NetworkInfo network : networks) {
            // Every network the connectivity service reports is marked disconnected, so the policy
            // panel stays hidden and a dialog is shown instead.
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        splash.findViewById(R.id.privacyLayout).performClick();
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.policyLayout).getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Retry, once back online, loads the policy and stays on the splash screen.
        for (NetworkInfo network : networks) {
            shadowOf(network).setConnectionStatus(NetworkInfo.State.CONNECTED);
        }
        dialog.findViewById(R.id.retryLayout).performClick();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.policyLayout).getVisibility());
        assertEquals(mConstants.privacyLink, shadowOf((WebView) splash.findViewById(R.id.privacy_policyWebView)).getLastLoadedUrl());
        assertNull(nextStarted(splash));
    }
}
