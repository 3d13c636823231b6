/*
 * Shows the Magnum draw results on the shared 4D result layout, reading URL1 like the Damacai
 * screen. Create runs a MagnumResult task with forceReload false. Refresh clears the fields first
 * and reruns the task with forceReload true.
 */
package com.dorvebex.gibbs.lucky4d;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class MagnumActivity extends DrawResultActivity {
	
	@Override
	public String getResultName() {
		return getString(R.string.title_magnum);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_result_4d);
		setTitleFromActivityLabel(R.id.title_text);
		
		new MagnumResult(this, false).execute(URL1);
	}
		
	@Override
	public void onClickRefresh(View v) {
		super.clearResult(this);
		new MagnumResult(this, true).execute(URL1);
	}
		
	@Override
	public ImageView getImageView() {
		ImageView imageView = new ImageView(this);
		imageView.setImageResource(R.drawable.button_magnum);
		return imageView;
	}
	
	private class MagnumResult extends ResultAsyncTask {
		public MagnumResult(DrawResultActivity drawResult, boolean forceReload) {
			super(drawResult, forceReload);
			
			// Unlike the other two result screens, this drawName holds no backslash.
			this.drawName = "MAGNUM 4D";
		}
	}
}
