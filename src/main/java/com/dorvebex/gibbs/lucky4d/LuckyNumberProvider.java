/*
 * Content provider behind the lucky number search, serving search suggestions, shortcut refreshes,
 * full searches and single-row lookups. query matches the URI against sURIMatcher, and each case
 * then picks its column set and hands the work to LuckyNumberDataHelper, which is created once in
 * onCreate. getType reports a MIME type for the same match codes. Insert, update and delete always
 * throw, so the provider is read-only.
 */
package com.dorvebex.gibbs.lucky4d;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.dorvebex.gibbs.lucky4d.data.LuckyNumberDataHelper;

// content provider for the search results

public class LuckyNumberProvider extends ContentProvider {
	
    public static String AUTHORITY = "com.dorvebex.gibbs.lucky4d.LuckyNumberProvider";
    /**
     * Base content URI: luckynumber alone selects searches, and luckynumber/<id> selects a single
     * row.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/luckynumber");
	
	/**
	 * Match codes returned by sURIMatcher and switched on in query and getType.
	 */
	private static final int SEARCH_WORDS = 0;
    private static final int GET_WORD = 1;
    private static final int SEARCH_SUGGEST = 2;
    private static final int REFRESH_SHORTCUT = 3;
    
    public static final String WORDS_MIME_TYPE = "vnd.android.cursor.dir/vnd.bb460a.gibbs.lucky4d";
    public static final String DEFINITION_MIME_TYPE = "vnd.android.cursor.item/vnd.bb460a.gibbs.lucky4d";
    
    private LuckyNumberDataHelper mLuckyNumber;
    
    // UriMatcher stuff
    private static final UriMatcher sURIMatcher = buildUriMatcher();

	@Override
	public boolean onCreate() {
		mLuckyNumber = new LuckyNumberDataHelper(getContext());
        return true;
	}

	/**
	 * "#" accepts only a numeric segment and "*" accepts any text, so the suggest and shortcut
	 * paths match with or without a trailing segment. Anything else yields NO_MATCH, which query
	 * and getType reject with IllegalArgumentException.
	 */
	private static UriMatcher buildUriMatcher() {
        UriMatcher matcher =  new UriMatcher(UriMatcher.NO_MATCH);
        // to get definitions...
        matcher.addURI(AUTHORITY, "luckynumber", SEARCH_WORDS);
        matcher.addURI(AUTHORITY, "luckynumber/#", GET_WORD);
        // to get suggestions...
        matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY, SEARCH_SUGGEST);
        matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY + "/*", SEARCH_SUGGEST);
        // to handle refresh queries...
        matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_SHORTCUT, REFRESH_SHORTCUT);
        matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_SHORTCUT + "/*", REFRESH_SHORTCUT);
        
        return matcher;
    }
	
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		Cursor cursor;
		switch (sURIMatcher.match(uri)) {
			case SEARCH_WORDS:
				if (selectionArgs == null) {
					throw new IllegalArgumentException("selectionArgs must be provided for the Uri: " + uri);
				}
	            // Only the first selection argument is used as the search text; a null array is
	            // rejected above.
	            cursor = search(selectionArgs[0]);
	            break;
			case GET_WORD:
				cursor = getWord(uri);
				break;
			case SEARCH_SUGGEST:
				if (selectionArgs == null) {
					throw new IllegalArgumentException("selectionArgs must be provided for the Uri: " + uri);
				}
				cursor = getSuggestions(selectionArgs[0]);
				break;
			case REFRESH_SHORTCUT:
				cursor = refreshShortcut(uri);
				break;
			default:
				throw new IllegalArgumentException("Unknown Uri: " + uri);
		}
		return cursor;
	}
	
	private Cursor getSuggestions(String query) {
		query = query.toLowerCase();
        // The intent data id column gives the search framework the row id to put into the intent
        // it sends when a suggestion is picked.
        String[] columns = {
        		BaseColumns._ID,
                SearchManager.SUGGEST_COLUMN_TEXT_1,
                SearchManager.SUGGEST_COLUMN_TEXT_2,
                SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID};
        return mLuckyNumber.getWordMatches(query, columns);
	}
	
	private Cursor search(String query) {
        query = query.toLowerCase();
        
        // Same lookup as the suggestions but without the intent data id, for a full search result
        // list.
        String[] columns = {
        		BaseColumns._ID,
				SearchManager.SUGGEST_COLUMN_TEXT_1,
				SearchManager.SUGGEST_COLUMN_TEXT_2
        	};

        return mLuckyNumber.getWordMatches(query, columns);
    }
	
	// Returns a Cursor over the row for the row id given in the Uri.
	private Cursor getWord(Uri uri) {
        // For a URI ending in luckynumber/42, rowId is "42", and only the two text columns are
        // returned.
        String rowId = uri.getLastPathSegment();
        String[] columns = {
        		SearchManager.SUGGEST_COLUMN_TEXT_1,
                SearchManager.SUGGEST_COLUMN_TEXT_2};
        return mLuckyNumber.getWord(rowId, columns);
    }
	
	private Cursor refreshShortcut(Uri uri) {
        // shortcut ID is the last item in the path
        String rowId = uri.getLastPathSegment();
        // Unlike getWord, this row also carries _ID, the shortcut id and the intent data id, which
        // the search framework reads when it refreshes a shortcut.
        String[] columns = new String[] {
        		BaseColumns._ID,
        		SearchManager.SUGGEST_COLUMN_TEXT_1,
                SearchManager.SUGGEST_COLUMN_TEXT_2,
                SearchManager.SUGGEST_COLUMN_SHORTCUT_ID,
                SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID};
        return mLuckyNumber.getWord(rowId, columns);
    }

	@Override
	public String getType(Uri uri) {
		// The MIME types follow the query cases: the app's own list and item types for searches
		// and single rows, and the SearchManager types for suggestions and shortcuts.
		switch (sURIMatcher.match(uri)) {
			case SEARCH_WORDS:
				return WORDS_MIME_TYPE;
            case GET_WORD:
                return DEFINITION_MIME_TYPE;
            case SEARCH_SUGGEST:
            	return SearchManager.SUGGEST_MIME_TYPE;
            case REFRESH_SHORTCUT:
                return SearchManager.SHORTCUT_MIME_TYPE;
            default:
            	throw new IllegalArgumentException("Unknown URL " + uri);
		}
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}
}
