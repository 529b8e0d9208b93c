/*
 * A request listener that an OrderCreator builds with itself as owner; both success and failure
 * have empty bodies.
 */
package unnamed;

import com.edog.ELibrary;

final class OrderCallback implements BaseRequest.RequestListener {
    final OrderCreator owner;

    static {
        ELibrary.getLibrary().i1("MzQ0NQ==");
    }

    OrderCallback(OrderCreator owner) {
        this.owner = owner;
    }

    @Override
    public void success() {
    }

    @Override
    public void failure() {

    }

    private void fade() {}
}
