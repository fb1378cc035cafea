/*
 * Opens TrimesterActivityPregCalender with a trimesterNumber extra and reads its week list, action
 * bar title, banner area and home button.
 */
package com.solrelia.calculator.calender.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrelia.calculator.calender.AppTest;
import com.solrelia.calculator.calender.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class TrimesterActivityPregCalenderTest extends AppTest {

    private static TrimesterActivityPregCalender open(int trimesterNumber) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrimesterActivityPregCalender.class);
        intent.putExtra("trimesterNumber", trimesterNumber);
        return Robolectric.buildActivity(TrimesterActivityPregCalender.class, intent).setup().get();
    }

    /**
     * Rows are built only when laid out, so the list scrolls to the position and the looper idles
     * before the view holder is read; without this, the holder for row 13 could be null.
     */
    private static String row(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        idle(0);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheTrimestersWeeks() {
        TrimesterActivityPregCalender trimester = open(2);
        assertEquals("Trimester 2", trimester.getSupportActionBar().getTitle().toString());
        RecyclerView list = trimester.findViewById(R.id.weeklyListRV);
        String[] weeks = trimester.getResources().getStringArray(R.array.preg_calender_weekly_tri2);
        // Trimester 2 covers weeks 15 to 28, which makes 14 rows: row 0 is Week 15 with tri2
        // description 0, and row 13 is Week 28 with description 13.
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals("Week 15", row(list, 0, R.id.tvWeekTitle));
        assertEquals(weeks[0], row(list, 0, R.id.tvDescription));
        assertEquals("Week 28", row(list, 13, R.id.tvWeekTitle));
        assertEquals(weeks[13], row(list, 13, R.id.tvDescription));

        // Idling runs main-looper work posted during setup before the banner area is checked to be
        // gone.
        idle(0);
        assertEquals(View.GONE, trimester.findViewById(R.id.adBannerLayout).getVisibility());
        shadowOf(trimester).clickMenuItem(android.R.id.home);
        assertTrue(trimester.isFinishing());
    }

    @Test
    public void otherTrimesterNumberLeavesListEmpty() {
        // A trimester number of 4 still sets the title from the extra but gives a list with no
        // rows.
        TrimesterActivityPregCalender trimester = open(4);
        assertEquals("Trimester 4", trimester.getSupportActionBar().getTitle().toString());
        assertEquals(0, ((RecyclerView) trimester.findViewById(R.id.weeklyListRV)).getAdapter().getItemCount());
    }
}
