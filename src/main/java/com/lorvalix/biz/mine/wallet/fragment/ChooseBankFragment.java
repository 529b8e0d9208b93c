/*
 * Lists the banks for a payment kind in a sticky-header list with a right-hand letter strip that
 * scrolls to a letter's group. onCreateView reads the kind and display source from the arguments,
 * wires the views and sends BankCardListRequest2, whose reply goes to BankListCallback. Static
 * methods that take the fragment as an argument let code outside the class read and replace
 * bankList, topBanks and filteredList, and then call initAdapter. initAdapter puts the top banks
 * first and picks the adapter by sourceType. buildPromotionBanks and mergeUniqueBanks are pure
 * list helpers that read no fragment state.
 */
package com.lorvalix.biz.mine.wallet.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.third.stickylistheaders.StickyListHeadersListView;
import com.lorvalix.base.biz.pay.mode.BankInfo;
import com.lorvalix.base.cache.promotion.PromotionTextDto;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.view.RightFastIndexView;

import java.util.ArrayList;

import com.ixratia.ucar.pilot.R;

import unnamed.BankCardAdapter2;
import unnamed.BankCardListRequest2;

import unnamed.BankListCallback;

import unnamed.BankInfoAdapter;
import unnamed.PayPromotionManager;

public class ChooseBankFragment extends BaseFragment {
    private TextView headerTitle;
    private ImageView headerImage;
    /**标题标签*/
    private TextView titleText;
    /**副标题标签*/
    private TextView subtitleText;
    private View view;
    private RightFastIndexView indexView;
    private StickyListHeadersListView listView;
    private BankInfoAdapter adapter;
    private BankInfoAdapter bankAdapter;
    private BankCardAdapter2 altAdapter;
    /**
     * The list handed to the adapter; initAdapter inserts topBanks at its front.
     */
    private ArrayList<BankInfo> bankList = new ArrayList<BankInfo>();
    private ArrayList<BankInfo> topBanks = new ArrayList<>();
    private ArrayList<BankInfo> filteredList = new ArrayList<>();
    private int type = 0;
    
    /**
     * sourceType:  0:null; 1:BankInfoAdapter; 2:BankCardAdapter2
     */
    private int sourceType = 0;

    static {
        ELibrary.getLibrary().i1("MjU3Mw==");
    }

    public ChooseBankFragment() {
		super();
	}

	/**
	 * The static setters store the given list in the fragment and return that same list.
	 */
	public static TextView getHeaderTitle(ChooseBankFragment fragment) {
		return fragment.headerTitle;
	}

	public static ArrayList setBankList(ChooseBankFragment fragment, ArrayList list) {
		fragment.bankList = list;
		return list;
	}

	/**
	 * 列表滚动到与给定字母对应的分组
	 */
	public static void scrollToLetter(ChooseBankFragment fragment, String letter) {
		// Does nothing until initAdapter has created an adapter.
		if (fragment.adapter != null) {
			BankInfoAdapter adapter = fragment.adapter;
			int section = -1;
			if (adapter.getSections() != null) {
				int length = adapter.getSections().length;
				for (int i = 0; i < length; i++) {
					String sectionName = adapter.getSections()[i].toString();
					// Section names are matched without regard to case, so "a" finds section "A".
					if (letter != null && letter.equalsIgnoreCase(sectionName)) {
						section = i;
						break;
					}
				}
			}
			// When no section matches, -1 is passed to getPositionForSection.
			int positionForSection = fragment.adapter.getPositionForSection(section);
			fragment.listView.smoothScrollToPosition(positionForSection);
		}
	}

	public static int getType(ChooseBankFragment fragment) {
		return fragment.type;
	}

	public static ArrayList setFilteredList(ChooseBankFragment fragment, ArrayList list) {
		fragment.filteredList = list;
		return list;
	}

	public static ArrayList getBankList(ChooseBankFragment fragment) {
		return fragment.bankList;
	}

	public static ArrayList setTopBanks(ChooseBankFragment fragment, ArrayList list) {
		fragment.topBanks = list;
		return list;
	}

	public static ArrayList getFilteredList(ChooseBankFragment fragment) {
		return fragment.filteredList;
	}

	public static TextView getTitleText(ChooseBankFragment fragment) {
		return fragment.titleText;
	}

	public static RightFastIndexView getIndexView(ChooseBankFragment fragment) {
		return fragment.indexView;
	}

	/**
	 * 置顶银行的首字母设为"@"并排在列表最前，再按sourceType创建适配器
	 */
	public static void initAdapter(ChooseBankFragment fragment) {
		// Each call inserts topBanks at index 0 of bankList again, so call it once per loaded
		// list; the "@" first letter puts those banks in their own group.
		if (fragment.topBanks != null && fragment.topBanks.size() > 0) {
			for (int i = 0; i < fragment.topBanks.size(); i++) {
				if (fragment.topBanks.get(i) != null) {
					fragment.topBanks.get(i).bankFirstLetter = "@";
				}
			}
			fragment.bankList.addAll(0, fragment.topBanks);
		}
		// Any sourceType other than 1 or 2 creates no adapter, and the list gets the previous
		// adapter or null.
		if (fragment.sourceType == 1) {
			fragment.bankAdapter = new BankInfoAdapter(fragment.getActivity(), fragment.bankList);
			fragment.adapter = fragment.bankAdapter;
		} else if (fragment.sourceType == 2) {
			fragment.altAdapter = new BankCardAdapter2(fragment.getActivity(), fragment.bankList);
			fragment.adapter = fragment.altAdapter;
		}
		// listView is set in onCreateView, so this must run after the view exists.
		fragment.listView.setAdapter(fragment.adapter);
	}

	public static BankInfoAdapter getAdapter(ChooseBankFragment fragment) {
		return fragment.adapter;
	}

	/**
	 * 按银行促销文案生成带广告语的银行列表；促销开关关闭或没有文案时返回null
	 */
	public static ArrayList buildPromotionBanks(ArrayList list) {
		ArrayList result = null;
		PayPromotionManager manager = new PayPromotionManager();
		// Returns null unless promotion 27 exists and is open and the manager has bank promotions.
		if ((manager.dataSource.getPromotion(27) == null ? false : manager.dataSource.getPromotion(27).isStatusOpen())
				&& manager.getBankPromotions() != null && manager.getBankPromotions().size() != 0) {
			result = new ArrayList<>();
			int size = list.size();
			for (PromotionTextDto dto : manager.getBankPromotions()) {
				if (dto != null && !TextUtils.isEmpty(dto.getContent()) && dto.getContent().trim().length() != 0) {
					BankInfo info = new BankInfo();
					// Matching is by bankAbbr against the promotion name: a promotion named "B1"
					// with content "10% off" and a list holding bank B1 give one entry with B1's
					// details and bankAD "10% off"; blank content is skipped.
					for (int i = 0; i < size; i++) {
						BankInfo source = (BankInfo) list.get(i);
						if (source.bankAbbr.equals(dto.getName())) {
							info.bankAbbr = source.bankAbbr;
							info.bankImageId = source.bankImageId;
							info.bankName = source.bankName;
							info.imgPath = source.imgPath;
							info.singleDealLimit = source.singleDealLimit;
							info.bankAD = dto.getContent();
							result.add(info);
						}
					}
				}
			}
		}
		return result;
	}

	/**
		 * The banks the server supports for the kind of payment (support_list_type), the promoted
		 * and the member's own first; source_type picks the list's look (1 the banks with their
		 * limit, 2 with their promotion). A letter of the strip scrolls to its banks.
		 */
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			view = inflater.inflate(R.layout.choose_bank_fragment, container, false);
			Bundle args = getArguments();
			// Without arguments, type is 0 and sourceType is 1, and missing keys fall back to the
			// same values.
			type = args == null ? 0 : args.getInt("support_list_type", 0);
			sourceType = args == null ? 1 : args.getInt("source_type", 1);
			headerTitle = (TextView) view.findViewById(R.id.base_title);
			headerImage = (ImageView) view.findViewById(R.id.back_title);
			headerImage.setOnClickListener(v -> onFragmentVisible());
			titleText = headerTitle;
			subtitleText = (TextView) view.findViewById(R.id.bank_subtitle);
			listView = (StickyListHeadersListView) view.findViewById(R.id.bank_list);
			indexView = (RightFastIndexView) view.findViewById(R.id.bank_index);
			indexView.indexTextView = (TextView) view.findViewById(R.id.bank_index_letter);
			// Each letter tapped on the strip goes to scrollToLetter for this fragment.
			indexView.indexListener = letter -> scrollToLetter(this, letter);
			BankCardListRequest2 request = new BankCardListRequest2(getActivity());
			request.params.put("type", type);
			// The callback receives both the fragment and the request, so the reply can fill this
			// fragment's lists.
			request.sendRequest(new BankListCallback(this, request));
			return view;
		}
	
	/**
	 * 合并两个银行列表，source中与dest的bankAbbr重复的项不再加入
	 */
	public static ArrayList mergeUniqueBanks(ArrayList dest, ArrayList source) {
		// The result is a new list: dest's items come first, then each non-null item of source
		// whose bankAbbr is not in dest; dest [A, B] and source [B, C] give [A, B, C].
		ArrayList array = new ArrayList();
		if (dest != null && dest.size() != 0) {
			array.addAll(dest);
		}
		if (source == null || source.size() == 0) {
			return array;
		}
		for (BankInfo obj : (ArrayList<BankInfo>) source) {
			if (obj == null) {
				continue;
			}
			boolean isRepeat = false;
			if ((dest != null) && (dest.size() > 0)) {
				for (BankInfo temp : (ArrayList<BankInfo>)dest) {
					if (temp == null) {
						continue;
					}
					// Only bankAbbr is compared, and only against dest, so repeats inside source
					// itself are all kept.
					isRepeat = obj.bankAbbr.equals(temp.bankAbbr);
					if (isRepeat) {
						break;
					}
				}
			}
			if (!isRepeat) {
				array.add(obj);
			}
		}
		return array;
	}

	private void fade() {}
}
