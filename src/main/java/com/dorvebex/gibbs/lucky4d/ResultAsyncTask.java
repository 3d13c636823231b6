/*
 * Fetches lottery draw results in the background and renders one draw into a DrawResultActivity's
 * result screen. Each subclass sets drawName in its constructor, and doInBackground looks that
 * name up in the static map Lucky4DApp.result. Only when the name is missing does it download
 * three pages with Jsoup, filling entries for all seven draws at once so that later screens reuse
 * the cache. onPreExecute swaps the centre icon for a spinner and hides refresh. onPostExecute
 * fills the text views and prize tables, then restores the icon and the refresh control.
 */
package com.dorvebex.gibbs.lucky4d;

import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.dorvebex.gibbs.lucky4d.data.DrawResultDataHelper;
import com.dorvebex.gibbs.lucky4d.data.retriever.CashsweepRetriever;
import com.dorvebex.gibbs.lucky4d.data.retriever.DamacaiRetriever;
import com.dorvebex.gibbs.lucky4d.data.retriever.DrawResult;
import com.dorvebex.gibbs.lucky4d.data.retriever.MagnumRetriever;
import com.dorvebex.gibbs.lucky4d.data.retriever.SabahRetriever;
import com.dorvebex.gibbs.lucky4d.data.retriever.SandakanRetriever;
import com.dorvebex.gibbs.lucky4d.data.retriever.SingaporeRetriever;
import com.dorvebex.gibbs.lucky4d.data.retriever.TotoRetriever;

import java.io.IOException;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public abstract class ResultAsyncTask
        extends AsyncTask<String, Void, DrawResult> {
    /**
     * The screen the task writes into; it also receives clicks on every prize cell and holds the
     * fetched DrawResult.
     */
    protected DrawResultActivity activity;
    protected DrawResultDataHelper drawResultDataHelper;
    /**
     * When true, doInBackground empties the whole shared cache first, so every draw is refetched,
     * not just this one.
     */
    protected boolean refresh = false;
    /**
     * Cache key for this task's draw; subclasses set it before execute, and it must equal one of
     * the keys written in doInBackground, e.g. "SABAH 4D".
     */
    protected String drawName;

    public ResultAsyncTask(DrawResultActivity contextInput, boolean refreshInput) {
        activity = contextInput;
        refresh = refreshInput;
        drawResultDataHelper = new DrawResultDataHelper(activity);
    }

    /**
     * Pages read by doInBackground: URL1 feeds the Damacai, Toto and Magnum parsers, URL2 feeds
     * Sandakan, Cashsweep and Sabah, and URL3 feeds Singapore.
     */
    public final String URL1 = "http://4d88.com/";
    public final String URL2 = "http://4d88.com/loto88-stc-cashsweep.html";
    public final String URL3 = "http://4d88.com/singapore-pools.html";
    /**
     * Seconds; multiplied by 1000 because Jsoup's timeout takes milliseconds, so 20 gives 20000 ms
     * per page.
     */
    private int TIMEOUT = 20;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.findViewById(R.id.title_refresh).setVisibility(View.INVISIBLE);
        ((TableRow) activity.findViewById(R.id.center_icon)).removeAllViews();
        // The spinner spans 4 columns and is centred with a 20 px bottom margin, the same
        // placement onPostExecute uses for the restored icon.
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams();
        layoutParams.span = 4;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.setMargins(0, 0, 0, 20);
        ProgressBar progressBar = new ProgressBar(activity);
        progressBar.setVisibility(View.VISIBLE);
        ((TableRow) activity.findViewById(R.id.center_icon)).addView(progressBar, 0, layoutParams);
    }

    @Override
    public DrawResult doInBackground(String... url) {

        try {
            if (refresh) {
                Lucky4DApp.result.clear();
            }
            // Only a miss touches the network: the first result screen opened fills all seven
            // entries, and another draw's screen then finds its key without downloading.
            if (Lucky4DApp.result.get(drawName) == null) {
                Document document = Jsoup.connect(URL1).timeout(TIMEOUT * 1000).get();
                // The key holds a backslash before the plus, as the Java literal reads, so any
                // matching drawName must be spelled the same way.
                Lucky4DApp.result.put("DAMACAI 1\\+3D", new DamacaiRetriever().fromHTML(document));
                Lucky4DApp.result.put("TOTO 4D", new TotoRetriever().fromHTML(document));
                Lucky4DApp.result.put("MAGNUM 4D", new MagnumRetriever().fromHTML(document));

                document = Jsoup.connect(URL2).timeout(TIMEOUT * 1000).get();
                Lucky4DApp.result.put("SANDAKAN 4D", new SandakanRetriever().fromHTML(document));
                Lucky4DApp.result.put("CASHSWEEP 1\\+3D", new CashsweepRetriever().fromHTML(document));
                Lucky4DApp.result.put("SABAH 4D", new SabahRetriever().fromHTML(document));

                document = Jsoup.connect(URL3).timeout(TIMEOUT * 1000).get();
                Lucky4DApp.result.put("SINGAPORE 4D", new SingaporeRetriever().fromHTML(document));
            }
            // The result is stored on the activity as well as returned, so the activity keeps the
            // result being shown.
            activity.setDrawResult(Lucky4DApp.result.get(drawName));
        } catch (IOException e) {
            // An IOException from any of the three fetches yields an empty DrawResult so the
            // screen still renders; entries put before the failure stay in the cache.
            activity.setDrawResult(new DrawResult());
        }
        return activity.getDrawResult();
    }

    @Override
    protected void onPostExecute(DrawResult result) {
        ((TextView) activity.findViewById(R.id.draw_no_text)).setText(result.getDrawNumber());
        ((TextView) activity.findViewById(R.id.draw_date_text)).setText(result.getDrawDate());
        ((TextView) activity.findViewById(R.id.prize_1_text)).setText(result.getPrize1st());
        ((TextView) activity.findViewById(R.id.prize_2_text)).setText(result.getPrize2nd());
        ((TextView) activity.findViewById(R.id.prize_3_text)).setText(result.getPrize3rd());

        // Special numbers go two per row: a new row starts at every even index, so 5 numbers make
        // rows of 2, 2 and 1.
        TableLayout tableSpecial = (TableLayout) activity.findViewById(R.id.prize_table_special);
        tableSpecial.removeAllViews();
        TableRow tableRow = null;
        List<String> list = result.getSpecials();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i % 2 == 0) {
                    tableRow = new TableRow(activity);
                    tableSpecial.addView(tableRow);
                }
                TextView textView = new TextView(activity);
                textView.setText(list.get(i));
                textView.setTextSize(18);
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                textView.setClickable(true);
                // Each number cell forwards its clicks to the activity, which acts as the
                // listener.
                textView.setOnClickListener(activity);
                tableRow.addView(textView);

            }
        }

        // Consolation numbers use the same two-per-row layout as the specials table above.
        TableLayout tableConsolation = (TableLayout) activity.findViewById(R.id.prize_table_consolation);
        tableRow = null;
        list = result.getConsolations();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i % 2 == 0) {
                    tableRow = new TableRow(activity);
                    tableConsolation.addView(tableRow);
                }
                TextView textView = new TextView(activity);
                textView.setText(list.get(i));
                textView.setTextSize(18);
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                textView.setClickable(true);
                textView.setOnClickListener(activity);
                tableRow.addView(textView);

            }
        }

        activity.findViewById(R.id.title_refresh).setVisibility(View.VISIBLE);

        ((TableRow) activity.findViewById(R.id.center_icon)).removeAllViews();
        ImageView image = activity.getImageView();
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams();
        layoutParams.span = 4;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.setMargins(0, 0, 0, 20);
        ((TableRow) activity.findViewById(R.id.center_icon)).addView(image, 0, layoutParams);

        // The helper is closed once and then nulled, so the close cannot run twice on this task.
        if (drawResultDataHelper != null) {
            drawResultDataHelper.close();
            drawResultDataHelper = null;
        }

    }
}
