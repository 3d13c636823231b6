/*
 * Shows the Cashsweep draw results on the shared 4D result layout. On create it sets the title and
 * starts a CashsweepResult task on URL2 with forceReload false. Refresh first empties the
 * displayed fields through clearResult, then reruns the task with forceReload true.
 */
package com.dorvebex.gibbs.lucky4d;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class CashsweepActivity extends DrawResultActivity {
	@Override
	public String getResultName() {
		return getString(R.string.title_cashsweep);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_result_4d);
		setTitleFromActivityLabel(R.id.title_text);

		new CashsweepResult(this, false).execute(URL2);
	}
	
	@Override
	public void onClickRefresh(View v) {
        super.clearResult(this);
		new CashsweepResult(this, true).execute(URL2);
	}
	
	@Override
	public ImageView getImageView() {
		ImageView imageView = new ImageView(this);
		imageView.setImageResource(R.drawable.button_cashsweep);
		return imageView;
	}
	
	private class CashsweepResult extends ResultAsyncTask {
		public CashsweepResult(DrawResultActivity drawResult, boolean forceReload) {
			super(drawResult, forceReload);
			
			// The literal holds a backslash before the plus, so drawName is CASHSWEEP 1\+3D.
			this.drawName = "CASHSWEEP 1\\+3D";
		}		
	}
}
