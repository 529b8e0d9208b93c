package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.biz.mine.company.fragment.CompanyEmailJoinFragment;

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

    /**
     * The member has joined the company of the address: a dialog says so.
     */
    @Override
    public final void success()
    {
        CompanyEmailJoinFragment fragment = parent.fragment;
        if (fragment.getActivity() == null)
        {
            return;
        }
        DialogInfo info = DialogInfo.create(fragment.getString(R.string.company_email_join_success), fragment.getString(R.string.action_sure));
        CompanyEmailJoinFragment.setDialog(fragment, new AlertDialogHelper().createDialog(fragment.getActivity(), info, new EmailDialogClickListener(this)));
    }

    @Override
    public final void failure()
    {
        // The request has shown the server's tip; the address stays to be corrected.
    }

    private void fade()
    {
    }
}
