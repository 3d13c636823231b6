/*
 * Converts a "yyyy-MM-dd HH:mm:ss" timestamp string into a localized date-and-time string through
 * Android DateUtils. It returns an empty string when the input is null. A java.text.ParseException
 * from parse reaches the caller through the throws clause.
 */
package com.dorvebex.gibbs.utils;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class Formatter {

    public static String formatDateTime(Context context, String timeToFormat) throws ParseException {

        String finalDateTime = "";

        // The pattern has no zone field, so the text is read as a time in the device's default
        // time zone.
        SimpleDateFormat iso8601Format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;
        if (timeToFormat != null) {
            try {
                date = iso8601Format.parse(timeToFormat);
            } catch (android.net.ParseException e) {
            }

            if (date != null) {
                long when = date.getTime();

                int flags = 0;
                flags |= DateUtils.FORMAT_SHOW_TIME;
                flags |= DateUtils.FORMAT_SHOW_DATE;
                flags |= DateUtils.FORMAT_ABBREV_MONTH;
                flags |= DateUtils.FORMAT_SHOW_YEAR;

                // The default zone's offset at that instant is added before formatting. With a +8
                // hour offset, a parsed "10:00" shows as 18:00. The flags request the year, date,
                // time and an abbreviated month.
                finalDateTime = DateUtils.formatDateTime(context, when + TimeZone.getDefault().getOffset(when), flags);
            }
        }

        return finalDateTime;
    }

}
