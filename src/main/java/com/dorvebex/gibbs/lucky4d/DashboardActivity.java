/*
 * Gives its subclass screens two helpers on top of Activity: copying the activity title into a
 * title TextView, and showing a short Toast.
 */
package com.dorvebex.gibbs.lucky4d;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Base of the app's screens: the title bar's text and short messages.
 */
public abstract class DashboardActivity extends Activity {

    /**
     * Shows the activity's label, from the manifest, in the TextView with that id.
     */
    public void setTitleFromActivityLabel(int textViewId) {
        TextView titleView = (TextView) findViewById(textViewId);
        // A layout without that id gives null from findViewById, and the title is then left unset
        // instead of the call failing.
        if (titleView != null) {
            titleView.setText(getTitle());
        }
    }

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
