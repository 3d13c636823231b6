/*
 * Turns a parsed results page into a DrawResult. Subclasses pick which column block to read and
 * check that its heading names the expected draw. fromHTML then reads the draw number, date, top
 * three prizes and the special and consolation tables from that block. An absent element in a
 * matched block causes an exception instead of a partial result.
 */
package com.dorvebex.gibbs.lucky4d.data.retriever;

import com.dorvebex.gibbs.lucky4d.data.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public abstract class DrawResultRetriever {

    public DrawResult fromHTML(final Document doc) {
        DrawResult dr = new DrawResult();

        Element block = getHTMLBlock(doc);

        // Only the first panel heading is checked. get(0) throws IndexOutOfBoundsException if the
        // block has none.
        Element header = block.select("div.panel-heading").get(0);
        // When the heading names a different draw, the method skips all parsing and returns the
        // DrawResult with its empty defaults.
        if (blockExists(header)) {
            dr.setDrawNumber(getDrawNo(header.select("span > b.t2").first()));
            dr.setDrawDate(getDrawDate(block.select("span > b.t3").first()));

            // first() returns null when the table is absent, so the selects that follow would
            // throw NullPointerException. The same holds for result123 and each prize cell.
            Element body = block.select("div.panel-body.compact > div > table.table.compact").first();

            Element result123 = body.select("thead.compact.nobd").first();
            dr.setPrize1st(StringUtils.stripToEmpty(result123.select("th.r1").first().text()));
            dr.setPrize2nd(StringUtils.stripToEmpty(result123.select("th.r2").first().text()));
            dr.setPrize3rd(StringUtils.stripToEmpty(result123.select("th.r3").first().text()));

            Elements results = body.select("tbody.compact.ln > tr");

            List<String> sList = new ArrayList<String>();
            List<String> cList = new ArrayList<String>();
            // Rows are scanned in document order, and each row's cells are split between the two
            // lists. The lists therefore keep the page's left-to-right, top-to-bottom order within
            // each category.
            for (int i = 0; i < results.size(); i++) {
                Elements result = results.get(i).select("td");

                    for (Element e : result) {
                        // cells with a background colour hold the special prizes
                        if (e.hasAttr("bgcolor")) {
                            sList.add(StringUtils.stripToEmpty(e.text()));
                        } else {
                            cList.add(StringUtils.stripToEmpty(e.text()));
                        }
                    }
            }

            dr.setSpecials(sList);
            dr.setConsolations(cList);
        }

        return dr;
    }

    public String getDrawNo(Element element) {
        String str = StringUtils.stripToEmpty(element.text());
        // The "Draw No:" label is removed, then the remaining text is trimmed and upper-cased.
        return StringUtils.remove(str, "Draw No:").trim().toUpperCase();
    }

    public String getDrawDate(Element element) {
        String str =  StringUtils.stripToEmpty(element.text());
        // replaceAll takes a regular expression, so the dot is escaped to drop every literal
        // period instead of every character.
        return StringUtils.upperCase(str).replaceAll("\\.", "");
    }

    protected abstract Element getHTMLBlock(final Document doc);

    protected abstract boolean blockExists(Element header);

}
