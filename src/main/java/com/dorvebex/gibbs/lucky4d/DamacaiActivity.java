/*
 * Shows the Damacai draw results on the shared 4D result layout, fetched by a DamacaiResult task
 * from URL1, the same page the Magnum screen reads. Create loads with forceReload false. Refresh
 * clears the fields and reloads with forceReload true.
 */
package com.dorvebex.gibbs.lucky4d;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class DamacaiActivity extends DrawResultActivity {
	
	@Override
	public String getResultName() {
		return getString(R.string.title_damacai);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_result_4d);
		setTitleFromActivityLabel(R.id.title_text);
		
		//set special prize special desc
		TextView specialText = (TextView) findViewById(R.id.special_text);
		// Only this screen replaces the special-prize label; the other result screens keep the
		// layout's default text.
		specialText.setText(R.string.desc_prize_special_damacai);

		new DamacaiResult(this, false).execute(URL1);
	}
	
	@Override
	public void onClickRefresh(View v) {
		super.clearResult(this);
		new DamacaiResult(this, true).execute(URL1);
	}
	
	@Override
	public ImageView getImageView() {
		ImageView imageView = new ImageView(this);
		imageView.setImageResource(R.drawable.button_damacai);
		return imageView;
	}

	private class DamacaiResult extends ResultAsyncTask {
		public DamacaiResult(DrawResultActivity drawResult, boolean forceReload) {
			super(drawResult, forceReload);
			
			this.drawName = "DAMACAI 1\\+3D";
		}
	}
}
