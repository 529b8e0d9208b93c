package unnamed;

import com.edog.ELibrary;

/**
 * Listener for the email bind request. It keeps the click listener and the request, so the result
 * can be read from it.
 */
final class EmailRequestCallback implements BaseRequest.RequestListener
{

    final EmailSubmitClickListener parent;
    final CompanyEmailBindRequest request;

    static
    {
        ELibrary.getLibrary().i1("NTI0");
    }

    EmailRequestCallback(EmailSubmitClickListener parent, CompanyEmailBindRequest request)
    {
        this.parent = parent;
        this.request = request;
    }

    @Override
    public final void success()
    {
    }

    @Override
    public final void failure()
    {
    }

    private void fade()
    {
    }
}
