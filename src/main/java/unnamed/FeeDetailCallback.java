/*
 * A request listener that holds the presenter and the MemberInfoRequest it answers for; as a
 * BaseRequest.RequestListener it is told of that request's success or its failure.
 */
package unnamed;

import com.edog.ELibrary;

final class FeeDetailCallback implements BaseRequest.RequestListener {
    static {
        ELibrary.getLibrary().i1("MTE3Ng==");
    }

    final MemberInfoRequest feeDetail;
    final OrderBasePresenter presenter;

    FeeDetailCallback(OrderBasePresenter presenter, MemberInfoRequest feeDetail) {
        this.presenter = presenter;
        this.feeDetail = feeDetail;
    }

    @Override
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
