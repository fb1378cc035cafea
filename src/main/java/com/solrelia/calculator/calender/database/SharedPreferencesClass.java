/*
 * Wraps one SharedPreferences file, named by the app_name string resource and opened in private
 * mode, behind a single instance created eagerly. Every getter and editor first calls initialize
 * with the caller's Context, so the file is opened lazily on the first access from any of them and
 * then reused; callers need no separate setup step. Getters return fixed defaults for absent keys,
 * and editors write synchronously through commit. The static strings are key names shared with
 * callers.
 */
package com.solrelia.calculator.calender.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.solrelia.calculator.calender.R;

public class SharedPreferencesClass
{
    /**
     * Created when the class loads, so getInstance never returns null and every caller shares the
     * same cached preferences object.
     */
    private static final SharedPreferencesClass ourInstance = new SharedPreferencesClass();

    public static SharedPreferencesClass getInstance()
    {
        return ourInstance;
    }

    /**
     * Null until the first initialize call. After that it keeps the file opened through the first
     * Context given, and later Contexts only pass the null check.
     */
    private SharedPreferences sharedPreferences;
    public static String IS_SECOND_TIME_RUN_CONSTANT = "isSecondTime";
    public static String SAVED_DATE_CONSTANT_TIPS = "savedDate_tips";
    public static String TipsCounter = "countedTips";
    public static String INTRO_CONSTANT = "isIntroduction";
    public static String ALARM_REQUEST_CODE = "mAlarm";
    public static String showTutorial_start_workout = "tutorial_med_reminder";
    public static String showTutorial_start_exercise = "tutorial_start_exercise";
    public static String EXERCISE_HISTORY_CONSTANT = "exercisehistory";
    public static String EXERCISE_HISTORYDATEWISE_CONSTANT = "exercisehisoryDatewise";
    public static String EXERCISE_WEIGHT_CONSTANT = "exerciseweight";
    public static String IS_DIET_PROGRESS_RESET_CONSTANT = "isDietProgressReset";
    public static String IS_EXERCISE_PROGRESS_RESET_CONSTANT = "isExeProgressReset";
    public static  String NOTIFICATION_TIME_CONSTANT = "notificationTimePreferences";
    public static  String HEIGHT_FEET_CONSTANT = "height_feet";
    public static  String HEIGHT_INCH_CONSTANT = "height_inch";
    public static  String WEIGHT_UNIT_CONSTANT = "weight_unit";
    public static  String CURRENT_EXERCISE_INDEX_CONSTANT = "currentExerciseIndex";
    public static  String SavedPeriodDate = "lastPeriodDate";
    public static  String SavedConceivedDate = "SavedConceivedDate";
    public static  String TOTAL_WORKOUT_CONSTANT = "totalWorkoutDone";
    public static  String TOTAL_WORKOUT_TIME_CONSTANT = "totalWorkoutTime";

    private SharedPreferencesClass()
    {

    }

    public void initialize(Context context)
    {
        if (sharedPreferences == null)
        {
            // The file name comes from the app_name string, so changing that resource switches to
            // a different file and no longer reads values saved under the old name.
            sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        }
    }

    public int getIntPreferences(String key, Context context)
    {
        initialize(context);
        // Absent keys read as 0, as in the long and float getters.
        return sharedPreferences.getInt(key, 0);
    }

    public void editIntPreferences(String key, int value, Context context)
    {
        initialize(context);
        // commit writes synchronously before returning, so it blocks the calling thread, and its
        // success result is dropped. The other editors behave the same way.
        sharedPreferences.edit().putInt(key, value).commit();
    }

    public void editBooleanPreferences(String key, boolean value, Context context)
    {
        initialize(context);
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public boolean getBooleanPreferences(String key, Context context)
    {
        initialize(context);

        // Absent keys read as false, so a SavedConceivedDate flag that was never written makes the
        // pregnancy fragments treat the stored date as a last period date.
        return sharedPreferences.getBoolean(key, false);
    }

    public float getFloatPreferences(String key, Context context)
    {
        initialize(context);

        return sharedPreferences.getFloat(key, 0);
    }

    public void editFloatPreferences(String key, int value, Context context)
    {
        initialize(context);
        // The int argument is widened to float when stored.
        sharedPreferences.edit().putFloat(key, value).commit();
    }

    public int getAlarmIdPreferences(Context context)
    {
        initialize(context);
        return sharedPreferences.getInt(ALARM_REQUEST_CODE, 0);
    }

    public void editAlarmIdPreferences(int value, Context context)
    {
        initialize(context);
        sharedPreferences.edit().putInt(ALARM_REQUEST_CODE, value).commit();
    }

    public String getStringPreferences(String key, Context context)
    {
        initialize(context);
        // An absent key returns the literal text "empty", not null, so an unset value shows up as
        // that string.
        return sharedPreferences.getString(key, "empty");
    }

    public void editStringPreferences(String key, String value, Context context)
    {
        initialize(context);
        sharedPreferences.edit().putString(key, value).commit();
    }

    public long getLongPreferences(String key, Context context)
    {
        initialize(context);
        return sharedPreferences.getLong(key, 0);
    }

    public void editLongPreferences(String key, long value, Context context)
    {
        initialize(context);
        sharedPreferences.edit().putLong(key, value).commit();
    }
}
