package com.lorvalix.base.biz.aspectj;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

/**
 * AspectJ 统计-点击事件等，弹出框
 */
public class AspectjEditActivity extends BaseActivity {
	
	private EditText inputEdit;
	private Button leftButton;
	private Button rightButton;
	
	private String value;
	private String key;
	private String inputHint;
	private String inputText;

	static {
		// Runs once at class load, before onCreate of any instance.
		ELibrary.getLibrary().i1("MjM3Mg==");

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

	}

	/**
	 * Public, void and taking one View, which is the signature android:onClick requires.
	 */
	public void leftButtonOnClick(View v) {

	}

	public void rightButtonOnClick(View v) {

	}

	private void fade() {

	}
}
