/*
 * Holds static values shared across screens: View visibility codes, the chosen start date as
 * separate day, month and year that the pregnancy fragments read to build their dates, two
 * date-kind flags, feedback text, and a check for whether any network is connected.
 */
package com.solrelia.calculator.calender.constants;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

public class mConstants
{
    public static int VISIBLE = View.VISIBLE;
    public static int INVISIBLE = View.INVISIBLE;
    public static int GONE = View.GONE;
    /**
     * Zero marks an unset date. The month is 1-based when passed to a Joda DateTime.
     */
    public static int day = 0, month = 0, year = 0;
    public static boolean isPeriodDateSaved , isConceivedDateGiven = false;
    public static String privacyLink = "https://policy.example/privacy.html";
    public static String accountEmailAddress = "feedback@mail.example";
    public static String emailAddressSubject = "Example feedback 30 Day App";

    public static boolean isConnectedToInternet(Context context)
    {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            // Returns true at the first entry in the CONNECTED state. A null service, a null list
            // or no connected entry gives false.
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
