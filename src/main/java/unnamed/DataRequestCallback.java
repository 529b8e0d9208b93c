package unnamed;

import com.edog.ELibrary;

/**
 * Request listener that holds the BaseLoginPresenter passed in. The reference is final.
 */
public final class DataRequestCallback implements ApiRequest.RequestListener {
	final BaseLoginPresenter presenter;
    static {
        ELibrary.getLibrary().i1("MzI0OQ==");
    }
    public DataRequestCallback(BaseLoginPresenter req) {
        super();
        presenter = req;
    }

    @Override
    public final void success() {
    	
    }
    @Override
    public final void failure() {

    }

    private void fade() {}
}
