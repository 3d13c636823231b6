/*
 * Holds one parsed draw: its number, date, top three prizes, and lists of special and consolation
 * numbers. DrawResultRetriever.fromHTML fills it through the setters. toString renders it as
 * key=value lines, keyed by DrawInfo constants.
 */
package com.dorvebex.gibbs.lucky4d.data.retriever;

import java.util.ArrayList;
import java.util.List;

public class DrawResult {

    /**
     * These separators are used only by toString, giving one "key=value" pair per line.
     */
    private String keyValueSeparator = "=";
    private String lineSeparator = "\n";

    /**
     * Every field starts as an empty string or an empty list. A result whose heading did not match
     * is returned unfilled, so it still prints blank values instead of "null".
     */
    private String drawNumber = "";
    private String drawDate = "";
    private String prize1st = "";
    private String prize2nd = "";
    private String prize3rd = "";
    private List<String> specials = new ArrayList<String>();
    private List<String> consolations = new ArrayList<String>();

    public String getDrawNumber() {
        return drawNumber;
    }

    public void setDrawNumber(String drawNumber) {
        this.drawNumber = drawNumber;
    }

    public String getDrawDate() {
        return drawDate;
    }

    public void setDrawDate(String drawDate) {
        this.drawDate = drawDate;
    }

    public String getPrize1st() {
        return prize1st;
    }

    public void setPrize1st(String prize1st) {
        this.prize1st = prize1st;
    }

    public String getPrize2nd() {
        return prize2nd;
    }

    public void setPrize2nd(String prize2nd) {
        this.prize2nd = prize2nd;
    }

    public String getPrize3rd() {
        return prize3rd;
    }

    public void setPrize3rd(String prize3rd) {
        this.prize3rd = prize3rd;
    }

    public List<String> getSpecials() {
        return specials;
    }

    /**
     * Stores the caller's list itself, not a copy, and getSpecials returns that same list. Later
     * changes to it, through either reference, show up in toString. setConsolations behaves the
     * same way.
     */
    public void setSpecials(List<String> specials) {
        this.specials = specials;
    }

    public List<String> getConsolations() {
        return consolations;
    }

    public void setConsolations(List<String> consolations) {
        this.consolations = consolations;
    }

    @Override
    public String toString() {
        // Output always has seven lines in a fixed order: draw number, date, the three prizes,
        // specials, consolations. A fresh object prints "draw_no=", "draw_date=", "prize_1=",
        // "prize_2=" and "prize_3=" with empty values, followed by "special=[]" and
        // "consolation=[]".
        StringBuffer res = new StringBuffer();
        res.append(DrawInfo.DRAW_NO)
                .append(keyValueSeparator).append(drawNumber).append(lineSeparator);

        res.append(DrawInfo.DRAW_DATE)
                .append(keyValueSeparator).append(drawDate).append(lineSeparator);

        res.append(DrawInfo.DRAW_PRIZE_1)
                .append(keyValueSeparator).append(prize1st).append(lineSeparator);

        res.append(DrawInfo.DRAW_PRIZE_2)
                .append(keyValueSeparator).append(prize2nd).append(lineSeparator);

        res.append(DrawInfo.DRAW_PRIZE_3)
                .append(keyValueSeparator).append(prize3rd).append(lineSeparator);

        // The list is appended through its toString, so two specials print as "special=[1234,
        // 5678]" on a single line.
        res.append(DrawInfo.DRAW_PRIZE_SPECIAL)
                .append(keyValueSeparator).append(specials).append(lineSeparator);

        res.append(DrawInfo.DRAW_PRIZE_CONSOLATION)
                .append(keyValueSeparator).append(consolations).append(lineSeparator);

        return res.toString();
    }

}
