/*
 * Handles the confirm click of the area picker: it joins the fragment's selected province, city
 * and district into one address, hands that address to the fragment's presenter when one is set,
 * then calls onFragmentVisible on the fragment. The body runs inside a try whose finally passes
 * this click's join point to OnClickAspectj.onClickAdvice, so the advice runs even when the body
 * throws.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.fragment.AddressAreaSelectFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddressAreaConfirmClickListener implements View.OnClickListener {
    /**
     * Static join point part for the execution of onClick(View), built once when the class
     * initializes and reused for every click.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("AddressAreaSelectFragment.java", AddressAreaConfirmClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.fragment.AddressAreaSelectFragment$3",
                "android.view.View", "v", "", "void"), 122);
    }

	final AddressAreaSelectFragment fragment;

	public AddressAreaConfirmClickListener(AddressAreaSelectFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final View v) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
		try {
			String address;

			// When all three parts are equal, e.g. "X", "X" and "X", the address is just "X"
			// instead of "XXX". selectedProvince and selectedCity must be non-null, because equals
			// is called on them.
			if (fragment.selectedProvince.equals(fragment.selectedCity) && fragment.selectedCity.equals(fragment.selectedDistrict)) {
				address = fragment.selectedProvince;
			} else {
				address = fragment.selectedProvince + fragment.selectedCity + fragment.selectedDistrict;
			}

			// The address is delivered only when getPresenter returns non-null; otherwise the
			// click just goes on to onFragmentVisible.
			if (AddressAreaSelectFragment.getPresenter(fragment) != null) {
				AddressAreaSelectFragment.getPresenterCopy(fragment).onResult(address);
			}

			this.fragment.onFragmentVisible();
		} finally {
			OnClickAspectj.aspectOf();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
