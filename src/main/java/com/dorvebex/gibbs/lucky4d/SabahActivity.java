/*
 * Shows the Sabah 4D result by starting a ResultAsyncTask keyed "SABAH 4D" when created, and again
 * with the cache cleared when refresh is tapped.
 */
package com.dorvebex.gibbs.lucky4d;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class SabahActivity extends DrawResultActivity {

    private class SabahResult
            extends ResultAsyncTask {

        /**
         * The drawName set here must equal the key ResultAsyncTask stores the Sabah parse under,
         * or the cache lookup finds nothing.
         */
        public SabahResult(DrawResultActivity contextInput, boolean refreshInput) {
            super(contextInput, refreshInput);
            this.drawName = "SABAH 4D";
        }
    }

    @Override
    public String getResultName() {
        return getString(R.string.title_sabah);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_4d);
        setTitleFromActivityLabel(R.id.title_text);
        // With refresh false, a result cached by an earlier screen is reused without a download.
        new SabahResult(this, false).execute(URL2);
    }

    @Override
    public void onClickRefresh(View view) {
        super.clearResult(this);
        // Passing true empties the shared cache, so all draws are fetched again.
        new SabahResult(this, true).execute(URL2);
    }

    @Override
    public ImageView getImageView() {
        ImageView image = new ImageView(this);
        image.setImageResource(R.drawable.button_sabah);
        return image;
    }
}
