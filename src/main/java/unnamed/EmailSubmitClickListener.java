/*
 * Submit-button handler of the company e-mail join page. Each click hides the keyboard and checks
 * the typed address with HtmlTextUtil.isValidEmail. A valid address is sent in a
 * CompanyEmailBindRequest with the account's phone number, and EmailRequestCallback handles the
 * reply; an invalid one gets a format-error toast. The click is also wrapped in an AspectJ join
 * point, and OnClickAspectj's advice runs in finally after either branch.
 */
package unnamed;

import android.view.View;

import com.lorvalix.base.application.PilotApp;
import com.lorvalix.biz.mine.company.fragment.CompanyEmailJoinFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EmailSubmitClickListener implements View.OnClickListener
{

    private static final JoinPoint.StaticPart onClickJoinPoint;
    final CompanyEmailJoinFragment fragment;

    public EmailSubmitClickListener(CompanyEmailJoinFragment paramCompanyEmailJoinFragment)
    {
        fragment = paramCompanyEmailJoinFragment;
    }

    @Override
    public void onClick(View paramView)
    {
        JoinPoint localJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, paramView);
        try
        {
            CompanyEmailJoinFragment.hideKeyboard(fragment, paramView);
            if (HtmlTextUtil.isValidEmail(CompanyEmailJoinFragment.getEmailEdit(fragment).getText().toString()))
            {
                // A new request is made per click, so two quick clicks send two requests.
                CompanyEmailBindRequest request1 = new CompanyEmailBindRequest(fragment.getActivity());
                // The address is read from the field again, untrimmed, so it is exactly the text
                // that was validated.
                String str = CompanyEmailJoinFragment.getEmailEdit(fragment).getText().toString();
                request1.params.put("companyMail", str);
                // PilotApp.getAccount() must return an account here, because its tel is read
                // directly.
                request1.params.put("mobile", PilotApp.getAccount().tel);
                request1.sendRequest(new EmailRequestCallback(this, request1));
                return;
            }
            fragment.showToast("请输入正确的邮箱格式");
            return;
        }
        finally
        {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(localJoinPoint);
        }
    }

    private void fade(){
        System.out.println(SingleDex.class);
    }

    static
    {
        Factory localFactory = new Factory("CompanyEmailJoinFragment.java", EmailSubmitClickListener.class);
        onClickJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.company.fragment.CompanyEmailJoinFragment$2", "android.view.View", "v", "", "void"), 83);
    }
}
