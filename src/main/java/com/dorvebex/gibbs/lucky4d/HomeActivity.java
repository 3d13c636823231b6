/*
 * Shows the home layout and turns a button click into a screen launch. BUTTONS and SCREENS are
 * parallel arrays, so the view id found at index i starts the activity class at index i.
 */
package com.dorvebex.gibbs.lucky4d;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: one button per screen, each wired in activity_home to onClickScreen.
 */
public class HomeActivity extends DashboardActivity {

    /**
     * Must keep the same length and order as SCREENS; for example, index 7 pairs
     * home_btn_luckynumber with LuckyNumberActivity, so a new screen needs an entry in both
     * arrays.
     */
    private static final int[] BUTTONS = {R.id.home_btn_magnum, R.id.home_btn_damacai,
            R.id.home_btn_toto, R.id.home_btn_singapore, R.id.home_btn_sandakan,
            R.id.home_btn_cashsweep, R.id.home_btn_sabah, R.id.home_btn_luckynumber};
    private static final Class<?>[] SCREENS = {MagnumActivity.class, DamacaiActivity.class,
            TotoActivity.class, SingaporeActivity.class, SandakanActivity.class,
            CashsweepActivity.class, SabahActivity.class, LuckyNumberActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    public void onClickScreen(View v) {
        // A view whose id is not in BUTTONS starts nothing.
        for (int i = 0; i < BUTTONS.length; i++) {
            if (BUTTONS[i] == v.getId()) {
                startActivity(new Intent(this, SCREENS[i]));
            }
        }
    }
}
