package com.dorvebex.gibbs.lucky4d;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets ViewAnimator run its own code under Robolectric. Robolectric's ShadowViewAnimator keeps the
 * displayed child apart from the real field that TextSwitcher.setText reads, so the text set would
 * land in a view that isn't shown.
 */
@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup {
}
