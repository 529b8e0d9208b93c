package com.ixratia.ucar.activity.rollorder;

import android.os.Bundle;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

import unnamed.LibraryStub;

public class DispatchActivity extends BaseActivity {
	
	private DispatchFragement dispatchFragment;

	static {
		// A static initializer runs once, when the class is first initialised, before any instance
		// exists.
		ELibrary.getLibrary().i1("MjIwMw==");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	}

	public void onEventMainThread(LibraryStub event) {
	}	

	@Override
	public void onBackPressed() {
	}

	private void fade(){
	}
}
