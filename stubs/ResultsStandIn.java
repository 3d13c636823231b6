/*
 * Stand-in for the results website that ResultAsyncTask fetches (its three pages), which can't be
 * reached from here. It renders each page from a plain data file of draws, read anew on every
 * request, in the markup that the app's data.retriever classes select.
 *
 * Start it alone:  java stubs/ResultsStandIn.java [port] [data file]
 * (defaults: 8088 and stubs/draws.txt). The app reaches it through the JVM's proxy setting,
 * http.proxyHost=127.0.0.1 and http.proxyPort=<port>, so its URLs stay as written.
 *
 * Data file: one draw a line, '#' starts a comment, fields separated by '|':
 *   name | draw number | date | 1st | 2nd | 3rd | specials | consolations
 * with the specials and consolations separated by spaces.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ResultsStandIn {

    /** Each page's result columns, left to right, by the word that the draw's name holds. */
    private static final Map<String, String[]> PAGES = Map.of(
            "/", new String[]{"MAGNUM", "DAMACAI", "TOTO"},
            "/loto88-stc-cashsweep.html", new String[]{"CASHSWEEP", "SANDAKAN", "SABAH"},
            "/singapore-pools.html", new String[]{"SINGAPORE"});

    private static final int NUMBERS_PER_ROW = 5;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/draws.txt");
        start(port, data);
        System.out.println("Results stand-in serving " + data + " on 127.0.0.1:" + port);
    }

    /** Serves the pages on the loopback address; port 0 takes a free port. */
    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> answer(exchange, data));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path data) throws IOException {
        String[] columns = PAGES.get(exchange.getRequestURI().getPath());
        byte[] body;
        int status = 200;
        if (columns == null) {
            status = 404;
            body = "Not found".getBytes(StandardCharsets.UTF_8);
        } else {
            body = page(columns, Files.readAllLines(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String page(String[] columns, List<String> lines) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><body><div class=\"row\">\n");
        for (String word : columns) {
            String[] draw = find(word, lines);
            html.append(draw == null ? emptyColumn() : column(draw));
        }
        return html.append("</div></body></html>\n").toString();
    }

    private static String[] find(String word, List<String> lines) {
        for (String line : lines) {
            if (line.isBlank() || line.trim().startsWith("#")) {
                continue;
            }
            String[] fields = line.split("\\|", -1);
            if (fields.length == 8 && fields[0].toUpperCase().contains(word)) {
                for (int i = 0; i < fields.length; i++) {
                    fields[i] = fields[i].trim();
                }
                return fields;
            }
        }
        return null;
    }

    /** A column whose draw is missing keeps its place, with a heading that names no draw. */
    private static String emptyColumn() {
        return "<div class=\"col-xs-12 col-sm-6 col-md-4 col-lg-4\"><div class=\"panel\">"
                + "<div class=\"panel-heading\"><span><span class=\"t1\"></span></span></div></div></div>\n";
    }

    private static String column(String[] draw) {
        StringBuilder html = new StringBuilder();
        html.append("<div class=\"col-xs-12 col-sm-6 col-md-4 col-lg-4\"><div class=\"panel\">\n");
        html.append("<div class=\"panel-heading\"><span><span class=\"t1\">").append(escape(draw[0]))
                .append("</span> <b class=\"t2\">Draw No: ").append(escape(draw[1])).append("</b></span></div>\n");
        html.append("<span><b class=\"t3\">").append(escape(draw[2])).append("</b></span>\n");
        html.append("<div class=\"panel-body compact\"><div><table class=\"table compact\">\n");
        html.append("<thead class=\"compact nobd\"><tr><th class=\"r1\">").append(escape(draw[3]))
                .append("</th><th class=\"r2\">").append(escape(draw[4]))
                .append("</th><th class=\"r3\">").append(escape(draw[5])).append("</th></tr></thead>\n");
        html.append("<tbody class=\"compact ln\">\n");
        rows(html, numbers(draw[6]), " bgcolor=\"#fff3c4\"");
        rows(html, numbers(draw[7]), "");
        return html.append("</tbody></table></div></div></div></div>\n").toString();
    }

    private static List<String> numbers(String field) {
        List<String> list = new ArrayList<>();
        for (String number : field.split("\\s+")) {
            if (!number.isEmpty()) {
                list.add(number);
            }
        }
        return list;
    }

    private static void rows(StringBuilder html, List<String> numbers, String cellAttributes) {
        for (int i = 0; i < numbers.size(); i += NUMBERS_PER_ROW) {
            html.append("<tr>");
            for (String number : numbers.subList(i, Math.min(i + NUMBERS_PER_ROW, numbers.size()))) {
                html.append("<td").append(cellAttributes).append(">").append(escape(number)).append("</td>");
            }
            html.append("</tr>\n");
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
