/*
 * Shows a dialog that cannot be cancelled and asks for a period date or a conception date before
 * the main screen. Each date button opens a picker. The picker's callback fills that button's
 * text, records the picked time and its day, month and year in activity fields, and stores whether
 * the pick was a conception date. Calculate copies those fields into mConstants, saves the time in
 * preferences and opens MainActivity. Skip opens MainActivity without saving.
 */
package com.solrelia.calculator.calender.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.solrelia.calculator.calender.R;
import com.solrelia.calculator.calender.constants.mConstants;
import com.solrelia.calculator.calender.database.SharedPreferencesClass;

import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DatePromptActivity extends AppCompatActivity {
    /**
     * Filled by the date picker callback, with month 1-based as Joda reports it. Both pickers
     * write the same fields, so the last date picked is the one saved.
     */
    public int day = 0, month = 0, year = 0;
    /**
     * Milliseconds of the last picked date; zero until a date is picked.
     */
    long time = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_date_prompt_test);

        dialogPromptDate();
    }

    @Override
    public void onBackPressed() {
        // Back ends the whole process rather than returning to an earlier screen.
        System.exit(0);
    }

    public void dialogPromptDate() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Neither outside touches nor Back close the dialog, so the user can leave it only through
        // Skip or a successful Calculate.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_date_prompt);
        RelativeLayout calculateLayout = dialog.findViewById(R.id.calculateLayout);
        RelativeLayout skipLayout = dialog.findViewById(R.id.skipLayout);
        CardView chooseDateLayout = dialog.findViewById(R.id.chooseDateLayout);
        CardView chooseDateConceiveLayout = dialog.findViewById(R.id.chooseDateConceiveLayout);
        final TextView dateEditText = dialog.findViewById(R.id.dateEditText);
        final TextView conceiveDateEditText = dialog.findViewById(R.id.conceiveDateEditText);


        skipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skip saves nothing, so SavedPeriodDate keeps whatever value it already had.
                startActivity(new Intent(DatePromptActivity.this, MainActivity.class));
                finish();
            }
        });
        chooseDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog(dateEditText, false);
            }
        });

        chooseDateConceiveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog(conceiveDateEditText, true);
            }
        });

        calculateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text in either date field is enough. The values saved are those from whichever
                // picker was used last.
                if (dateEditText.getText().toString().trim().length() > 0 || conceiveDateEditText.getText().toString().trim().length() > 0) {
                    mConstants.isPeriodDateSaved = true;
                    mConstants.day = day;
                    mConstants.month = month;
                    mConstants.year = year;
                    // SplashActivity reads this saved time on later launches; a nonzero value lets
                    // it skip this prompt.
                    SharedPreferencesClass.getInstance().editLongPreferences(SharedPreferencesClass.SavedPeriodDate, time, DatePromptActivity.this);
                    startActivity(new Intent(DatePromptActivity.this, MainActivity.class));
                    finish();
                } else
                    Toast.makeText(DatePromptActivity.this, "Please select date", Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();

    }

    public void showDatePickerDialog(final TextView dateEditText, final boolean isConceived) {
        // The picker opens on today's date.
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int pickedYear, int pickedMonth, int pickedDay) {
                // Starting from the current instant keeps today's time of day; only the date
                // fields are replaced.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, pickedYear);
                // pickedMonth is 0-based, as Calendar expects: picking March gives 2 here, and
                // getMonthOfYear below returns 3.
                calendar.set(Calendar.MONTH, pickedMonth);
                calendar.set(Calendar.DAY_OF_MONTH, pickedDay);
                time = calendar.getTimeInMillis();
                DateTime dateTime = new DateTime(time);
                DateTimeFormatter fmt = DateTimeFormat.forPattern("dd MMMM, yyyy");
                dateEditText.setText(fmt.print(dateTime));
                // The flag records which picker set the date. A later pick from the other picker
                // overwrites it.
                if (isConceived) {
                    SharedPreferencesClass.getInstance().editBooleanPreferences(SharedPreferencesClass.SavedConceivedDate,true,DatePromptActivity.this);
                }else {
                    SharedPreferencesClass.getInstance().editBooleanPreferences(SharedPreferencesClass.SavedConceivedDate, false, DatePromptActivity.this);
                }

                DatePromptActivity.this.year = dateTime.getYear();
                DatePromptActivity.this.month = dateTime.getMonthOfYear();
                DatePromptActivity.this.day = dateTime.getDayOfMonth();

            }
        }, year, month, day);
        datePickerDialog.show();
    }
}
