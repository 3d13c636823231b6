package com.dorvebex.gibbs.lucky4d;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class SingaporeActivity extends DrawResultActivity {

    /**
     * The key "SINGAPORE 4D" must match the key ResultAsyncTask stores the Singapore result under,
     * exactly.
     */
    private class SingaporeResult
            extends ResultAsyncTask {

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
        // With refresh false, a cached Singapore result is shown without any network fetch.
        SingaporeResult singaporeResult = new SingaporeResult(this, false);
        singaporeResult.execute(new String[]{"http://4d88.com/singapore-pools.html"});
    }

    @Override
    public void onClickRefresh(View view) {
        super.clearResult(this);
        // With refresh true the cache of every draw is cleared before fetching again.
        SingaporeResult singaporeResult = new SingaporeResult(this, true);
        singaporeResult.execute(new String[]{"http://4d88.com/singapore-pools.html"});
    }

    @Override
    public ImageView getImageView() {
        // A new view per call, since a view can have only one parent and the centre row is rebuilt
        // each load.
        ImageView image = new ImageView(this);
        image.setImageResource(R.drawable.button_singapore);
        return image;
    }
}
