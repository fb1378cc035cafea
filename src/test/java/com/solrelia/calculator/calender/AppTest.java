package com.solrelia.calculator.calender;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.solrelia.calculator.calender.constants.mConstants;
import com.solrelia.calculator.calender.database.SharedPreferencesClass;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Base of the app's tests: every test starts with no date entered and none saved. The app keeps
 * both in statics (mConstants and the SharedPreferencesClass singleton), which outlive a test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void noDate() {
        mConstants.isPeriodDateSaved = false;
        mConstants.day = mConstants.month = mConstants.year = 0;
        SharedPreferencesClass.getInstance().editLongPreferences(SharedPreferencesClass.SavedPeriodDate, 0, RuntimeEnvironment.getApplication());
        SharedPreferencesClass.getInstance().editBooleanPreferences(SharedPreferencesClass.SavedConceivedDate, false, RuntimeEnvironment.getApplication());
    }

    /** Enters 1 Jan 2024 as DatePromptActivity's Calculate does. */
    protected static void dateEntered() {
        mConstants.isPeriodDateSaved = true;
        mConstants.day = 1;
        mConstants.month = 1;
        mConstants.year = 2024;
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
