/*
 * Checks which pages MainActivity's pager holds, which depends only on
 * mConstants.isPeriodDateSaved when the activity is created.
 */
package com.solrelia.calculator.calender.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solrelia.calculator.calender.AppTest;
import com.solrelia.calculator.calender.R;
import com.solrelia.calculator.calender.fragments.FragmentPregnancyCalculator;
import com.solrelia.calculator.calender.fragments.FragmentPregnancyCalender;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {

    @Test
    public void withDateHoldsCalculatorThenCalendar() {
        // With a date entered the calculator comes first, so page 0 is the calculator and page 1
        // the calendar.
        dateEntered();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        PagerAdapter pages = ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter();
        assertEquals(2, pages.getCount());
        assertEquals("Pregnancy Calculator", pages.getPageTitle(0));
        assertEquals("Pregnancy Calendar", pages.getPageTitle(1));
        // Both fragments are in the manager after setup, in page order, because the pager also
        // adds the page beside the shown one.
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof FragmentPregnancyCalculator);
        assertTrue(main.getSupportFragmentManager().getFragments().get(1) instanceof FragmentPregnancyCalender);
    }

    @Test
    public void withoutDateHoldsCalendarAlone() {
        // AppTest's reset leaves no date, so only the calendar page and its fragment exist.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(1, main.getSupportFragmentManager().getFragments().size());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof FragmentPregnancyCalender);
    }
}
