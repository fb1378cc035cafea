/*
 * Shows a pregnancy timeline computed from the start date held in mConstants. onCreateView builds
 * a DateTime from mConstants year, month and day, and moves it back 14 days when the
 * SavedConceivedDate flag is set. From that start it derives the due date at 280 days, the zodiac
 * sign of that due date, and three trimester rows of milestone dates, each an offset in days
 * formatted by calculateDesiredDate. The rows feed a PregnancyCalculatorAdapter shown in a
 * vertical RecyclerView. Tapping the change-date card opens DatePromptActivity and finishes the
 * host activity.
 */
package com.solrelia.calculator.calender.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrelia.calculator.calender.R;
import com.solrelia.calculator.calender.activity.DatePromptActivity;
import com.solrelia.calculator.calender.adapter.PregnancyCalculatorAdapter;
import com.solrelia.calculator.calender.constants.mConstants;
import com.solrelia.calculator.calender.database.SharedPreferencesClass;
import com.solrelia.calculator.calender.models.Pregnancy_Calculator_Sub_Model;

import java.util.ArrayList;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class FragmentPregnancyCalculator extends Fragment
{
    private String TAG = "FragmentVegetarian";
    private RecyclerView PregnancyCalenderList;
    String[] StarsName = {"Aquarius","Pisces","Aries","Taurus","Gemini","Cancer","leo","Virgo","Libra","Scorpio","Sagittarius","Capricorn"};
    /**
     * Evaluated when the fragment is constructed, using whatever month and day mConstants hold at
     * that moment, with year 0.
     */
    DateTime starsDates [] [] = {
            {new DateTime(0, mConstants.month, mConstants.day, 0,0,0,0)},
    };

    public FragmentPregnancyCalculator()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_pregnancy_calculator, container, false);
        CardView mCardviewChangeDate = v.findViewById(R.id.card_view_change_date);
        final TextView mTextViewLastPeriodDate = v.findViewById(R.id.pregnancyLastPeriodTv);
        final TextView mTextViewPregnancyDueDate = v.findViewById(R.id.pregnancyDueDate);
        final TextView mTextViewPregnancyDueDay = v.findViewById(R.id.pregnancyDueDay);
        TextView mTextViewHowCalDueDate = v.findViewById(R.id.how_to_cal_due_date);
        mTextViewHowCalDueDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dueDateCalculationDialog();
            }
        });
        TextView mTextViewStarsOfBaby = v.findViewById(R.id.startOfBabyTv);
        PregnancyCalenderList = v.findViewById(R.id.PregnancyCalenderList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        PregnancyCalenderList.setLayoutManager(layoutManager);

        ArrayList<Pregnancy_Calculator_Sub_Model> pregnancyCalenderList = new ArrayList<>();

        // Joda months run from 1 to 12, and the day must be valid for the month. Otherwise this
        // constructor throws. The time is midnight in the default zone.
        DateTime previousPeriodDate = new DateTime(mConstants.year,mConstants.month,mConstants.day,0,0,0,0);
        // Shows the stored date as entered, before the 14-day shift below. With a conception date
        // saved, this label holds the conception date rather than the shifted start.
        mTextViewLastPeriodDate.setText(calculateDesiredDate(previousPeriodDate,0));
        mCardviewChangeDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(),DatePromptActivity.class));
                // Finishing the host removes this screen from the back stack, so going back from
                // the prompt does not return to the old dates.
                getActivity().finish();
            }
        });

        // A saved conception date is shifted back 14 days to the matching last period date
        if (SharedPreferencesClass.getInstance().getBooleanPreferences(SharedPreferencesClass.SavedConceivedDate,getActivity()))
        {
            previousPeriodDate = calculateDesiredDateNegative(previousPeriodDate,14);
        }
        // The due date, 280 days or 40 weeks after the start, is kept as a DateTime so its day and
        // month can feed calculateStar. Example: a start of 10 March gives 15 December, which is
        // below 22, so the sign is Sagittarius.
        DateTime dueDate = calculateDesiredDateForStars(previousPeriodDate,280);
        mTextViewStarsOfBaby.setText(calculateStar(dueDate.getDayOfMonth(),dueDate.getMonthOfYear()));
        mTextViewPregnancyDueDate.setText(calculateDesiredDate(previousPeriodDate,280));
        // Always uses English weekday names, whatever the device locale.
        mTextViewPregnancyDueDay.setText(getDayOfGivenDate(dueDate));

        // Second-trimester row. Milestones at 98, 112 and 126 days match the 14, 16 and 18 weeks
        // in the labels (days divided by 7). The last two arguments are the dates at day 91 and
        // day 181.
        Pregnancy_Calculator_Sub_Model model1 = new Pregnancy_Calculator_Sub_Model("2nd", mConstants.VISIBLE,
                calculateDesiredDate(previousPeriodDate,91),
                "13 weeks pregnant",
                R.drawable.ic_announce_pregnancy, calculateDesiredDate(previousPeriodDate,98),
                "Announce your pregnancy",
                "14 weeks pregnant",
                R.drawable.ic_boy_or_girl, calculateDesiredDate(previousPeriodDate,112),
                "Having a boy or girl"
                , "16 weeks pregnant",
                R.drawable.ic_baby_kick, calculateDesiredDate(previousPeriodDate,126),
                "Feel your baby kick",
                "18 weeks pregnant",calculateDesiredDate(previousPeriodDate,91),calculateDesiredDate(previousPeriodDate,181));


        // First-trimester row. Its leading date and label are empty strings. Milestones fall at
        // day 14 for conception, day 28 for 4 weeks and day 42 for 6 weeks. The last two arguments
        // are the dates at day 0 and day 90.
        Pregnancy_Calculator_Sub_Model model = new Pregnancy_Calculator_Sub_Model("1st", mConstants.VISIBLE, "",
                "",
                R.drawable.ic_fertilization,

                calculateDesiredDate(previousPeriodDate,14),
                "Your baby is conceived",
                "Fertilization process",
                R.drawable.ic_pregnancy_test, calculateDesiredDate(previousPeriodDate,28),
                "Positive pregnancy test",
                "4 weeks pregnant",
                R.drawable.ic_heart_beats, calculateDesiredDate(previousPeriodDate,42),
                "Your baby's heart beats",
                "6 weeks pregnant"
                , calculateDesiredDate(previousPeriodDate,0),calculateDesiredDate(previousPeriodDate,90));
        pregnancyCalenderList.add(model);
        // The first row is added before the second even though it was built later, so the list
        // order is first, second, third.
        pregnancyCalenderList.add(model1);


        // Reusing model1 is harmless because the list already holds a reference to the second-row
        // object. Third-row milestones fall at day 259 (37 weeks), 273 (39), and 280 (40, the due
        // date), after day 189 (27 weeks). The last two arguments are days 182 and 280.
        model1 = new Pregnancy_Calculator_Sub_Model("3rd", mConstants.VISIBLE, calculateDesiredDate(previousPeriodDate,189),
                "27 weeks pregnant",
                R.drawable.ic_early_term, calculateDesiredDate(previousPeriodDate,259),
                "Your baby is early term",
                "37 weeks pregnant",
                R.drawable.ic_full_term, calculateDesiredDate(previousPeriodDate,273),
                "Your baby is full term"
                , "39 weeks pregnant",
                R.drawable.ic_baby_is_due, calculateDesiredDate(previousPeriodDate,280),
                "Your baby is due!",
                "40 weeks pregnant",calculateDesiredDate(previousPeriodDate,182),calculateDesiredDate(previousPeriodDate,280));
        pregnancyCalenderList.add(model1);

        PregnancyCalculatorAdapter adapter = new PregnancyCalculatorAdapter(getActivity(),this,pregnancyCalenderList);
        PregnancyCalenderList .setAdapter(adapter);
        return v;
    }

    public String calculateDesiredDate(DateTime dateTime,int desiredDays)
    {
        // Period.days adds calendar days to the local date and keeps the time of day, so month and
        // year rollovers are handled by Joda.
        DateTime plus = dateTime.plus(Period.days(desiredDays));
        // The pattern gives a two-digit day, a month abbreviation in the default locale and a
        // four-digit year, for example 05 Mar followed by the year.
        DateTimeFormatter fmt = DateTimeFormat.forPattern("dd MMM, yyyy");
        return fmt.print(plus);
    }

    public DateTime calculateDesiredDateForStars(DateTime dateTime,int desiredDays)
    {
        // Same arithmetic as calculateDesiredDate, but it returns the DateTime so callers can read
        // its fields instead of getting text.
        return dateTime.plus(Period.days(desiredDays));
    }

    public DateTime calculateDesiredDateNegative(DateTime dateTime,int desiredDays)
    {
        // Used for the 14-day shift from a conception date back to a start date.
        return dateTime.minus(Period.days(desiredDays));
    }

    public String getDayOfGivenDate(DateTime dateTime)
    {

        return dateTime.dayOfWeek().getAsText(Locale.ENGLISH);

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser)
        {
            Log.e("FragmentShopingList", "ShopingListWeek1:");
        }
    }

    /**
     * Shows the due-date explanation layout. Back presses and outside touches are disabled, so the
     * dialog closes only through the exit layout.
     */
    public void dueDateCalculationDialog()
    {
        final Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.setContentView(R.layout.dialog_how_we_cal_due_date);
        RelativeLayout mExitLayout = mDialog.findViewById(R.id.exitLayout);
        mExitLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                mDialog.dismiss();
            }
        });
        mDialog.show();


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

    }

    /**
     * Maps a day and a 1-based month to a western zodiac sign. Each month has one cutoff day: days
     * below it keep the earlier sign and days from it onward take the next sign. For example, 22
     * July gives Cancer and 23 July gives Leo. A month outside 1 to 12 returns an empty string.
     */
    public String calculateStar(int mydate,int mymonth)
    {
        String sDisp="";
        if (mymonth==12){
            if (mydate< 22){sDisp = "Sagittarius";}
            else {sDisp = "Capricorn";}}
        else if (mymonth==1){
            if (mydate< 20){sDisp = "Capricorn";}
            else{sDisp = "Aquarius";}}
        else if (mymonth==2){
            if (mydate< 19){sDisp = "Aquarius";}
            else {sDisp = "Pisces";}}
        else if (mymonth==3){
            if (mydate< 21){sDisp = "Pisces";}
            else {sDisp = "Aries";}}
        else if (mymonth==4){
            if (mydate< 20){sDisp = "Aries";}
            else {sDisp = "Taurus";}}
        else if (mymonth==5){
            if (mydate< 21){sDisp = "Taurus";}
            else {sDisp = "Gemini";}}
        else if (mymonth==6){
            if (mydate< 21){sDisp = "Gemini";}
            else {sDisp = "Cancer";}}
        else if (mymonth==7){
            if (mydate< 23){sDisp = "Cancer";}
            else {sDisp = "Leo";}}
        else if (mymonth==8){
            if (mydate< 23){sDisp = "Leo";}
            else {sDisp = "Virgo";}}
        else if (mymonth==9){
            if (mydate< 23){sDisp = "Virgo";}
            else {sDisp = "Libra";}}
        else if (mymonth==10){
            if (mydate< 23){sDisp = "Libra";}
            else {sDisp = "Scorpio";}}
        else if (mymonth==11){
            if (mydate< 22){sDisp = "Scorpio";}
            else {sDisp = "Sagittarius";}}

        return sDisp;
    }

    public void setContext()
    {

    }

}
