/*
 * Shows the Toto 4D result by running a ResultAsyncTask keyed "TOTO 4D" on create, and again with
 * the cache cleared on refresh.
 */
package com.dorvebex.gibbs.lucky4d;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class TotoActivity extends DrawResultActivity {

    private class TotoResult
            extends ResultAsyncTask {

        /**
         * The drawName must match the "TOTO 4D" key under which ResultAsyncTask caches the Toto
         * parse.
         */
        public TotoResult(DrawResultActivity contextInput, boolean refreshInput) {
            super(contextInput, refreshInput);
            this.drawName = "TOTO 4D";
        }
    }

    @Override
    public String getResultName() {
        return getString(R.string.title_toto);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_4d);
        setTitleFromActivityLabel(R.id.title_text);
        // URL1 is the page the Toto parser reads; with refresh false, a cached entry avoids any
        // download.
        new TotoResult(this, false).execute(URL1);
    }

    @Override
    public void onClickRefresh(View view) {
        super.clearResult(this);
        // With true, the task empties the shared cache first, so every draw is fetched anew.
        new TotoResult(this, true).execute(URL1);
    }

    @Override
    public ImageView getImageView() {
        ImageView image = new ImageView(this);
        image.setImageResource(R.drawable.button_toto);
        return image;
    }
}
