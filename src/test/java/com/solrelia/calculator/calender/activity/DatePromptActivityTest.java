/*
 * Drives the date prompt that DatePromptActivity shows as a dialog when it is created. Each test
 * clicks its layouts as a user would, then checks the statics in mConstants, the stored
 * preferences and the next started activity. Every test starts from AppTest's cleared state, so a
 * missing date, a picked last-period date, a picked conception date and skipping can each be
 * checked on its own.
 */
package com.solrelia.calculator.calender.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.widget.TextView;

import com.solrelia.calculator.calender.AppTest;
import com.solrelia.calculator.calender.R;
import com.solrelia.calculator.calender.constants.mConstants;
import com.solrelia.calculator.calender.database.SharedPreferencesClass;

import org.joda.time.DateTime;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DatePromptActivityTest extends AppTest {

    @Test
    public void calculateWithoutDateAsksForOne() {
        DatePromptActivity prompt = Robolectric.setupActivity(DatePromptActivity.class);
        // With no date picked, Calculate only shows a toast: nothing is started and the saved flag
        // stays false.
        ShadowDialog.getLatestDialog().findViewById(R.id.calculateLayout).performClick();
        assertEquals("Please select date", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(prompt));
        assertFalse(mConstants.isPeriodDateSaved);
    }

    @Test
    public void pickedDateIsStoredAndOpensMainScreen() {
        DatePromptActivity prompt = Robolectric.setupActivity(DatePromptActivity.class);
        // The prompt dialog is kept here because once the picker opens, getLatestDialog returns
        // the picker instead.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.chooseDateLayout).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker callback takes a zero-based month, so 0 is January; the prompt shows it as 01
        // January, 2024, while mConstants gets the one-based month 1.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), 2024, 0, 1);
        assertEquals("01 January, 2024", ((TextView) dialog.findViewById(R.id.dateEditText)).getText().toString());

        dialog.findViewById(R.id.calculateLayout).performClick();
        assertTrue(mConstants.isPeriodDateSaved);
        assertEquals(1, mConstants.day);
        assertEquals(1, mConstants.month);
        assertEquals(2024, mConstants.year);
        long saved = SharedPreferencesClass.getInstance().getLongPreferences(SharedPreferencesClass.SavedPeriodDate, prompt);
        // Only the calendar date of the stored millis is compared, so the time of day saved with
        // it does not matter.
        assertEquals(new DateTime(2024, 1, 1, 0, 0).toLocalDate(), new DateTime(saved).toLocalDate());
        assertFalse(SharedPreferencesClass.getInstance().getBooleanPreferences(SharedPreferencesClass.SavedConceivedDate, prompt));
        // Calculate ends by starting MainActivity and finishing the prompt.
        assertEquals(MainActivity.class.getName(), nextStarted(prompt).getComponent().getClassName());
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void conceptionDateSetsTheConceivedFlag() {
        DatePromptActivity prompt = Robolectric.setupActivity(DatePromptActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.chooseDateConceiveLayout).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Picking a conception date sets the conceived flag by itself, without Calculate being
        // clicked.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), 2024, 0, 15);
        assertTrue(SharedPreferencesClass.getInstance().getBooleanPreferences(SharedPreferencesClass.SavedConceivedDate, prompt));
    }

    @Test
    public void skipOpensMainScreenWithoutDate() {
        DatePromptActivity prompt = Robolectric.setupActivity(DatePromptActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.skipLayout).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(prompt).getComponent().getClassName());
        assertFalse(mConstants.isPeriodDateSaved);
        // Skip opens the main screen with no date: the flag stays false and the saved millis stay
        // at the 0 that AppTest wrote.
        assertEquals(0, SharedPreferencesClass.getInstance().getLongPreferences(SharedPreferencesClass.SavedPeriodDate, prompt));
    }
}
