package unnamed;

import com.edog.ELibrary;

/**
 * Request callback that pairs the member presenter with the member info request it answers.
 */
public final class CompanyMemberInfoCallback implements BaseRequest.RequestListener {
    final CompanyMemberPresenter presenter;
    final CompanyMemberInfoRequest request;

    static {
        ELibrary.getLibrary().i1("NTMz");
    }

    public CompanyMemberInfoCallback(CompanyMemberPresenter presenter, CompanyMemberInfoRequest request){
        this.presenter = presenter;
        this.request = request;
    }
    /** The member's info with the company: its card is shown. */
    @Override
    public final void success() {
        presenter.memberInfo = request.memberInfo;
        presenter.createViews();
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip.
    }

    private void fade() {
    }
}
