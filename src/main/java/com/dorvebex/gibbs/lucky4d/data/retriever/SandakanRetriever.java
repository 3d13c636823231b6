package com.dorvebex.gibbs.lucky4d.data.retriever;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Reads the second result column; accepted only when its heading contains SANDAKAN in any letter
 * case.
 */
public class SandakanRetriever extends DrawResultRetriever {

    @Override
    protected Element getHTMLBlock(Document doc) {
        return doc.select("div.col-xs-12.col-sm-6.col-md-4.col-lg-4").get(1);
    }

    @Override
    protected boolean blockExists(Element header) {
        Element heading = header.select(
                "span > span.t1:matches((?i)SANDAKAN)"
        ).first();
        return (heading==null?false:true);
    }
}
