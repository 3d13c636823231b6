/*
 * Turns a stream of accelerometer events into shake callbacks by keeping the previous reading and
 * a count of large changes. onSensorChanged measures each reading against the last one and counts
 * jolts inside a window that opens at the first counted jolt. On the third jolt in that window it
 * calls the listener. While no listener is set, shakes are still counted but not reported.
 */
package com.dorvebex.gibbs.lucky4d;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Tells its OnShakeListener when accelerometer readings show a shake: the acceleration changes by
 * more than FORCE_THRESHOLD between two readings at least SHAKE_COUNT times within SHAKE_WINDOW_NS.
 */
public class ShakeEventListener implements SensorEventListener {

    /** Least change of acceleration between two readings, in m/s², that counts as a jolt. */
    private static final float FORCE_THRESHOLD = 12f;
    /** Jolts needed for one shake. */
    private static final int SHAKE_COUNT = 3;
    /** Time, from the first jolt, within which the jolts of one shake must come. */
    private static final long SHAKE_WINDOW_NS = 1000000000L;

    public interface OnShakeListener {
        void onShake();
    }

    private OnShakeListener mShakeListener;
    private boolean mHasLastReading;
    private float mLastX, mLastY, mLastZ;
    private long mFirstJoltTime;
    private int mJoltCount;

    public void setOnShakeListener(OnShakeListener listener) {
        mShakeListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Sum of the absolute per-axis changes: (15,0,9.8) to (-15,0,9.8) gives 30, a jolt, while
        // (0,0,9.8) to (0,0.1,9.8) gives 0.1, which is not.
        float change = Math.abs(x - mLastX) + Math.abs(y - mLastY) + Math.abs(z - mLastZ);
        boolean first = !mHasLastReading;
        mHasLastReading = true;
        mLastX = x;
        mLastY = y;
        mLastZ = z;
        // The first reading only seeds the last values, since its change would be measured from
        // zeros.
        if (first) {
            return;
        }
        if (change < FORCE_THRESHOLD) {
            return;
        }
        // A jolt more than SHAKE_WINDOW_NS after the window's first jolt opens a new window
        // counting from zero, so jolts two seconds apart never reach SHAKE_COUNT.
        if (mJoltCount == 0 || event.timestamp - mFirstJoltTime > SHAKE_WINDOW_NS) {
            mFirstJoltTime = event.timestamp;
            mJoltCount = 0;
        }
        mJoltCount++;
        if (mJoltCount >= SHAKE_COUNT) {
            // Resetting here means a further shake needs three new jolts.
            mJoltCount = 0;
            if (mShakeListener != null) {
                mShakeListener.onShake();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
