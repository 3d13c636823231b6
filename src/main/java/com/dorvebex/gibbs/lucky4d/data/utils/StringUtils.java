/*
 * Static helpers that check for null before trimming, removing substrings or upper-casing; the
 * private constructor stops instantiation.
 */
package com.dorvebex.gibbs.lucky4d.data.utils;

/**
 * Null-safe string helpers for the parsed page text.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Trims the text; null gives an empty string.
     */
    public static String stripToEmpty(String str) {
        return str == null ? "" : str.trim();
    }

    /**
     * Removes every occurrence of remove from str; null or empty input is returned as it is.
     */
    public static String remove(String str, String remove) {
        if (str == null || str.isEmpty() || remove == null || remove.isEmpty()) {
            return str;
        }
        // Removes every non-overlapping occurrence from left to right; for example, "Sun." with
        // "." gives "Sun".
        return str.replace(remove, "");
    }

    /**
     * Upper-cases the text; null stays null.
     */
    public static String upperCase(String str) {
        // toUpperCase without a locale follows the default locale.
        return str == null ? null : str.toUpperCase();
    }
}
