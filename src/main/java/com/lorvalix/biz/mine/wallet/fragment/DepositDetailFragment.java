package com.lorvalix.biz.mine.wallet.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;

public class DepositDetailFragment extends Fragment {
	View view;
	String depositLabel;

	static {
		// Runs once when the class is loaded, before any instance exists.
		ELibrary.getLibrary().i1("MjU3Ng==");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	private void fade() {}
}
