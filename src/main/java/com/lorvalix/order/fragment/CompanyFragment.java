/*
 * Lists the users of the OrderUserEntry passed under "company_list" and closes on a tap on the
 * blank area or title strip, or on back, each reporting null to the inherited callback. Item taps
 * go to a CompanyItemClickListener, and the two static accessors expose the callback to code
 * outside the class.
 */
package com.lorvalix.order.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.OrderUserEntry;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.CompanyItemClickListener;
import unnamed.OnClickAspectj;
import unnamed.ValueCallback;

/**
 * 公司名称
 */
public class CompanyFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Static part of the onClick join point, filled in the static block and combined with each
     * clicked view in onClick.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    private ListView companyList;
    private View blankLayout;
    private View titleAlpha;
    private OrderUserEntry orderUserEntry;
    /**
     * Cleared and refilled from orderUserEntry.users on each onCreateView, so a recreated view
     * does not show users twice.
     */
    private ArrayList<OrderUserEntry.User> list = new ArrayList<>();
    private View view;

    // join point of onClick for the click aspect
    static {
        Factory factory = new Factory("CompanyFragment.java", CompanyFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.order.fragment.CompanyFragment", "android.view.View", "v", "", "void"),
                76);
    }

    /**
     * Both accessors return the same inherited callback.
     */
    public static ValueCallback getCallback(CompanyFragment fragment) {
        return fragment.callback;
    }

    public static ValueCallback getItemClickCallback(CompanyFragment fragment) {
        return fragment.callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_company_layout, null);
        Bundle arguments = getArguments();
        if (arguments != null) {
            orderUserEntry = (OrderUserEntry) arguments.getSerializable("company_list");
        }
        companyList = (ListView) view.findViewById(R.id.company_list);
        list.clear();
        list.addAll(orderUserEntry.users);
        CompanyAdapter adapter = new CompanyAdapter(getActivity(), list);

        companyList.setAdapter(adapter);
        companyList.setOnItemClickListener(new CompanyItemClickListener(this));

        blankLayout = view.findViewById(R.id.blank_layout);
        titleAlpha = view.findViewById(R.id.title_alpha);

        blankLayout.setOnClickListener(this);
        titleAlpha.setOnClickListener(this);
        return view;
    }

    @Override
    public final boolean onBackPressed() {
        // Reports null, meaning no company was chosen, before the base class handles the back
        // press.
        if (callback != null) {
            callback.onResult(null);
        }
        return super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            switch (v.getId()) {
                // The blank area and the title strip behave the same: report null, then close
                // through onFragmentVisible.
                case R.id.blank_layout:
                case R.id.title_alpha:
                    if (callback != null){
                        callback.onResult(null);
                    }
                    onFragmentVisible();
                    break;
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    /**
     * ArrayAdapter whose rows use express_company_item.
     */
    final class CompanyAdapter extends ArrayAdapter<OrderUserEntry.User> {
        private ArrayList<OrderUserEntry.User> list;
        private Context mContext;
        private int layoutResId;

        static {
            ELibrary.getLibrary().i1("MjYyOA==");
        }

        final class ViewHolder{
            TextView label;
            ImageView icon;

            static {
                ELibrary.getLibrary().i1("MjYyNw==");
            }

            private void fade() {}
        }

        /**
         * The same ArrayList goes to super and to the field, and it is the fragment's list as
         * well, so all three refer to one collection.
         */
        public CompanyAdapter(Context context, ArrayList<OrderUserEntry.User> list) {
            super(context, R.layout.express_company_item, list);
            this.mContext = context;
            this.list = list;
            this.layoutResId = R.layout.express_company_item;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            return null;
        }

        private void fade() {}
    }
}
