/*
 * Checks that each home button, clicked under Robolectric, starts the matching screen. The id and
 * class arrays repeat HomeActivity's own pairing, so changing that pairing means changing both.
 * Each click is checked through the started intent that Robolectric records, not through a
 * launched activity.
 */
package com.dorvebex.gibbs.lucky4d;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] buttons = {R.id.home_btn_magnum, R.id.home_btn_damacai, R.id.home_btn_toto,
                R.id.home_btn_singapore, R.id.home_btn_sandakan, R.id.home_btn_cashsweep,
                R.id.home_btn_sabah, R.id.home_btn_luckynumber};
        Class<?>[] screens = {MagnumActivity.class, DamacaiActivity.class, TotoActivity.class,
                SingaporeActivity.class, SandakanActivity.class, CashsweepActivity.class,
                SabahActivity.class, LuckyNumberActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity consumes the recorded intent, so each pass of the loop reads
            // the intent from its own click.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }
}
