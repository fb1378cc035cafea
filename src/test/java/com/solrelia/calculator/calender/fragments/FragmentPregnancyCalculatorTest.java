/*
 * Checks MainActivity's calculator page for the date 1 Jan 2024 that AppTest.dateEntered puts in
 * mConstants. It covers the due date, its weekday, the baby's star sign and the trimester list,
 * then the shift caused by the conceived flag, the page's two buttons and the star sign table
 * itself.
 */
package com.solrelia.calculator.calender.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrelia.calculator.calender.AppTest;
import com.solrelia.calculator.calender.R;
import com.solrelia.calculator.calender.activity.DatePromptActivity;
import com.solrelia.calculator.calender.activity.MainActivity;
import com.solrelia.calculator.calender.database.SharedPreferencesClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class FragmentPregnancyCalculatorTest extends AppTest {

    private MainActivity open() {
        dateEntered();
        return Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void showsDueDateDayStarAndTrimesters() {
        MainActivity main = open();
        assertEquals("01 Jan, 2024", text(main, R.id.pregnancyLastPeriodTv));
        // 7 Oct 2024 is 280 days after 1 Jan 2024 (day 281 of the leap year) and a Monday; it
        // falls before October's cut-off day 23, so the sign is Libra.
        assertEquals("07 Oct, 2024", text(main, R.id.pregnancyDueDate));
        assertEquals("Monday", text(main, R.id.pregnancyDueDay));
        assertEquals("Libra", text(main, R.id.startOfBabyTv));
        RecyclerView trimesters = main.findViewById(R.id.PregnancyCalenderList);
        assertEquals(3, trimesters.getAdapter().getItemCount());
        assertEquals("1st Trimester", ((TextView) trimesters.getChildAt(0).findViewById(R.id.trimesterNumber)).getText().toString());
        assertEquals("3rd Trimester", ((TextView) trimesters.getChildAt(2).findViewById(R.id.trimesterNumber)).getText().toString());
        assertEquals("07 Oct, 2024", ((TextView) trimesters.getChildAt(2).findViewById(R.id.trimesterEndDate)).getText().toString());
    }

    @Test
    public void conceptionDateMovesEverything14DaysEarlier() {
        SharedPreferencesClass.getInstance().editBooleanPreferences(SharedPreferencesClass.SavedConceivedDate, true, RuntimeEnvironment.getApplication());
        MainActivity main = open();
        assertEquals("01 Jan, 2024", text(main, R.id.pregnancyLastPeriodTv));
        // With the conceived flag set, the due date moves to 23 Sep, 266 days after the entered
        // date and still a Monday, while the last-period line keeps 1 Jan; 23 Sep is September's
        // cut-off day, so it is already Libra.
        assertEquals("23 Sep, 2024", text(main, R.id.pregnancyDueDate));
        assertEquals("Monday", text(main, R.id.pregnancyDueDay));
        assertEquals("Libra", text(main, R.id.startOfBabyTv));
    }

    @Test
    public void howWeCalculateOpensAndCloses() {
        MainActivity main = open();
        main.findViewById(R.id.how_to_cal_due_date).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.exitLayout).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void changeDateReturnsToDatePrompt() {
        MainActivity main = open();
        main.findViewById(R.id.card_view_change_date).performClick();
        assertEquals(DatePromptActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // Change date sends the user back to the prompt and finishes the main screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void starSignChangesOnEachMonthsCutOffDay() {
        dateEntered();
        FragmentPregnancyCalculator calculator = new FragmentPregnancyCalculator();
        String[] signs = {"Capricorn", "Aquarius", "Pisces", "Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn"};
        int[] cutOff = {20, 19, 21, 20, 21, 21, 23, 23, 23, 23, 22, 22};
        for (int month = 1; month <= 12; month++) {
            // For each month, the day before its cut-off gives the earlier sign and the cut-off
            // day gives the next one: in January, day 19 is Capricorn and day 20 Aquarius; in
            // December, day 22 wraps round to Capricorn.
            assertEquals(signs[month - 1], calculator.calculateStar(cutOff[month - 1] - 1, month));
            assertEquals(signs[month], calculator.calculateStar(cutOff[month - 1], month));
        }
        // Months outside 1 to 12 give an empty string.
        assertEquals("", calculator.calculateStar(10, 0));
        assertEquals("", calculator.calculateStar(10, 13));
    }
}
