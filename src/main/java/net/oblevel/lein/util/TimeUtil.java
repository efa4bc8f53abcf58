/*
 * Turns a stored yyyy-MM-dd HH:mm:ss timestamp into a short relative label: a just-now string, or
 * a count followed by a minute, hour or day string. The target and the current time are both
 * treated as UTC wall-clock strings parsed in the default zone, so the zone shift cancels out in
 * their difference.
 */
package net.oblevel.lein.util;

import android.content.Context;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import net.oblevel.lein.R;

public final class TimeUtil {
    private static Long parseTimestamp(String source) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Parsing with a ParsePosition returns null on bad text instead of throwing, so getTime
        // then throws NullPointerException, which formatRelativeTime catches.
        Date date = sdf.parse(source, new ParsePosition(0));

        return date.getTime() / 1000;
    }

    public static String currentTimeString() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();

        /* Get current time zone and subtract the offset */
        TimeZone tz = TimeZone.getDefault();
        // Subtracting the current offset makes the string show UTC time. For example, UTC+8 subtracts
        // 8 hours. Daylight saving is included.
        Long timeInMillis = calendar.getTimeInMillis() - tz.getOffset(calendar.getTimeInMillis());

        // format accepts a Number as epoch milliseconds, so the Long is formatted directly.
        return sdf.format(timeInMillis);
    }

    public static String formatRelativeTime(String targetTime, Context context) {
        String result = targetTime;

        if (targetTime == null) {
            result = "";
        } else {
            try {
                // "0" and null both give an empty label, while a parse failure gives null.
                if ("0".equals(targetTime)) {
                    result = "";
                } else {
                    /* Parse a timestamp in yyyy-MM-dd HH:mm:ss form to seconds */
                    Long parsedTargetTime = parseTimestamp(targetTime);

                    /* Retrieve current timestamp from system */
                    Long parsedCurrentTime = parseTimestamp(currentTimeString());

                    // Elapsed seconds; a target in the future gives a negative diff, which falls
                    // into the just-now branch.
                    long diff = parsedCurrentTime - parsedTargetTime;
                    if (diff < 60) {
                        result = context.getString(R.string.just_now_text);
                    } else if (diff >= 60 && diff < 60 * 60) {
                        // Integer division rounds down: diff 3599 gives 59 with min_text, while
                        // 3600 moves to the hour branch and gives 1; 90000 gives 1 day.
                        result = String.valueOf(((int) diff / 60)) + context.getString(R.string.min_text);
                    } else if (diff >= 60 * 60 && diff < 60 * 60 * 24) {
                        result =  String.valueOf(((int) diff / (60 * 60))) + context.getString(R.string.hour_text);
                    } else if (diff >= 60 * 60 * 24) {
                        result =  String.valueOf(((int) diff / (60 * 60 * 24))) + context.getString(R.string.day_text);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
            }
        }

        return result;
    }
}
