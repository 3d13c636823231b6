/*
 * Shows the Sandakan 4D result through a ResultAsyncTask keyed "SANDAKAN 4D", run once on create
 * and again on each refresh tap.
 */
package com.dorvebex.gibbs.lucky4d;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class SandakanActivity extends DrawResultActivity {

    private class SandakanResult
            extends ResultAsyncTask {

        /**
         * "SANDAKAN 4D" has to match the key written for the Sandakan parser in
         * ResultAsyncTask.doInBackground exactly.
         */
        public SandakanResult(DrawResultActivity contextInput, boolean refreshInput) {
            super(contextInput, refreshInput);
            this.drawName = "SANDAKAN 4D";
        }
    }

    @Override
    public String getResultName() {
        return getString(R.string.title_sandakan);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_4d);
        setTitleFromActivityLabel(R.id.title_text);
        // URL2 is the page the task parses Sandakan results from; with refresh false, an already
        // cached entry skips the fetch.
        new SandakanResult(this, false).execute(URL2);
    }

    @Override
    public void onClickRefresh(View view) {
        super.clearResult(this);
        // The true flag clears the static result map before fetching, so every draw's entry is
        // rebuilt.
        new SandakanResult(this, true).execute(URL2);
    }

    @Override
    public ImageView getImageView() {
        ImageView image = new ImageView(this);
        image.setImageResource(R.drawable.button_sandakan);
        return image;
    }
}
