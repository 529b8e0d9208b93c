package com.lorvalix.biz.mine.wallet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.lorvalix.base.fragment.BaseFragment;

public class CreditcardTipFragment extends BaseFragment {
	public String tag = "";
	private View view;

	static {
		// Runs once when the class is loaded.
		ELibrary.getLibrary().i1("MjU3NQ==");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	@Override
	protected final void restoreState(Bundle savedInstanceState) {
		
	}

	private void fade() {}
}
