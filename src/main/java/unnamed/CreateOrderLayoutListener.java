/*
 * Global-layout listener that copies the current height of the price detail layout into the
 * create-order fragment each time the view tree reports a layout pass, not only the first.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.CreateOrderFragment;

public final class CreateOrderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CreateOrderFragment createOrderFragment;

    static {
        ELibrary.getLibrary().i1("MTExMA==");
    }

    public CreateOrderLayoutListener(CreateOrderFragment createOrderFragment) {
        this.createOrderFragment = createOrderFragment;
    }

    private void fade() {}

    /**
     * Keeps the height of the price detail list once it is laid out.
     */
    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // When the getter returns null nothing is stored and the previous height stays. A view not
        // yet measured reports 0, and that 0 is stored like any other value.
        if (CreateOrderFragment.getLayoutPriceDetail(createOrderFragment) != null) {
            CreateOrderFragment.setLayoutHeight(createOrderFragment, CreateOrderFragment.getLayoutPriceDetail(createOrderFragment).getHeight());
        }
    }
}
