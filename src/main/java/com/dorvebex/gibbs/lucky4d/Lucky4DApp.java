/*
 * Keeps a static map of DrawResult values keyed by String, shared across the whole app process.
 */
package com.dorvebex.gibbs.lucky4d;

import android.app.Application;

import com.dorvebex.gibbs.lucky4d.data.retriever.DrawResult;

import java.util.HashMap;

public class Lucky4DApp extends Application {
    public static HashMap<String, DrawResult> result = new HashMap<String, DrawResult>();
}
