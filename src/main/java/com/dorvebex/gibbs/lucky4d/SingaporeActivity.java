/*
 * Shows the Singapore 4D result; a ResultAsyncTask keyed "SINGAPORE 4D" runs on create and again,
 * with the cache emptied, on refresh.
 */
package com.dorvebex.gibbs.lucky4d;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class SingaporeActivity extends DrawResultActivity {

    private class SingaporeResult
            extends ResultAsyncTask {

        /**
         * This name is the lookup key into the shared result map and must match the key
         * ResultAsyncTask writes for the Singapore parse.
         */
        public SingaporeResult(DrawResultActivity contextInput, boolean refreshInput) {
            super(contextInput, refreshInput);
            this.drawName = "SINGAPORE 4D";
        }
    }

    @Override
    public String getResultName() {
        return getString(R.string.title_singapore);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_4d);
        setTitleFromActivityLabel(R.id.title_text);
        // URL3 is the page holding the Singapore results; with refresh false, a cached entry from
        // any earlier screen is shown without fetching.
        new SingaporeResult(this, false).execute(URL3);
    }

    @Override
    public void onClickRefresh(View view) {
        super.clearResult(this);
        // Refreshing passes true, which wipes the shared cache, so all three pages are downloaded
        // again.
        new SingaporeResult(this, true).execute(URL3);
    }

    @Override
    public ImageView getImageView() {
        ImageView image = new ImageView(this);
        image.setImageResource(R.drawable.button_singapore);
        return image;
    }
}
