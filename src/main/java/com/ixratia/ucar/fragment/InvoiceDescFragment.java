/*
 * Dialog that shows the "descriptions" argument as one text, with a blank line between entries;
 * TextUtils.join turns [A, B] into "A\n\nB". Without the argument the text is empty.
 */
package com.ixratia.ucar.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;

import java.util.ArrayList;

public class InvoiceDescFragment extends DialogFragment {
	private View view;
	private ArrayList<String> descriptions = new ArrayList<String>();

	static
	{
		ELibrary.getLibrary().i1("MjIzMw==");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// the rules given in the arguments ("descriptions"), one paragraph each
		view = inflater.inflate(R.layout.fragment_invoice_desc_layout, container, false);
		// The field keeps its empty default list unless both the arguments and the key are
		// present.
		if (getArguments() != null && getArguments().getStringArrayList("descriptions") != null)
		{
			descriptions = getArguments().getStringArrayList("descriptions");
		}
		((TextView) view.findViewById(R.id.invoice_desc_text)).setText(TextUtils.join("\n\n", descriptions));
		return view;
	}
	
	private void fade()
	{
	}
}
