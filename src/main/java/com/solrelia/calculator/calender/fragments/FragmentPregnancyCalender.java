/*
 * Shows the three trimester date ranges for the start date in mConstants and opens
 * TrimesterActivityPregCalender for the tapped trimester. onCreateView fills the ranges only when
 * day, month and year are all nonzero, first moving the start back 14 days when the
 * SavedConceivedDate flag is set. calculatePregnancyAllDates turns the start into day/month/year
 * strings, chaining each trimester from the previous one's end, and returns them in a
 * Pregnancy_Info_Model. Each card sends its trimester number, 1, 2 or 3, as the trimesterNumber
 * extra.
 */
package com.solrelia.calculator.calender.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.solrelia.calculator.calender.R;
import com.solrelia.calculator.calender.activity.TrimesterActivityPregCalender;
import com.solrelia.calculator.calender.constants.mConstants;
import com.solrelia.calculator.calender.database.SharedPreferencesClass;
import com.solrelia.calculator.calender.models.Pregnancy_Info_Model;

import org.joda.time.DateTime;
import org.joda.time.Period;

public class FragmentPregnancyCalender extends Fragment {
    private String TAG = "FragmentVegetarian";
    TextView tvTitle_t1, tvStartEndDate_t1, tvTitle_t2, tvStartEndDate_t2, tvTitle_t3, tvStartEndDate_t3;


    public FragmentPregnancyCalender() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pregnancy_calender, container, false);
        CardView cv_trimester1 = v.findViewById(R.id.cv_trimester1);
        CardView cv_trimester2 = v.findViewById(R.id.cv_trimester2);
        CardView cv_trimester3 = v.findViewById(R.id.cv_trimester3);
        tvTitle_t1 = v.findViewById(R.id.tvTitle_t1);
        tvStartEndDate_t1 = v.findViewById(R.id.tvStartEndDate_t1);
        tvTitle_t2 = v.findViewById(R.id.tvTitle_t2);
        tvStartEndDate_t2 = v.findViewById(R.id.tvStartEndDate_t2);
        tvTitle_t3 = v.findViewById(R.id.tvTitle_t3);
        tvStartEndDate_t3 = v.findViewById(R.id.tvStartEndDate_t3);

        Pregnancy_Info_Model pregnancy_info_model = new Pregnancy_Info_Model();
        // If any part is zero, the range views keep their layout text, but the three cards below
        // still respond to taps.
        if (mConstants.day!=0 && mConstants.month!=0 && mConstants.year!=0){

        if(SharedPreferencesClass.getInstance().getBooleanPreferences(SharedPreferencesClass.SavedConceivedDate,getActivity())){
            // Joda handles month boundaries. For example, a stored 10 March becomes 24 February in
            // a non-leap year.
            DateTime dateTime = calculateDesiredDateNegative(new DateTime(mConstants.year,mConstants.month,mConstants.day,0,0,0,0),14);
            // The shifted date is split back into day, month and year because
            // calculatePregnancyAllDates takes separate integers.
            pregnancy_info_model = calculatePregnancyAllDates(dateTime.getDayOfMonth(),dateTime.getMonthOfYear(),dateTime.getYear());
        }else{
            pregnancy_info_model = calculatePregnancyAllDates(mConstants.day,mConstants.month,mConstants.year);
        }

        tvStartEndDate_t1.setText(pregnancy_info_model.getFirstTrimesterStartDate() + " - " + pregnancy_info_model.getFirstTrimesterEndDate());
        tvStartEndDate_t2.setText(pregnancy_info_model.getSecondTrimesterStartDate() + " - " + pregnancy_info_model.getSecondTrimesterEndDate());
        tvStartEndDate_t3.setText(pregnancy_info_model.getThirdTrimesterStartDate() + " - " + pregnancy_info_model.getThirdTrimesterEndDate());
        }
        cv_trimester1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The receiving activity reads trimesterNumber to pick which trimester to show.
                // Each card differs only in this value.
                Intent intent = new Intent(getActivity(), TrimesterActivityPregCalender.class);
                intent.putExtra("trimesterNumber",1);
                startActivity(intent);
            }
        });
        cv_trimester2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TrimesterActivityPregCalender.class);
                intent.putExtra("trimesterNumber",2);
                startActivity(intent);
            }
        });
        cv_trimester3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TrimesterActivityPregCalender.class);
                intent.putExtra("trimesterNumber",3);
                startActivity(intent);
            }
        });
        return v;
    }

    public DateTime calculateDesiredDateNegative(DateTime dateTime, int desiredDays) {
        return dateTime.minus(Period.days(desiredDays));
    }

    /**
     * Callers pass the last-period date, or a conception date moved back 14 days. Example from
     * 1/1/2024: first 1/1/2024 - 31/3/2024, second 1/4/2024 - 30/6/2024, third 1/7/2024 -
     * 7/10/2024.
     */
    public Pregnancy_Info_Model calculatePregnancyAllDates(int startDay, int startMonth, int startYear) {
        Pregnancy_Info_Model pregnancy_info_model = null;
        DateTime startDate = new DateTime(startYear, startMonth, startDay, 0, 0, 0, 0);

        // Start plus 280 days is the due date.
        DateTime dueDate = startDate.plus(Period.days(280));
        // Parts are joined without zero padding, as in all strings here, giving day/month/year
        // such as 5/3 plus the year. This fragment stores the due date on the model but does not
        // display it.
        String prgDueDate = dueDate.getDayOfMonth() + "/" + dueDate.getMonthOfYear() + "/" + dueDate.getYear();


        // Built straight from the inputs, so an invalid day or month would already have made the
        // DateTime above throw.
        String firstTrimesterStartDate = startDay + "/" + startMonth + "/" + startYear;
        // The first trimester ends 90 days after the start, so it covers 91 calendar days counting
        // both ends.
        DateTime firstEnd = startDate.plus(Period.days(90));
        String firstTrimesterEndDate = firstEnd.getDayOfMonth() + "/" + firstEnd.getMonthOfYear() + "/" + firstEnd.getYear();
        // Rebuilding the end at midnight and adding one day makes the second trimester start the
        // day after the first ends, so the ranges never share a day.
        DateTime secondStartDate = new DateTime(firstEnd.getYear(), firstEnd.getMonthOfYear(), firstEnd.getDayOfMonth(), 0, 0, 0, 0).plus(Period.days(1));
        String secondTrimesterStartDate = secondStartDate.getDayOfMonth() + "/" + secondStartDate.getMonthOfYear() + "/" + secondStartDate.getYear();
        // The second trimester also ends 90 days after its own start.
        DateTime secondEndDate = secondStartDate.plus(Period.days(90));
        String secondTrimesterEndDate = secondEndDate.getDayOfMonth() + "/" + secondEndDate.getMonthOfYear() + "/" + secondEndDate.getYear();
        DateTime thirdStartDate = new DateTime(secondEndDate.getYear(), secondEndDate.getMonthOfYear(), secondEndDate.getDayOfMonth(), 0, 0, 0, 0).plus(Period.days(1));
        String thirdTrimesterStartDate = thirdStartDate.getDayOfMonth() + "/" + thirdStartDate.getMonthOfYear() + "/" + thirdStartDate.getYear();
        // The third trimester runs 98 days, so its end falls on the due date: 90 + 1 + 90 + 1 + 98
        // = 280 days from the start.
        DateTime thirdEndDate = thirdStartDate.plus(Period.days(98));
        String thirdTrimesterEndDate = thirdEndDate.getDayOfMonth() + "/" + thirdEndDate.getMonthOfYear() + "/" + thirdEndDate.getYear();


        pregnancy_info_model = new Pregnancy_Info_Model();
        pregnancy_info_model.setPrgDueDate(prgDueDate);
        pregnancy_info_model.setFirstTrimesterStartDate(firstTrimesterStartDate);
        pregnancy_info_model.setFirstTrimesterEndDate(firstTrimesterEndDate);
        pregnancy_info_model.setSecondTrimesterStartDate(secondTrimesterStartDate);
        pregnancy_info_model.setSecondTrimesterEndDate(secondTrimesterEndDate);
        pregnancy_info_model.setThirdTrimesterStartDate(thirdTrimesterStartDate);
        pregnancy_info_model.setThirdTrimesterEndDate(thirdTrimesterEndDate);
        return pregnancy_info_model;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.e("FragmentShopingList", "ShopingListWeek1:");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    public void setContext() {

    }

}
