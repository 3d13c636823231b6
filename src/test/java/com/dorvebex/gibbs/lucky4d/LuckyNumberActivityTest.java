/*
 * Exercises the lucky number screen under Robolectric along four paths: tap, shake, search and a
 * picked suggestion. Each path is checked by what the screen's two TextSwitchers show. The tap and
 * shake tests don't fix which number appears, so assertShowsANumberFromTheData only requires four
 * digits and compares the description with the luckynumber.txt asset, which it reads directly.
 * Vibration is checked through the duration the shadow Vibrator records.
 */
package com.dorvebex.gibbs.lucky4d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Vibrator;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RealViewAnimator.class)
public class LuckyNumberActivityTest {

    /**
     * Reads the switcher's current view, which holds the text after any switch.
     */
    private static String shown(LuckyNumberActivity activity, int switcherId) {
        TextSwitcher switcher = activity.findViewById(switcherId);
        return ((TextView) switcher.getCurrentView()).getText().toString();
    }

    /** The shipped data: each number's description. */
    private static Map<String, String> shippedData(Context context) throws IOException {
        Map<String, String> data = new HashMap<String, String>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("luckynumber.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each asset line is read as four digits, a space and the description, so "8888
                // Great Prosperity" maps 8888 to Great Prosperity.
                data.put(line.substring(0, 4), line.substring(5));
            }
        }
        return data;
    }

    /**
     * The duration of the last vibration the shadow recorded, which is 0 if there was none.
     */
    private static long vibrated() {
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    private static void assertShowsANumberFromTheData(LuckyNumberActivity activity) throws IOException {
        String number = shown(activity, R.id.switcher_number);
        assertTrue(number, number.matches("\\d{4}"));
        String expected = shippedData(activity).get(number);
        // A number missing from the data must show an empty description.
        assertEquals(expected == null ? "" : expected, shown(activity, R.id.switcher_description));
    }

    @Test
    public void tapShowsANumberAndVibrates() throws IOException {
        LuckyNumberActivity activity = Robolectric.buildActivity(LuckyNumberActivity.class).setup().get();
        assertEquals("????", shown(activity, R.id.switcher_number));
        activity.findViewById(R.id.tap_description).performClick();
        assertShowsANumberFromTheData(activity);
        // One pick must vibrate for 100 ms.
        assertEquals(100, vibrated());
    }

    @Test
    public void shakeShowsANumberAndRestOrSlowJoltsDoNot() throws IOException {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is added to the shadow SensorManager before the activity is built, so
        // the screen has a sensor to register with.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        LuckyNumberActivity activity = Robolectric.buildActivity(LuckyNumberActivity.class).setup().get();
        // Sensor timestamps are in nanoseconds, and this converts milliseconds to them.
        long ms = 1000000L;
        // At rest, then three jolts two seconds apart: no shake.
        float[][] readings = {{0f, 0f, 9.8f}, {0f, 0.1f, 9.8f}, {0f, 0f, 9.8f}, {15f, 0f, 9.8f}, {-15f, 0f, 9.8f}, {15f, 0f, 9.8f}};
        // The first reading only seeds the listener; the next two change by 0.1, and the last
        // three by 15, 30 and 30, which are jolts at 6, 8 and 10 s, each over a second after its
        // window's first jolt, so the count restarts at 1 each time.
        for (int i = 0; i < readings.length; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(readings[i]).setTimestamp(i * 2000 * ms).build());
        }
        assertEquals("????", shown(activity, R.id.switcher_number));
        assertEquals(0, vibrated());
        // Three jolts within a second: a shake.
        for (int i = 0; i < 3; i++) {
            // From the last reading (15,0,9.8), the readings -15, 15 and -15 on the x axis change
            // by 30 each at 20.0, 20.1 and 20.2 s: three jolts in one window, which make a shake.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(readings[3 + (i + 1) % 2]).setTimestamp(20000 * ms + i * 100 * ms).build());
        }
        assertShowsANumberFromTheData(activity);
        assertEquals(100, vibrated());
    }

    @Test
    public void searchShowsTheNumberAndItsDescription() {
        // A search that starts the screen, then one delivered to it while it runs.
        ActivityController<LuckyNumberActivity> controller = Robolectric.buildActivity(LuckyNumberActivity.class,
                new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "8888")).setup();
        assertEquals("8888", shown(controller.get(), R.id.switcher_number));
        assertEquals("Great Prosperity", shown(controller.get(), R.id.switcher_description));

        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "4321"));
        assertEquals("4321", shown(controller.get(), R.id.switcher_number));
        // 4321 has no row, so its description is empty.
        assertEquals("", shown(controller.get(), R.id.switcher_description));
    }

    @Test
    public void pickedSuggestionShowsItsRow() {
        ActivityController<LuckyNumberActivity> controller = Robolectric.buildActivity(LuckyNumberActivity.class).setup();
        Uri suggestions = Uri.parse("content://" + LuckyNumberProvider.AUTHORITY + "/"
                + SearchManager.SUGGEST_URI_PATH_QUERY + "/1314");
        String rowId;
        // selectionArgs carries the query text; LuckyNumberProviderTest shows that the suggestion
        // path throws without it.
        try (Cursor cursor = controller.get().getContentResolver().query(suggestions, null, " ?", new String[]{"1314"}, null)) {
            cursor.moveToFirst();
            rowId = cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID));
        }
        // A VIEW intent with the row id appended to CONTENT_URI selects that row, so the screen
        // shows 1314 and its description.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.withAppendedPath(LuckyNumberProvider.CONTENT_URI, rowId)));
        assertEquals("1314", shown(controller.get(), R.id.switcher_number));
        assertEquals("Forever", shown(controller.get(), R.id.switcher_description));
        controller.destroy();
    }
}
