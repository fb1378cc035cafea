package com.solrelia.calculator.calender.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solrelia.calculator.calender.AdsManagerPC;
import com.solrelia.calculator.calender.R;
import com.solrelia.calculator.calender.constants.mConstants;
import com.solrelia.calculator.calender.fragments.FragmentPregnancyCalculator;
import com.solrelia.calculator.calender.fragments.FragmentPregnancyCalender;

import java.util.ArrayList;

/**
 * Main screen: pages through the pregnancy calculator and the pregnancy calendar. The calculator
 * needs a valid date in mConstants, so without a saved date the calendar is the only page.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final ArrayList<Fragment> pages = new ArrayList<Fragment>();
        final ArrayList<String> titles = new ArrayList<String>();
        if (mConstants.isPeriodDateSaved) {
            pages.add(new FragmentPregnancyCalculator());
            titles.add("Pregnancy Calculator");
        }
        pages.add(new FragmentPregnancyCalender());
        titles.add("Pregnancy Calendar");

        ViewPager viewPager = findViewById(R.id.viewPager);
        // The one-argument constructor keeps setUserVisibleHint calls going to the fragments.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });

        // Shows the interstitial that SplashActivity started loading, if it has loaded.
        AdsManagerPC.displayInterstitial(this);
    }
}
