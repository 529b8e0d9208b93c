package unnamed;

import android.content.Context;

import com.edog.ELibrary;

/**
 * Request listener tied to a login presenter and a Context, both fixed at construction.
 */
public final class ContextRequestCallback implements ApiRequest.RequestListener {
	final BaseLoginPresenter presenter;
	final Context context;
    static {
        // Runs once, on first initialisation of this class.
        ELibrary.getLibrary().i1("MzI0Ng==");
    }
    public ContextRequestCallback(BaseLoginPresenter req, Context context) {
        super();
        presenter = req;
        this.context = context;
    }
    @Override
    public final void success(){
    }
    @Override
    public final void failure(){
    }

    private void fade() {}
}
