/*
 * Builds and queries an SQLite table of lucky numbers and their descriptions. onCreate creates the
 * table with a unique, quoted number column and loads it from the asset line by line; onUpgrade
 * drops the table and rebuilds it. selectByNumber gives one description by exact match.
 * getWordMatches and getWord serve search-style queries through the shared query method, which
 * renames columns through COLUMN_MAP and returns null instead of an empty cursor.
 */
package com.dorvebex.gibbs.lucky4d.data;

import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteStatement;
import android.provider.BaseColumns;

import com.dorvebex.gibbs.lucky4d.data.retriever.DrawInfo;
import com.dorvebex.gibbs.lucky4d.data.vo.LuckyNumberVO;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * The lucky numbers and their descriptions, kept in SQLite. The table is filled from the asset
 * DATA_FILE (a number, a space and its description per line) when the database is created.
 */
public class LuckyNumberDataHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "luckynumber.db";
    private static final int DATABASE_VERSION = 1;
    private static final String DATA_FILE = "luckynumber.txt";
    private static final String TABLE = "luckynumber";

    // desc is an SQL keyword, so the column name is always quoted.
    private static final String NUMBER = "\"" + DrawInfo.LUCKY_NUMBER + "\"";
    private static final String DESC = "\"" + DrawInfo.LUCKY_DESC + "\"";

    /** Answers the column names that LuckyNumberProvider and the search framework ask for. */
    private static final HashMap<String, String> COLUMN_MAP = buildColumnMap();

    /**
     * Kept for onCreate, which reads the asset through it when the first getReadableDatabase call
     * creates the database.
     */
    private final Context context;

    public LuckyNumberDataHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Maps each requested column to an SQL expression; the suggestion columns are aliases of the
     * number, the description and _id, so one row id serves as both the intent data id and the
     * shortcut id.
     */
    private static HashMap<String, String> buildColumnMap() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(BaseColumns._ID, BaseColumns._ID);
        map.put(SearchManager.SUGGEST_COLUMN_TEXT_1, NUMBER + " AS " + SearchManager.SUGGEST_COLUMN_TEXT_1);
        map.put(SearchManager.SUGGEST_COLUMN_TEXT_2, DESC + " AS " + SearchManager.SUGGEST_COLUMN_TEXT_2);
        map.put(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID,
                BaseColumns._ID + " AS " + SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID);
        map.put(SearchManager.SUGGEST_COLUMN_SHORTCUT_ID,
                BaseColumns._ID + " AS " + SearchManager.SUGGEST_COLUMN_SHORTCUT_ID);
        return map;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is INTEGER PRIMARY KEY, so SQLite assigns the row ids; UNIQUE on the number makes a
        // repeated number in the asset fail its insert, and executeInsert then throws.
        db.execSQL("CREATE TABLE " + TABLE + " (" + BaseColumns._ID + " INTEGER PRIMARY KEY, "
                + NUMBER + " TEXT NOT NULL UNIQUE, " + DESC + " TEXT NOT NULL)");
        // One compiled statement is rebound for every line and closed in finally, even when
        // reading fails.
        SQLiteStatement insert = db.compileStatement(
                "INSERT INTO " + TABLE + " (" + NUMBER + ", " + DESC + ") VALUES (?, ?)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(DATA_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // After trimming, "8888 Great Prosperity" splits at its first space into "8888"
                // and "Great Prosperity"; a blank line or a line without a space gives -1 and is
                // skipped.
                line = line.trim();
                int space = line.indexOf(' ');
                if (space > 0) {
                    insert.bindString(1, line.substring(0, space));
                    insert.bindString(2, line.substring(space + 1).trim());
                    insert.executeInsert();
                }
            }
        } catch (IOException e) {
            // Rethrown unchecked because onCreate cannot throw IOException; SQLiteOpenHelper runs
            // onCreate inside a transaction, so the failure rolls back, no version is set, and the
            // next open tries again.
            throw new IllegalStateException("Cannot read " + DATA_FILE, e);
        } finally {
            insert.close();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops every row and reloads from the asset, so raising DATABASE_VERSION replaces all
        // rows and their _id values.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * The row of that number; a number the data lacks gives an empty description.
     */
    public LuckyNumberVO selectByNumber(String number) {
        // Exact match with the number bound as a parameter; only the first row is read, and the
        // UNIQUE number allows at most one.
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT " + DESC + " FROM " + TABLE + " WHERE " + NUMBER + " = ?", new String[]{number});
        try {
            return new LuckyNumberVO(cursor.moveToFirst() ? cursor.getString(0) : "");
        } finally {
            cursor.close();
        }
    }

    /**
     * The rows whose number starts with query, or null when there are none.
     */
    public Cursor getWordMatches(String query, String[] columns) {
        // Prefix match: the query "8" becomes the pattern "8%", which matches numbers such as 8000
        // and 8888.
        return query(NUMBER + " LIKE ?", new String[]{query + "%"}, columns);
    }

    /**
     * The row with that row id, or null when there is none.
     */
    public Cursor getWord(String rowId, String[] columns) {
        return query(BaseColumns._ID + " = ?", new String[]{rowId}, columns);
    }

    private Cursor query(String selection, String[] selectionArgs, String[] columns) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(TABLE);
        builder.setProjectionMap(COLUMN_MAP);
        // The projection map turns the requested names into the aliased expressions, and rows come
        // sorted by the number column as text.
        Cursor cursor = builder.query(getReadableDatabase(), columns, selection, selectionArgs,
                null, null, NUMBER);
        // An empty result is closed here and reported as null, so callers test for null rather
        // than calling getCount.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        return cursor;
    }
}
