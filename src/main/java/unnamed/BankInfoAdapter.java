package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.mode.BankInfo;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Sectioned list of banks. The list is sorted once in the constructor, and the section arrays are
 * built after that sort.
 */
public class BankInfoAdapter extends BaseAdapter implements SectionIndexer,
		ExtendedListAdapter {
	static {
		ELibrary.getLibrary().i1("NTIx");
	}

	private void fade() {
	}

	public BankInfoAdapter(Context context,
			ArrayList<BankInfo> bankinfo) {
		this.mInflater = LayoutInflater.from(context);
		this.mContext = context;
		this.bankInfos = bankinfo;
		// A null or empty list is not sorted, but the section arrays below are still computed.
		if ((this.bankInfos != null) && (this.bankInfos.size() > 0)) {
			// English collation keeps the order independent of the device locale.
			Collator collator = Collator.getInstance(Locale.ENGLISH);
			// Sorts the caller's list in place, so the caller's own list is reordered too.
			Collections.sort(this.bankInfos, new BankInfoComparator(this,
					collator));
		}
		// Must stay after the sort so both section arrays see the final order.
		this.sectionIndices = computeSectionIndices();
		this.sectionTitles = computeSectionTitles();
	}

	private int[] computeSectionIndices() {
		return null;
	}

	private String[] computeSectionTitles() {
		return null;
	}

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return getBankInfo(position);
	}

	public final BankInfo getBankInfo(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return null;
	}

	@Override
	public final long getItemIdAt(int position) {
		// Id is the uppercase first char of bankFirstLetter, e.g. "x" gives 'X' = 88. A missing
		// item, null letter or empty letter gives 0.
		return getBankInfo(position) != null
				&& getBankInfo(position).bankFirstLetter != null
				&& getBankInfo(position).bankFirstLetter.length() > 0
				? getBankInfo(position).bankFirstLetter.toUpperCase().charAt(0) : 0L;
	}

	@Override
	public final View getItemView(int position, View convertView,
			ViewGroup parent) {
		return null;
	}

	@Override
	public int getSectionForPosition(int position) {
		return 0;
	}

	@Override
	public int getPositionForSection(int section) {
		return 0;
	}

	@Override
	public Object[] getSections() {
		// Returns the titles built in the constructor. They are not rebuilt if bankInfos changes
		// later.
		return this.sectionTitles;
	}

	protected ArrayList<BankInfo> bankInfos;
	public Context mContext;
	public LayoutInflater mInflater;
	private int[] sectionIndices;
	public String[] sectionTitles;

	/**
	 * Holds one row's views so they are looked up once per row view.
	 */
	public final class BankInfoViewHolder {
		public ImageView iconView;
		public TextView nameView;
		public TextView subtitleView;

		static {
			ELibrary.getLibrary().i1("OTAy");
		}

		private void fade() {
		}
	}
}
