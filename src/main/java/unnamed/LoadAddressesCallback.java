package unnamed;

import com.lorvalix.order.fragment.CommonAddressWidget;

/**
 * The member's saved addresses are in: the common-address widget shows them.
 */
public final class LoadAddressesCallback implements BaseRequest.RequestListener {

    final CommonAddressWidget widget;

    public LoadAddressesCallback(CommonAddressWidget widget) {
        this.widget = widget;
    }

    @Override
    public void success() {
        CommonAddressWidget.refreshAddressViews(widget);
    }

    /**
     * The request showed why; the widget stays without them.
     */
    @Override
    public void failure() {
    }
}
