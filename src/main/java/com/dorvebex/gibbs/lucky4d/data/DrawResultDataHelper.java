/*
 * Gives a handle on an SQLite database named drawresult.db at version 1. Its create and upgrade
 * steps both do nothing, so opening it yields a database with no tables.
 */
package com.dorvebex.gibbs.lucky4d.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The draw results' database helper. ResultAsyncTask opens one per task and closes it when the
 * screen is filled; the results themselves live in Lucky4DApp.result, so it creates no table.
 */
public class DrawResultDataHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "drawresult.db";
    private static final int DATABASE_VERSION = 1;

    public DrawResultDataHelper(Context context) {
        // A null cursor factory means the default cursors; since the version is fixed at 1,
        // onUpgrade never runs.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
