/*
 * Listener for the to-be-paid screen's fee request. On success it reads the fee calculation held
 * by the fragment's price request and updates status, coupon id, price, coupon row, promotion text
 * and pay button through the fragment's static accessors. On failure it redraws the price text.
 */
package unnamed;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.mode.OrderFeeCalcEntry;
import com.lorvalix.biz.mine.trip.fragment.TobePaidTripFragment;

public final class TobePaidPayCallback implements BaseRequest.RequestListener {

    final TobePaidTripFragment tobePaidFragment;

    static {
        ELibrary.getLibrary().i1("Nzgx");
    }

    public TobePaidPayCallback(TobePaidTripFragment fragment) {
        this.tobePaidFragment = fragment;
    }

    /**
     * The fee with the coupon chosen came: price, coupon row, words under the price and the pay
     * button follow it.
     */
    @Override
    public final void success() {
        OrderFeeCalcEntry entry = TobePaidTripFragment.getPriceRequest(tobePaidFragment).feeCalcEntry;
        // Returns when the fragment is detached or the request parsed no entry, so no view is
        // touched.
        if (tobePaidFragment.getActivity() == null || entry == null) {
            return;
        }
        TobePaidTripFragment.setStatus(tobePaidFragment, entry.status);
        TobePaidTripFragment.setCashCouponId(tobePaidFragment, entry.cashCouponId);
        TobePaidTripFragment.showCalculatedPrice(tobePaidFragment, entry);
        TextView couponValue = TobePaidTripFragment.getCouponValueText(tobePaidFragment);
        // An empty coupon id shows coupon_unused. Otherwise the title replaces the coupon text
        // only when one is given, and the value row shows the deduction, such as "-" plus the
        // rmb_fuhao string plus "5", in one colour, followed by the coupon description in another;
        // Html.fromHtml parses the joined pieces.
        if (TextUtils.isEmpty(entry.cashCouponId)) {
            couponValue.setText(R.string.coupon_unused);
        } else {
            if (!TextUtils.isEmpty(entry.cashCouponTitle)) {
                TobePaidTripFragment.getCashCouponText(tobePaidFragment).setText(entry.cashCouponTitle);
            }
            String amount = ColorSpanUtil.colorSpan("-" + tobePaidFragment.getString(R.string.rmb_fuhao) + entry.cashDeductionAmount, "343434");
            couponValue.setText(Html.fromHtml(amount + ColorSpanUtil.colorSpan(entry.cashCouponDesc, "666666")));
        }
        TobePaidTripFragment.showPriceDescSub(tobePaidFragment, entry.promotionDesc);
        // The pay button follows entry.status, the same value set on the fragment above.
        TobePaidTripFragment.updatePayButton(tobePaidFragment, entry.status);
    }

    /**
     * The fee the order detail brought stays.
     */
    @Override
    public final void failure() {
        if (tobePaidFragment.getActivity() != null) {
            TobePaidTripFragment.updatePriceText(tobePaidFragment);
        }
    }

    private void fade() {
    }
}
