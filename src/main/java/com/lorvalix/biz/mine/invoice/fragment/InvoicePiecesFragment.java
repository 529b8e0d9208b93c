/*
 * Shows one wheel of invoice piece counts taken from the arguments and starts it on the count
 * passed in. The inner adapter reads the fragment's pieceNumbers list for both its size and its
 * item text, so that list must be set before the wheel draws. The mark, cancel and confirm views
 * each get their own listener object holding this fragment, and the confirm listener also receives
 * the wheel itself.
 */
package com.lorvalix.biz.mine.invoice.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.third.spinnerwheel.WheelVerticalView;

import unnamed.InvoicePiecesFetchClickListener;
import unnamed.InvoicePiecesRefreshClickListener;
import unnamed.InvoicePiecesWheelConfirmListener;
import unnamed.TextWheelAdapter;
import unnamed.ValueCallback;

public class InvoicePiecesFragment extends BaseFragment {

	private View view;

	private ArrayList<Integer> pieceNumbers;

	/**
	 * The count to start on; 1 when the arguments hold none.
	 */
	private int selectedPiece = 1;

	static {
		ELibrary.getLibrary().i1("MjUwNQ==");
	}

	public static ValueCallback getPresenter(InvoicePiecesFragment fragment) {
		return fragment.callback;
	}

	public static ArrayList getPieceNumbers(InvoicePiecesFragment fragment) {
		return fragment.pieceNumbers;
	}

	public static ValueCallback getPresenterCopy(InvoicePiecesFragment fragment) {
		return fragment.callback;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_invoice_pieces_layout, null);
		Bundle bundle = getArguments();
		pieceNumbers = (ArrayList<Integer>) bundle.getSerializable("piecesInvoiceList");
		selectedPiece = bundle.getInt("piecesInvoice", 1);
		WheelVerticalView wheel = (WheelVerticalView) view.findViewById(R.id.pieces_wheel);
		wheel.a(new TimePickerAdapter(getActivity()));
		// the count shown now (1 is the first)
		wheel.setCurrentItem(Math.max(0, pieceNumbers.indexOf(selectedPiece)));
		view.findViewById(R.id.pieces_mark).setOnClickListener(new InvoicePiecesFetchClickListener(this));
		view.findViewById(R.id.pieces_cancel).setOnClickListener(new InvoicePiecesRefreshClickListener(this));
		view.findViewById(R.id.pieces_confirm).setOnClickListener(new InvoicePiecesWheelConfirmListener(this, wheel));
		return view;
	}

	final class TimePickerAdapter extends TextWheelAdapter {

		static {
			ELibrary.getLibrary().i1("MjUwNA==");
		}

		/**
		 * Wheel positions map one to one onto list positions.
		 */
		private int resolveIndex(int index) {

			return index;
		}

		protected TimePickerAdapter(Context context) {

			super(context, R.layout.time_picker_custom_time, 0);

			setTextSize(R.id.time_value);
			
		}

		@Override
		public final int getItemsCount() {

			// Reads the list on every call, so the wheel's length follows whatever pieceNumbers
			// holds.
			return pieceNumbers.size();
		}

		@Override
		public final View getItemView(int index, View convertView,
				ViewGroup parent) {

			View view = super.getItemView(index, convertView, parent);

			((TextView) view.findViewById(R.id.time_value)).setText(String
					.valueOf(pieceNumbers.get(resolveIndex(index))) + "笔");

			return view;
		}

		@Override
		protected final CharSequence getItemText(int index) {

			String str = pieceNumbers.get(resolveIndex(index)) + "";

			return str;
		}

		private void fade() {
		}

	}
	private void fade() {
		System.out.println(SingleDex.class);
	}

}
