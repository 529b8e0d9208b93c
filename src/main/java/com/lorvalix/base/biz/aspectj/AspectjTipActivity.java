package com.lorvalix.base.biz.aspectj;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;

/**
 * AspectJ 统计-点击事件等，弹出框
 */
public class AspectjTipActivity extends BaseActivity {
	
	private String titleText;
	private TextView messageView;
	private String messageText;
	
	private String value;
	private String key;
	private String tipText;
	/**
	 * Starts at 1 until a value is assigned.
	 */
	private int tipType = 1;
	
	private Button leftButton;
	private Button rightButton;

	static {
		// Runs once at class load, before onCreate of any instance.
		ELibrary.getLibrary().i1("MjM3Mw==");

	}

	/**
	 * Shows the message ("title") with the two button texts ("firstButton", "secondButton").
	 * Type 1 is a plain tip; type 2 offers to set the event code of the click ("key", "value").
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aspectj_tip);
		Intent intent = getIntent();
		messageText = intent.getStringExtra("title");
		tipType = intent.getIntExtra("type", 1);
		key = intent.getStringExtra("key");
		value = intent.getStringExtra("value");
		messageView = (TextView) findViewById(R.id.aspectj_tip_message);
		messageView.setText(messageText);
		leftButton = (Button) findViewById(R.id.aspectj_tip_left);
		leftButton.setText(intent.getStringExtra("firstButton"));
		rightButton = (Button) findViewById(R.id.aspectj_tip_right);
		rightButton.setText(intent.getStringExtra("secondButton"));
	}

	/**
	 * Public, void and taking one View, as android:onClick handlers must be. Closes the tip.
	 */
	public void leftButtonOnClick(View v) {
		finish();
	}

	/**
	 * Closes the tip; for type 2 the edit screen opens first with the click's key and code.
	 */
	public void rightButtonOnClick(View v) {
		if (tipType == 2) {
			Intent intent = new Intent(this, AspectjEditActivity.class);
			intent.putExtra("key", key);
			intent.putExtra("value", value);
			startActivity(intent);
		}
		finish();
	}

	private void fade() {

	}
}
