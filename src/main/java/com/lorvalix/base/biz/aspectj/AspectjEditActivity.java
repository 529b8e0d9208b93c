package com.lorvalix.base.biz.aspectj;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;

import java.util.Map;

import unnamed.EventCodeStore;
import unnamed.JsonUtils;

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

	/**
	 * Edits the event code ("value") of a click key ("key"); "hint" is the input's hint.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aspectj_edit);
		Intent intent = getIntent();
		key = intent.getStringExtra("key");
		value = intent.getStringExtra("value");
		inputHint = intent.getStringExtra("hint");
		inputText = value;
		inputEdit = (EditText) findViewById(R.id.aspectj_edit_input);
		inputEdit.setHint(inputHint);
		inputEdit.setText(inputText);
		leftButton = (Button) findViewById(R.id.aspectj_edit_left);
		rightButton = (Button) findViewById(R.id.aspectj_edit_right);
	}

	/**
	 * Public, void and taking one View, which is the signature android:onClick requires. Closes
	 * without saving.
	 */
	public void leftButtonOnClick(View v) {
		finish();
	}

	/**
	 * Saves the code typed for the key in the local event table (EventCodeStore) and closes; an
	 * empty input saves nothing.
	 */
	public void rightButtonOnClick(View v) {
		String code = inputEdit.getText().toString().trim();
		Map<String, String> eventCodeMap = EventCodeStore.getInstance().getEventCodeMap();
		if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(code) && eventCodeMap != null) {
			eventCodeMap.put(key, code);
			EventCodeStore.getInstance().saveEventCodeMap(JsonUtils.appendMap(eventCodeMap, null).toString());
		}
		finish();
	}

	private void fade() {

	}
}
