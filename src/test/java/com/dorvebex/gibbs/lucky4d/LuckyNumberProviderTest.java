/*
 * Queries LuckyNumberProvider directly, set up by Robolectric under its authority, against the
 * shipped lucky number data. It checks suggestion and shortcut queries and the column names and
 * row ids they return. It also checks which URIs and missing arguments are rejected with
 * IllegalArgumentException, and the MIME type each URI maps to.
 */
package com.dorvebex.gibbs.lucky4d;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.SearchManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LuckyNumberProviderTest {

    private static final String BASE = "content://" + LuckyNumberProvider.AUTHORITY + "/";
    private final LuckyNumberProvider provider =
            Robolectric.setupContentProvider(LuckyNumberProvider.class, LuckyNumberProvider.AUTHORITY);

    @Test
    public void suggestionsGiveTheRowsStartingWithTheQuery() {
        // The query 8 matches three rows by prefix; sorted by number as text, 8000 comes first and
        // 8888 last.
        Cursor cursor = provider.query(Uri.parse(BASE + SearchManager.SUGGEST_URI_PATH_QUERY + "/8"),
                null, " ?", new String[]{"8"}, null);
        // Four columns come back, and the shortcut id column is not among them.
        assertArrayEquals(new String[]{BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1,
                SearchManager.SUGGEST_COLUMN_TEXT_2, SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID},
                cursor.getColumnNames());
        assertEquals(3, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("8000", cursor.getString(1));
        cursor.moveToLast();
        assertEquals("8888", cursor.getString(1));
        assertEquals("Great Prosperity", cursor.getString(2));
        // The intent data id equals _id because both are aliases of the row id in
        // LuckyNumberDataHelper's column map.
        assertEquals(cursor.getString(0), cursor.getString(3));

        // A shortcut query with the suggestion's row id gives back the same row, with that id as
        // its shortcut id.
        Cursor shortcut = provider.query(Uri.parse(BASE + SearchManager.SUGGEST_URI_PATH_SHORTCUT + "/" + cursor.getString(0)),
                null, null, null, null);
        shortcut.moveToFirst();
        assertEquals("8888", shortcut.getString(shortcut.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        assertEquals(cursor.getString(0), shortcut.getString(shortcut.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_SHORTCUT_ID)));
        cursor.close();
        shortcut.close();
    }

    @Test
    public void unknownUriOrMissingSelectionArgsThrow() {
        // An unmatched path, the suggestion path and the plain table path must each throw when
        // queried with no selection and no arguments.
        String[] uris = {BASE + "unknown", BASE + SearchManager.SUGGEST_URI_PATH_QUERY, BASE + "luckynumber"};
        for (String uri : uris) {
            try {
                provider.query(Uri.parse(uri), null, null, null, null);
                fail(uri);
            } catch (IllegalArgumentException expected) {
            }
        }
        try {
            provider.getType(Uri.parse(BASE + "unknown"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void getTypeAnswersForEachUri() {
        // The table URI and a single-row URI get the provider's own types, while the suggestion
        // and shortcut URIs get SearchManager's.
        assertEquals(LuckyNumberProvider.WORDS_MIME_TYPE, provider.getType(LuckyNumberProvider.CONTENT_URI));
        assertEquals(LuckyNumberProvider.DEFINITION_MIME_TYPE, provider.getType(Uri.parse(BASE + "luckynumber/3")));
        assertEquals(SearchManager.SUGGEST_MIME_TYPE, provider.getType(Uri.parse(BASE + SearchManager.SUGGEST_URI_PATH_QUERY)));
        assertEquals(SearchManager.SHORTCUT_MIME_TYPE, provider.getType(Uri.parse(BASE + SearchManager.SUGGEST_URI_PATH_SHORTCUT + "/3")));
    }
}
