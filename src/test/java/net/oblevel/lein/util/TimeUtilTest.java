/*
 * Runs under Robolectric so the string resources resolve, and checks that formatRelativeTime words
 * an elapsed time by its largest unit, that currentTimeString is in UTC whatever the default zone,
 * and that null or "0" give an empty string while text that does not parse gives null.
 */
package net.oblevel.lein.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Parses and formats with one format in one zone, so the result is exactly that many seconds
     * before the current time string. For example, 3599 seconds is expected as "59" minutes, so
     * the minutes are truncated, not rounded, and 2 * 3600 + 5 seconds gives "2" hours.
     */
    private String secondsAgo(long seconds) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now = format.parse(TimeUtil.currentTimeString());
        return format.format(new Date(now.getTime() - seconds * 1000));
    }

    @Test
    public void wordsElapsedTimeByUnit() throws Exception {
        assertEquals(context.getString(net.oblevel.lein.R.string.just_now_text),
                TimeUtil.formatRelativeTime(secondsAgo(10), context));
        assertEquals("59" + context.getString(net.oblevel.lein.R.string.min_text),
                TimeUtil.formatRelativeTime(secondsAgo(3599), context));
        assertEquals("2" + context.getString(net.oblevel.lein.R.string.hour_text),
                TimeUtil.formatRelativeTime(secondsAgo(2 * 3600 + 5), context));
        assertEquals("3" + context.getString(net.oblevel.lein.R.string.day_text),
                TimeUtil.formatRelativeTime(secondsAgo(3 * 86400), context));
    }

    @Test
    public void currentTimeIsUtcAlsoOnSummerTime() throws Exception {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        TimeZone zone = TimeZone.getDefault();
        try {
            // one of the two is on summer time on any date
            for (String id : new String[] {"Europe/Berlin", "Australia/Sydney"}) {
                TimeZone.setDefault(TimeZone.getTimeZone(id));
                long shown = utc.parse(TimeUtil.currentTimeString()).getTime();
                // The 2000 ms delta covers the seconds that currentTimeString drops and the clock
                // moving between the two reads.
                assertEquals(id, new Date().getTime(), shown, 2000);
            }
        } finally {
            // Restores the default zone so that later tests in the same JVM don't run in Berlin's
            // or Sydney's zone.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void blankForNoTimeAndNullForUnreadable() {
        assertEquals("", TimeUtil.formatRelativeTime(null, context));
        assertEquals("", TimeUtil.formatRelativeTime("0", context));
        assertNull(TimeUtil.formatRelativeTime("yesterday", context));
    }
}
