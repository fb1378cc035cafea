/*
 * Shows one trimester's weeks as a vertical list, with a banner ad in a separate layout. onCreate
 * reads the trimester number from the launching intent and puts it in the toolbar title. It then
 * starts the banner and builds fourteen week entries. Each entry pairs a "Week N" label with a
 * text from that trimester's string array and a numbered drawable, and the list goes to
 * PregnancyCalenderSubAdapter. adMobBanner keeps the AdView in a field so that onDestroy can
 * release it, and the ad's listener shows or hides the hosting layout depending on whether the ad
 * loaded.
 */
package com.solrelia.calculator.calender.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.solrelia.calculator.calender.AdsManagerPC;
import com.solrelia.calculator.calender.R;
import com.solrelia.calculator.calender.adapter.PregnancyCalenderSubAdapter;
import com.solrelia.calculator.calender.models.Pregnancy_Calender_Sub_list_Model;

import java.util.ArrayList;

public class TrimesterActivityPregCalender extends AppCompatActivity {

    RecyclerView weeklyListRV;
    /**
     * Assigned in adMobBanner, which onCreate calls; onDestroy calls destroy on it with no null
     * check, so it relies on onCreate having reached that call.
     */
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is visible, so a reader isn't
        // interrupted by the screen timing out.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Window features must be requested before setContentView adds content, otherwise Android
        // throws, so this call cannot move below the next line.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_trimester_preg_calender);

        // If the key is absent, getInt returns 0, which matches none of the branches below and
        // leaves the list empty; if the intent carries no extras at all, getExtras() returns null
        // and this line throws.
        int trimesterNumber =  getIntent().getExtras().getInt("trimesterNumber");

        Toolbar toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must run first, or getSupportActionBar returns null on the next two
        // lines; for trimesterNumber 2 the title becomes "Trimester 2".
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Trimester "+trimesterNumber);

        // Must come after setContentView, because adMobBanner looks up adBannerLayout in the
        // inflated layout.
        adMobBanner();

        weeklyListRV= findViewById(R.id.weeklyListRV);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        weeklyListRV.setLayoutManager(mLayoutManager);


        ArrayList<Pregnancy_Calender_Sub_list_Model> list = new ArrayList<Pregnancy_Calender_Sub_list_Model>();
        // All three arrays are loaded whatever the trimester is. Each branch reads indices 0 to
        // 13, so the chosen array needs at least 14 entries or an ArrayIndexOutOfBoundsException
        // ends onCreate.
        String [] firstTri = getResources().getStringArray(R.array.preg_calender_weekly_tri1);
        String [] secondTri = getResources().getStringArray(R.array.preg_calender_weekly_tri2);
        String [] thirdTri = getResources().getStringArray(R.array.preg_calender_weekly_tri3);
        // Each trimester covers 14 consecutive weeks, and the week is 14*(trimester-1)+index+1.
        // For example, trimester 2 with secondTri[5] gives Week 20 and preg_calender20, and
        // trimester 3 with thirdTri[13] gives Week 42.
        if(trimesterNumber==1){

            list.add(new Pregnancy_Calender_Sub_list_Model("Week 1",firstTri[0],R.drawable.preg_calender1));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 2",firstTri[1],R.drawable.preg_calender2));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 3",firstTri[2],R.drawable.preg_calender3));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 4",firstTri[3],R.drawable.preg_calender4));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 5",firstTri[4],R.drawable.preg_calender5));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 6",firstTri[5],R.drawable.preg_calender6));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 7",firstTri[6],R.drawable.preg_calender7));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 8",firstTri[7],R.drawable.preg_calender8));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 9",firstTri[8],R.drawable.preg_calender9));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 10",firstTri[9],R.drawable.preg_calender10));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 11",firstTri[10],R.drawable.preg_calender11));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 12",firstTri[11],R.drawable.preg_calender12));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 13",firstTri[12],R.drawable.preg_calender13));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 14",firstTri[13],R.drawable.preg_calender14));


        }else if(trimesterNumber==2){
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 15",secondTri[0],R.drawable.preg_calender15));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 16",secondTri[1],R.drawable.preg_calender16));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 17",secondTri[2],R.drawable.preg_calender17));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 18",secondTri[3],R.drawable.preg_calender18));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 19",secondTri[4],R.drawable.preg_calender19));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 20",secondTri[5],R.drawable.preg_calender20));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 21",secondTri[6],R.drawable.preg_calender21));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 22",secondTri[7],R.drawable.preg_calender22));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 23",secondTri[8],R.drawable.preg_calender23));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 24",secondTri[9],R.drawable.preg_calender24));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 25",secondTri[10],R.drawable.preg_calender25));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 26",secondTri[11],R.drawable.preg_calender26));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 27",secondTri[12],R.drawable.preg_calender27));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 28",secondTri[13],R.drawable.preg_calender28));

        }else if(trimesterNumber==3){
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 29",thirdTri[0],R.drawable.preg_calender29));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 30",thirdTri[1],R.drawable.preg_calender30));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 31",thirdTri[2],R.drawable.preg_calender31));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 32",thirdTri[3],R.drawable.preg_calender32));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 33",thirdTri[4],R.drawable.preg_calender33));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 34",thirdTri[5],R.drawable.preg_calender34));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 35",thirdTri[6],R.drawable.preg_calender35));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 36",thirdTri[7],R.drawable.preg_calender36));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 37",thirdTri[8],R.drawable.preg_calender37));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 38",thirdTri[9],R.drawable.preg_calender38));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 39",thirdTri[10],R.drawable.preg_calender39));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 40",thirdTri[11],R.drawable.preg_calender40));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 41",thirdTri[12],R.drawable.preg_calender41));
            list.add(new Pregnancy_Calender_Sub_list_Model("Week 42",thirdTri[13],R.drawable.preg_calender42));

        }

        // The activity is passed twice, once as the Context and once as the activity that the
        // adapter hands to Glide for image loading.
        PregnancyCalenderSubAdapter adapter = new PregnancyCalenderSubAdapter(this,this,list);
        weeklyListRV.setAdapter(adapter);

    }

    /**
     * The toolbar's up arrow (android.R.id.home) closes this screen and returns to the previous
     * one; every item, including home, still reaches the superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner's resources before the activity's own teardown in super.onDestroy.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Creates the banner in code and adds it to adBannerLayout, then requests an ad. The size
     * comes from AdsManagerPC for this activity, and the unit id comes from string resources.
     */
    public void adMobBanner(){
        adView = new AdView(this);
        adView.setAdSize(AdsManagerPC.getAdSize(this));
        adView.setAdUnitId(getResources().getString(R.string.admob_banner_ad_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        final RelativeLayout adViewLayout = findViewById(R.id.adBannerLayout);
        // The view is added to its container before loadAd, so a successful load has a parent to
        // appear in.
        adViewLayout.addView(adView);
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.e("MainAcitivytCSMB","adload failded:"+i);
                adViewLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                // A successful load makes the container visible, which also reverses an earlier
                // GONE.
                super.onAdLoaded();
                adViewLayout.setVisibility(View.VISIBLE);
            }
        });



    }

}
