/*
 * Drives the whole app under Robolectric and prints each screen's text. It starts the
 * ResultsStandIn server through DrawResultScreensTest.startStandIn and builds HomeActivity. It
 * then clicks each child of the Magnum button's parent from index 1 onward, builds the activity
 * that each click's intent names, and runs the pending fetch tasks before printing. The server is
 * stopped in finally, so a failing screen does not leave its port open.
 */
package com.dorvebex.gibbs.lucky4d;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the app here: launches HomeActivity under Robolectric against the results stand-in
 * serving stubs/draws.txt (or -Ddraws=FILE), presses each home button and prints what each screen
 * shows. Not a test; run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RealViewAnimator.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The draws system property picks the data file, with stubs/draws.txt relative to the
        // working directory as the default; starting the server also points the HTTP proxy at it
        // and installs the paused executor.
        HttpServer standIn = DrawResultScreensTest.startStandIn(Paths.get(System.getProperty("draws", "stubs/draws.txt")));
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            print(home.getWindow().getDecorView());
            ViewGroup buttons = (ViewGroup) home.findViewById(R.id.home_btn_magnum).getParent();
            for (int i = 1; i < buttons.getChildCount(); i++) {
                buttons.getChildAt(i).performClick();
                // Robolectric records started activities instead of launching them, so the intent
                // is read back, and the class it names is built with that intent.
                Intent intent = shadowOf(home).getNextStartedActivity();
                Activity screen = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                // Lets the screen's queued fetch run and its result reach the main looper before
                // anything is printed.
                DrawResultScreensTest.runTasks();
                if (screen instanceof LuckyNumberActivity) {
                    // The lucky number screen shows a number only after a tap, so it is tapped
                    // once before printing.
                    screen.findViewById(R.id.tap_description).performClick();
                }
                System.out.println("\n== " + screen.getTitle() + " ==");
                print(screen.getWindow().getDecorView());
            }
        } finally {
            standIn.stop(0);
        }
    }

    /** Prints the text of each visible TextView, a line each, table rows on one line. */
    private static void print(View view) {
        // A hidden view and everything under it are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextSwitcher and TableRow are tested before the ViewGroup branch; both are ViewGroups
        // and would otherwise be walked child by child.
        if (view instanceof TextSwitcher) {
            // Only the switcher's current child is printed, not the one waiting to switch in.
            print(((TextSwitcher) view).getCurrentView());
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof TableRow) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View cell = ((ViewGroup) view).getChildAt(i);
                // Text cells are followed by two spaces and other cells shown as [image], and the
                // row is trimmed before printing.
                line.append(cell instanceof TextView ? ((TextView) cell).getText() + "  " : "[image] ");
            }
            System.out.println(line.toString().trim());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
