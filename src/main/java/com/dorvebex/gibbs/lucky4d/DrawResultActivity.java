/*
 * Base class for the draw result screens. Subclasses set the layout and start a ResultAsyncTask
 * that is given this activity, and the result is kept in drawResult through getDrawResult and
 * setDrawResult. onClickShare reads that result to send a plain-text summary. Refresh handlers
 * call clearResult before starting a new task, and tapping any TextView shows the stored
 * description of its number in a toast.
 */
package com.dorvebex.gibbs.lucky4d;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.dorvebex.gibbs.lucky4d.data.LuckyNumberDataHelper;
import com.dorvebex.gibbs.lucky4d.data.retriever.DrawResult;
import com.dorvebex.gibbs.lucky4d.data.utils.StringUtils;
import com.dorvebex.gibbs.lucky4d.data.vo.LuckyNumberVO;

import java.util.List;

public abstract class DrawResultActivity extends DashboardActivity implements View.OnClickListener {
	
    /**
     * URL1 is read by both the Magnum and Damacai screens, and URL2 by Cashsweep.
     */
    public final String URL1 = "http://4d88.com/";
    public final String URL2 = "http://4d88.com/loto88-stc-cashsweep.html";
    public final String URL3 = "http://4d88.com/singapore-pools.html";
        
    /**
     * Starts as an empty DrawResult rather than null, so sharing before any load passes the null
     * check and reads from this empty object.
     */
    private DrawResult drawResult = new DrawResult();
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * Blanks the draw number, the date and the top three prize views, and removes every row from
	 * the special and consolation tables, so a refresh never shows old rows next to new ones.
	 */
	public void clearResult(Activity activity) {
	    ((TextView) activity.findViewById(R.id.draw_no_text)).setText("");
	    ((TextView) activity.findViewById(R.id.draw_date_text)).setText("");
	    ((TextView) activity.findViewById(R.id.prize_1_text)).setText("");
	    ((TextView) activity.findViewById(R.id.prize_2_text)).setText("");
	    ((TextView) activity.findViewById(R.id.prize_3_text)).setText("");
	    
	    ((TableLayout) activity.findViewById(R.id.prize_table_special)).removeAllViews();
	    ((TableLayout) activity.findViewById(R.id.prize_table_consolation)).removeAllViews();
	}
		
	public void onClickShare(View v) {
		if (drawResult != null) {
			StringBuffer result = new StringBuffer();
			
			result.append(this.getResultName()).append("\n");
			result.append(StringUtils.stripToEmpty(drawResult.getDrawNumber())).append(" ");
			result.append(StringUtils.stripToEmpty(drawResult.getDrawDate())).append("\n");
			
			result.append(getString(R.string.desc_prize_1st)).append(": ").append(StringUtils.stripToEmpty(drawResult.getPrize1st())).append("\n");
			result.append(getString(R.string.desc_prize_2nd)).append(": ").append(StringUtils.stripToEmpty(drawResult.getPrize2nd())).append("\n");
			result.append(getString(R.string.desc_prize_3rd)).append(": ").append(StringUtils.stripToEmpty(drawResult.getPrize3rd())).append("\n");
			
			result.append(getString(R.string.desc_prize_special)).append("\n");
			// Specials and consolations are each written on one line, separated by single spaces;
			// a null list leaves that line empty.
			List<String> list = drawResult.getSpecials();
			if (list != null) {
				for (String s : list) {
					result.append(StringUtils.stripToEmpty(s)).append(" ");
				}
			}
			result.append("\n");
			result.append(getString(R.string.desc_prize_consolation)).append("\n");
			list = drawResult.getConsolations();
			if (list != null) {
				for (String s : list) {
					result.append(StringUtils.stripToEmpty(s)).append(" ");
				}	
			}
				
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, result.toString());
			
			// When no app can take the share, the exception is caught and the tap does nothing.
			try {
				startActivity(Intent.createChooser(sharingIntent, getString(R.string.msg_option)));	
			} catch (ActivityNotFoundException e) {}			
		}
	}
	
	/**
	 * Each result screen supplies its icon, its refresh action and the display name used as the
	 * first line of the shared text.
	 */
	public abstract ImageView getImageView();
	public abstract void onClickRefresh(View v);
	public abstract String getResultName();

	@Override
	public void onClick(View v) {
		// Any clicked TextView is taken as a number. Its text is looked up in
		// LuckyNumberDataHelper and shown as "number - description", and the helper is closed
		// after each lookup.
		if (v instanceof TextView) {
			String number = ((TextView) v).getText().toString(); 
			LuckyNumberDataHelper luckyNumber = new LuckyNumberDataHelper(this);
			LuckyNumberVO exists = luckyNumber.selectByNumber(number);
			toast(number + " - " + exists.getDescription());
			luckyNumber.close();
		}
	}
	
	public DrawResult getDrawResult() {
		return this.drawResult;
	}
	
	public void setDrawResult(DrawResult drawResult) {
		this.drawResult = drawResult;
	}
	
}
