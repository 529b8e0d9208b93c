package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.VerifyCodeInfo;

/**
 * Hears the SMS-login reply (validCode4Login) for the BaseLoginPresenter passed in: opens the
 * messages app with the text to send and the number to send it to; the login screen logs in with
 * the code when it comes back (request 10000).
 */
public final class DataRequestCallback implements BaseRequest.RequestListener {
	final BaseLoginPresenter<?> presenter;
    static {
        ELibrary.getLibrary().i1("MzI0OQ==");
    }
    public DataRequestCallback(BaseLoginPresenter req) {
        super();
        presenter = req;
    }

    @Override
    public final void success() {
        VerifyCodeInfo info = presenter.getLoginInfo().verifyCodeInfo;
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + info.channelNum));
        intent.putExtra("sms_body", info.verifyCodeMsg);
        presenter.getView().startActivityForResult2(intent, 10000);
    }
    @Override
    public final void failure() {
        // The request has shown the server's tip.
    }

    private void fade() {}
}
