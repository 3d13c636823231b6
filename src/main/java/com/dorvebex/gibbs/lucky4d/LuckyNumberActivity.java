/*
 * Shows a random four-digit lucky number with its stored description. A tap on the prompt or
 * either switcher, or a shake reported by ShakeEventListener, calls updateCounter, which draws a
 * number, looks up its description and vibrates. Search intents fill the same two switchers:
 * ACTION_VIEW from a chosen suggestion reads the row through a content query, and ACTION_SEARCH
 * looks the typed number up directly. The accelerometer listener is registered in onCreate and
 * onResume and removed in onStop.
 */
package com.dorvebex.gibbs.lucky4d;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.dorvebex.gibbs.lucky4d.data.LuckyNumberDataHelper;
import com.dorvebex.gibbs.lucky4d.data.vo.LuckyNumberVO;

import java.util.Random;

public class LuckyNumberActivity extends DashboardActivity implements View.OnClickListener {
	private Random generator;
	/**
	 * Last number drawn by updateCounter, always from 0 to 9999.
	 */
	private int luckyNumber = 0;
	
	private SensorManager mSensorManager;
    private ShakeEventListener mSensorListener;
	
	private TextSwitcher textSwitcherNumber, textSwitcherDescription; 
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lucky_number);
		
		// One fade-in and one fade-out animation are shared by both switchers.
		Animation in = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		Animation out = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
		
		TextView tap = (TextView)findViewById(R.id.tap_description);	
		tap.setOnClickListener(this);
		
		textSwitcherNumber = (TextSwitcher) findViewById(R.id.switcher_number);
		// The switcher calls the factory for each view it alternates between, so every number
		// shown gets this styling.
		textSwitcherNumber.setFactory(new ViewSwitcher.ViewFactory() {   
            public View makeView() {  
                TextView t = new TextView(LuckyNumberActivity.this); 
                t.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)); 
                t.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                t.setTextSize(60);
                t.setTypeface(null, Typeface.BOLD);
                
                return t;  
            }  
        }); 
		
		textSwitcherNumber.setInAnimation(in);
		textSwitcherNumber.setOutAnimation(out);
		// "????" stays until the first draw or search result.
		textSwitcherNumber.setText("????");
		textSwitcherNumber.setOnClickListener(this);
		
		textSwitcherDescription = (TextSwitcher) findViewById(R.id.switcher_description);
		textSwitcherDescription.setFactory(new ViewSwitcher.ViewFactory() {   
            public View makeView() {  
                TextView t = new TextView(LuckyNumberActivity.this); 
                t.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)); 
                t.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                t.setTextSize(30);
                
                return t;  
            }  
        }); 
		
		textSwitcherDescription.setInAnimation(in);
		textSwitcherDescription.setOutAnimation(out);
		textSwitcherDescription.setText("");
		textSwitcherDescription.setOnClickListener(this);
		
		// ShakeEventListener
	    mSensorListener = new ShakeEventListener();
	
	    mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
	    mSensorManager.registerListener(mSensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    
	    // A shake runs the same draw as a tap.
	    mSensorListener.setOnShakeListener(new ShakeEventListener.OnShakeListener() {
	      public void onShake() {
	    	  updateCounter();
	      }
	    });
	    
	    handleIntent(getIntent());
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		mSensorManager.registerListener(mSensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	protected void onStop() {
		mSensorManager.unregisterListener(mSensorListener);
		super.onStop();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		// The stored intent must be replaced first, because the ACTION_VIEW branch of handleIntent
		// reads its data from getIntent(), not from the argument.
		setIntent(intent);
		handleIntent(intent);
	}
	
	private void handleIntent(Intent intent) {
		if (Intent.ACTION_VIEW.equals(intent.getAction())) {
			// Handle a suggestions click (because the suggestions all use ACTION_VIEW)
			Uri data = getIntent().getData();
			// A null cursor from the query closes the screen. Otherwise the first row's TEXT_1 and
			// TEXT_2 columns fill the number and the description.
			Cursor cursor = managedQuery(data, null, null, null, null);
			
			if (cursor == null) {
				finish();
			} else {
				cursor.moveToFirst();
				int nIndex = cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1);
				int dIndex = cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_2);

				textSwitcherNumber.setText(cursor.getString(nIndex));
				textSwitcherDescription.setText(cursor.getString(dIndex));
			}	
		} else if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			// The query text is shown as typed, even when it is not four digits, together with the
			// description found for it.
			String query = intent.getStringExtra(SearchManager.QUERY);
			LuckyNumberDataHelper luckyNumber = new LuckyNumberDataHelper(this);
			LuckyNumberVO exists = luckyNumber.selectByNumber(query);
			textSwitcherNumber.setText(query);
			textSwitcherDescription.setText(exists.getDescription());
			luckyNumber.close();
		}
	}
	
	public void onSearchClick(View view) {
		onSearchRequested();
	}
	
	@Override
	public void onClick(View v) {
		updateCounter();
	}
	
	private void vibrate() {
		Vibrator vibrator = (Vibrator) getApplication().getSystemService(VIBRATOR_SERVICE);
		vibrator.vibrate(100);
	}
	
	private void updateCounter() {
		// A new Random seeded with the current time is made on each draw. The long is cast to int
		// first, keeping its low 32 bits, then % 10000 gives -9999 to 9999 and abs makes that 0 to
		// 9999; %04d pads the result, so 42 becomes "0042".
		generator = new Random(System.currentTimeMillis());
		this.luckyNumber = Math.abs( (int) generator.nextLong() % 10000 );
		String number = String.format("%04d", luckyNumber);
		textSwitcherNumber.setText(number);
		
		LuckyNumberDataHelper luckyNumber = new LuckyNumberDataHelper(this);
		LuckyNumberVO exists = luckyNumber.selectByNumber(number);
		
		textSwitcherDescription.setText(exists.getDescription());
		luckyNumber.close();
		
		// Each draw ends with a 100 ms vibration.
		vibrate();
	}
}
