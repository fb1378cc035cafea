/*
 * Checks the calendar page's three trimester date ranges for 1 Jan 2024, and that its trimester
 * cards open TrimesterActivityPregCalender with their number.
 */
package com.solrelia.calculator.calender.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.solrelia.calculator.calender.AppTest;
import com.solrelia.calculator.calender.R;
import com.solrelia.calculator.calender.activity.MainActivity;
import com.solrelia.calculator.calender.activity.TrimesterActivityPregCalender;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FragmentPregnancyCalenderTest extends AppTest {

    @Test
    public void showsTrimesterDatesAndOpensATrimester() {
        dateEntered();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Ranges are written as day/month/year with no padding; they run from 1 Jan to 31 Mar,
        // from 1 Apr to 30 Jun, and from 1 Jul to the due date, 7 Oct.
        assertEquals("1/1/2024 - 31/3/2024", text(main, R.id.tvStartEndDate_t1));
        assertEquals("1/4/2024 - 30/6/2024", text(main, R.id.tvStartEndDate_t2));
        assertEquals("1/7/2024 - 7/10/2024", text(main, R.id.tvStartEndDate_t3));
        main.findViewById(R.id.cv_trimester2).performClick();
        Intent started = nextStarted(main);
        assertEquals(TrimesterActivityPregCalender.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("trimesterNumber", 0));
    }

    @Test
    public void withoutDateKeepsPlaceholders() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Without a date the ranges keep their -- placeholder, yet the cards still open with their
        // number, here 3.
        assertEquals("--", text(main, R.id.tvStartEndDate_t1));
        main.findViewById(R.id.cv_trimester3).performClick();
        assertEquals(3, nextStarted(main).getIntExtra("trimesterNumber", 0));
    }
}
