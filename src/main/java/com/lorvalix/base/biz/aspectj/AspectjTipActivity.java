package com.lorvalix.base.biz.aspectj;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.edog.ELibrary;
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {

	}

	/**
	 * Public, void and taking one View, as android:onClick handlers must be.
	 */
	public void leftButtonOnClick(View v) {

	}

	public void rightButtonOnClick(View v) {

	}

	private void fade() {

	}
}
