/*
 * Button handler of the dialog shown after an e-mail join succeeds. It reaches the join fragment
 * and the sent address through the EmailRequestCallback it was built from.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.company.activity.CompanyServiceActivity;
import com.lorvalix.biz.mine.company.fragment.CompanyEmailJoinFragment;

final class EmailDialogClickListener extends ConfirmDialog
{

    final EmailRequestCallback callback;

    static
    {
        ELibrary.getLibrary().i1("NTI1");
    }

    EmailDialogClickListener(EmailRequestCallback callback)
    {
        this.callback = callback;
    }

    /**
     * The join page closes; the page that opened it hears of the company joined, or else the
     * service page shows it.
     */
    @Override
    public final void onButtonClick(int button)
    {
        // The button pressed is not checked. If the fragment has a result callback, that callback
        // gets the joined address. Otherwise, inside the company service screen, the company list
        // is fetched again. In either case onFragmentVisible runs last.
        CompanyEmailJoinFragment fragment = callback.parent.fragment;
        if (fragment.callback != null)
        {
            fragment.callback.onResult(callback.request.email);
        }
        else if (fragment.getActivity() instanceof CompanyServiceActivity)
        {
            CompanyServiceActivity activity = (CompanyServiceActivity) fragment.getActivity();
            CompanyServiceActivity.getListRequest(activity).sendRequest(new CompanyServiceCallback(activity));
        }
        fragment.onFragmentVisible();
    }

    private void fade()
    {
    }
}
