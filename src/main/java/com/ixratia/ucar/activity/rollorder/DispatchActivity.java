package com.ixratia.ucar.activity.rollorder;

import android.os.Bundle;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

import unnamed.EventBus;
import unnamed.LibraryStub;

public class DispatchActivity extends BaseActivity {
	
	private DispatchFragement dispatchFragment;

	static {
		// A static initializer runs once, when the class is first initialised, before any instance
		// exists.
		ELibrary.getLibrary().i1("MjIwMw==");
	}

	/**
	 * Shows the trip page for the order the intent names (order_id, cityInfo, upLat, upLng, or
	 * the data of an order just made); the intent's extras are the page's arguments.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dispatchFragment = new DispatchFragement();
		dispatchFragment.setArguments(getIntent().getExtras());
		getSupportFragmentManager().beginTransaction().replace(android.R.id.content, dispatchFragment).commit();
		EventBus.getDefault().register(this);
	}

	/**
	 * The order was cancelled from the reason page: the trip page shows its new state.
	 */
	public void onEventMainThread(LibraryStub event) {
		dispatchFragment.refreshRollOrderState();
	}	

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * Back goes to the trip page, which closes a popup, leaves, or starts the cancel.
	 */
	@Override
	public void onBackPressed() {
		if (!dispatchFragment.onBackPressed()) {
			super.onBackPressed();
		}
	}

	private void fade(){
	}
}
