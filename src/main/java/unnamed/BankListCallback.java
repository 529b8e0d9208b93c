package unnamed;

import com.lorvalix.base.biz.pay.mode.BankInfo;
import com.lorvalix.biz.mine.wallet.fragment.ChooseBankFragment;

import java.util.ArrayList;

/**
 * The banks list's answer (BankCardListRequest2) for the ChooseBankFragment that asked: the banks
 * with a promotion and the member's own come first (marked "@"), then all, by letter.
 */
public final class BankListCallback implements BaseRequest.RequestListener {

    final ChooseBankFragment fragment;
    final BankCardListRequest2 request;

    public BankListCallback(ChooseBankFragment fragment, BankCardListRequest2 request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public final void success() {
        if (fragment.getActivity() == null) {
            return;
        }
        ArrayList<BankInfo> banks = request.bankCards;
        ChooseBankFragment.setBankList(fragment, banks);
        ArrayList promoted = ChooseBankFragment.buildPromotionBanks(banks);
        ChooseBankFragment.setTopBanks(fragment, ChooseBankFragment.mergeUniqueBanks(promoted, request.savedBankCards));
        ChooseBankFragment.initAdapter(fragment);
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip; the list stays empty.
    }
}
