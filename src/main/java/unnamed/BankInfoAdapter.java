/*
 * Adapter for a list of banks grouped into letter sections. The constructor sorts the given list
 * with BankInfoComparator, then works out where each letter's run of banks starts and what its
 * title is; the SectionIndexer methods read these two arrays for fast scrolling. Rows show a
 * bank's name and single-payment limit, and getItemIdAt and getItemView give each position a
 * letter key and a header view. letterOf is the one rule for a bank's letter and the comparator
 * uses it too, so sorting and sectioning agree.
 */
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
		// Collections.sort reorders the caller's list in place, because bankInfos is the same
		// reference. A null or empty list is left as it is and yields no sections.
		if ((this.bankInfos != null) && (this.bankInfos.size() > 0)) {
			Collator collator = Collator.getInstance(Locale.ENGLISH);
			Collections.sort(this.bankInfos, new BankInfoComparator(this,
					collator));
		}
		// The order matters. The indices assume the list is already sorted, so that each letter
		// forms one run, and the titles are read from sectionIndices, so they have to be built
		// second.
		this.sectionIndices = computeSectionIndices();
		this.sectionTitles = computeSectionTitles();
	}

	/** Where each letter's banks start: the positions whose first letter differs from the one before. */
	private int[] computeSectionIndices() {
		ArrayList<Integer> starts = new ArrayList<Integer>();
		String last = null;
		// Example: letters @, @, A, A, B give starts [0, 2, 4]. An empty list gives an empty
		// array.
		for (int i = 0; i < getCount(); i++) {
			String letter = letterOf(bankInfos.get(i));
			if (!letter.equals(last)) {
				starts.add(i);
				last = letter;
			}
		}
		int[] indices = new int[starts.size()];
		for (int i = 0; i < indices.length; i++) {
			indices[i] = starts.get(i);
		}
		return indices;
	}

	/** The letters of the sections, in order ("@" for the banks put first). */
	private String[] computeSectionTitles() {
		// One title per start. For example, starts [0, 2, 4] over @, @, A, A, B give [@, A, B].
		String[] titles = new String[sectionIndices.length];
		for (int i = 0; i < titles.length; i++) {
			titles[i] = letterOf(bankInfos.get(sectionIndices[i]));
		}
		return titles;
	}

	/**
	 * A null bank, or a null or empty bankFirstLetter, maps to "#". Otherwise the first character
	 * is upper-cased in the English locale, so "b" and "B" both give "B", and "@" stays "@".
	 */
	static String letterOf(BankInfo info) {
		return info == null || info.bankFirstLetter == null || info.bankFirstLetter.length() == 0 ? "#"
				: info.bankFirstLetter.substring(0, 1).toUpperCase(Locale.ENGLISH);
	}

	@Override
	public int getCount() {
		return bankInfos == null ? 0 : bankInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return getBankInfo(position);
	}

	public final BankInfo getBankInfo(int position) {
		// A position out of range, including any position on a null list, returns null instead of
		// throwing.
		return position >= 0 && position < getCount() ? bankInfos.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/** A bank: its name and single payment limit. */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BankInfoViewHolder holder;
		// A new row view is inflated only when no recycled one is passed in. Its child views are
		// looked up once and kept in the tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.bank_info_item, parent, false);
			holder = new BankInfoViewHolder();
			holder.iconView = (ImageView) convertView.findViewById(R.id.bank_item_icon);
			holder.nameView = (TextView) convertView.findViewById(R.id.bank_item_name);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.bank_item_subtitle);
			convertView.setTag(holder);
		} else {
			holder = (BankInfoViewHolder) convertView.getTag();
		}
		BankInfo info = getBankInfo(position);
		holder.nameView.setText(info.bankName);
		// A null or empty limit leaves the subtitle blank instead of formatting the template with
		// a missing value.
		holder.subtitleView.setText(info.singleDealLimit == null || info.singleDealLimit.length() == 0 ? ""
				: String.format(mContext.getString(R.string.bank_single_limit), info.singleDealLimit));
		return convertView;
	}

	@Override
	public final long getItemIdAt(int position) {
		// The id is the character code of the upper-cased first letter, so "bank" gives 'B', which
		// is 66. A row with no letter gives 0, not the code of the "#" that letterOf would return.
		return getBankInfo(position) != null
				&& getBankInfo(position).bankFirstLetter != null
				&& getBankInfo(position).bankFirstLetter.length() > 0
				? getBankInfo(position).bankFirstLetter.toUpperCase().charAt(0) : 0L;
	}

	/** The letter over the bank's group; the banks put first go under "推荐". */
	@Override
	public final View getItemView(int position, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.bank_info_header, parent, false);
		}
		// letterOf returns "#" for a position with no bank, so the header text is never null.
		String letter = letterOf(getBankInfo(position));
		((TextView) convertView).setText("@".equals(letter) ? mContext.getString(R.string.support_banks_top) : letter);
		return convertView;
	}

	@Override
	public int getSectionForPosition(int position) {
		int section = 0;
		// Scans for the last section that starts at or before position. With starts [0, 2, 4],
		// position 3 gives section 1, a position past the end gives the last section, and no
		// sections gives 0.
		for (int i = 0; i < sectionIndices.length && sectionIndices[i] <= position; i++) {
			section = i;
		}
		return section;
	}

	/** The first position of the section; the first one for an unknown section. */
	@Override
	public int getPositionForSection(int section) {
		if (sectionIndices.length == 0 || section < 0) {
			return 0;
		}
		// A section past the end is clamped to the last start: with starts [0, 2, 4], section 9
		// gives 4.
		return sectionIndices[Math.min(section, sectionIndices.length - 1)];
	}

	@Override
	public Object[] getSections() {
		return this.sectionTitles;
	}

	/**
	 * The list the caller passed, sorted by the constructor. getCount treats null as empty.
	 */
	protected ArrayList<BankInfo> bankInfos;
	public Context mContext;
	public LayoutInflater mInflater;
	/**
	 * Start position of each section in ascending order. It is built only in the constructor, so
	 * later changes to bankInfos do not update it.
	 */
	private int[] sectionIndices;
	public String[] sectionTitles;

	/**
	 * Child views of one bank row, found once at inflation and reused through the row's tag.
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
