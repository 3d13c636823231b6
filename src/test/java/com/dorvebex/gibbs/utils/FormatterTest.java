/*
 * Checks Formatter.formatDateTime under en-US with the default zone forced to UTC, and restores
 * the JVM's zone after each test.
 */
package com.dorvebex.gibbs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class FormatterTest {

    /**
     * Read when JUnit creates the instance, before the test changes the zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void formatsDateTimeAndGivesEmptyForNull() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Context context = RuntimeEnvironment.getApplication();
        String text = Formatter.formatDateTime(context, "2026-12-14 19:30:00");
        // The pattern allows an optional comma and any non-word character before PM, such as a
        // plain or no-break space; text is the failure message.
        assertTrue(text, text.matches("Dec 14, 2026,? 7:30\\WPM"));
        assertEquals("", Formatter.formatDateTime(context, null));
    }
}
