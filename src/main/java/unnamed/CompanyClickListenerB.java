/*
 * Handles a tap on a company row's check image in the same way as a tap on the row. It passes the
 * company's id to the setup activity when that is the adapter's context. It then unflags the
 * previously selected company, records this position and flags this company, and redraws. The
 * click is wrapped in an AspectJ join point that goes to the click advice afterwards.
 */
package unnamed;

import android.view.View;

import com.lorvalix.base.mode.CompanyEntry;
import com.lorvalix.biz.mine.more.activity.MyUserSetup;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CompanyClickListenerB implements View.OnClickListener {
    /**
     * Static part made once per class load; per click only the dynamic join point is created.
     */
    private static final JoinPoint.StaticPart onClickStaticPart;
    final CompanyEntry.Company company;
    final int position;
    final CompanyAdapter adapter;

    static {
        Factory factory = new Factory("CompanyAdapter.java", CompanyClickListenerB.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.more.adapter.CompanyAdapter$2", "android.view.View", "arg0",
                "", "void"), 91);
    }

    /**
     * Company and position are fixed at bind time, so the check acts on the row as last drawn.
     */
    CompanyClickListenerB(CompanyAdapter companyAdapter, CompanyEntry.Company company, int position) {
        adapter = companyAdapter;
        this.company = company;
        this.position = position;
    }

    @Override
    public void onClick(View arg0) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, arg0);
        try {
            if(adapter.context instanceof MyUserSetup) {
                ((MyUserSetup) adapter.context).submitDefaultCompany(company.id);
            }
            // With selectedPosition at -1 nothing is unflagged; otherwise the old default loses
            // its mark before this one gains it, so only one check shows.
            if(adapter.selectedPosition >= 0) {
                adapter.getItem(adapter.selectedPosition).isDefault = false;
            }
            adapter.selectedPosition = position;
            company.isDefault = true;
            adapter.notifyDataSetChanged();
        } finally {
            // In finally, so the advice sees the click even if the body throws.
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
