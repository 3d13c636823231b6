/*
 * Builds small HTML pages of result panels with jsoup and checks what a retriever's fromHTML puts
 * into a DrawResult. column fills one panel (heading, draw number, date, three header prizes, the
 * given rows) and page joins panels into one body. One test expects a page without the retriever's
 * draw to leave every field empty; the other expects the number, date and prizes, and the cells
 * split by background.
 */
package com.dorvebex.gibbs.lucky4d.data.retriever;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.Test;

public class DrawResultRetrieverTest {

    /**
     * The thead always holds " 1234 ", "5678" and "9012" whatever the arguments, and the heading,
     * number and date go in unescaped.
     */
    private static String column(String heading, String drawNo, String date, String rows) {
        return "<div class='col-xs-12 col-sm-6 col-md-4 col-lg-4'><div class='panel'>"
                + "<div class='panel-heading'><span><span class='t1'>" + heading + "</span>"
                + "<b class='t2'>" + drawNo + "</b></span></div>"
                + "<span><b class='t3'>" + date + "</b></span>"
                + "<div class='panel-body compact'><div><table class='table compact'>"
                + "<thead class='compact nobd'><tr><th class='r1'> 1234 </th><th class='r2'>5678</th><th class='r3'>9012</th></tr></thead>"
                + "<tbody class='compact ln'>" + rows + "</tbody></table></div></div></div></div>";
    }

    private static Document page(String... columns) {
        return Jsoup.parse("<html><body>" + String.join("", columns) + "</body></html>");
    }

    @Test
    public void headingThatDoesNotNameTheDrawLeavesTheResultEmpty() {
        Document doc = page(column("TOTO 4D", "Draw No: 1", "Sun. 14-12-2026", "<tr><td>1111</td></tr>"));
        DrawResult result = new MagnumRetriever().fromHTML(doc);
        assertEquals("", result.getDrawNumber());
        assertEquals("", result.getPrize1st());
        assertEquals(Collections.emptyList(), result.getSpecials());
        assertEquals(Collections.emptyList(), result.getConsolations());
    }

    @Test
    public void parsesNumberDateAndSplitsCellsByBackground() {
        // Cells with a bgcolor (1111, 3333, 5555) are expected as specials in page order across
        // both rows, plain cells (2222, 4444) as consolations, and " 3333 " and the header's "
        // 1234 " trimmed.
        String rows = "<tr><td bgcolor='#ffc'>1111</td><td>2222</td><td bgcolor='#ffc'> 3333 </td></tr>"
                + "<tr><td>4444</td><td bgcolor='#ffc'>5555</td></tr>";
        // A MAGNUM panel comes first, so the Damacai retriever must pass over it and pick the
        // mixed-case Damacai heading.
        Document doc = page(column("MAGNUM 4D", "x", "y", ""),
                column("Damacai 1+3D", "Draw No: 4567", "Sun. 14.dec.2026", rows));
        DrawResult result = new DamacaiRetriever().fromHTML(doc);
        assertEquals("4567", result.getDrawNumber());
        // "Sun. 14.dec.2026" is expected upper-cased, with the dot after the day and the dots
        // inside the date dropped.
        assertEquals("SUN 14DEC2026", result.getDrawDate());
        assertEquals("1234", result.getPrize1st());
        assertEquals("9012", result.getPrize3rd());
        assertEquals(Arrays.asList("1111", "3333", "5555"), result.getSpecials());
        assertEquals(Arrays.asList("2222", "4444"), result.getConsolations());
    }
}
