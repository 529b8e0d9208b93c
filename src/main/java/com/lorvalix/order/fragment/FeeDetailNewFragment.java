/*
 * Shows the fee breakdown for one estimate passed in the arguments. onCreate reads the fee entry
 * and the city id. onCreateView then takes the entry selected by position, adds one row per price
 * item with a spacer after each, and fills the car type, fee and surcharge texts. Tapping the
 * rules link opens a web page in MyUserShareActivity with the city id encrypted in the query. The
 * close icon calls onFragmentVisible.
 */
package com.lorvalix.order.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.FeeItemEntry;
import com.lorvalix.base.mode.PreFeeEntry;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.CipherUtil;
import unnamed.OnClickAspectj;

@SuppressLint("ValidFragment")
public class FeeDetailNewFragment extends BaseFragment implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private View view;
    private TextView carPriceDesc,carTypeDesc,amountLimitDesc,carFloatDesc;
    private LinearLayout addFeeLayout;
    /**
     * The default is an empty entry for when there are no arguments. If arguments exist but hold
     * no "detail_fee", getSerializable returns null; onCreateView checks for that.
     */
    private PreFeeEntry feeEntry = new PreFeeEntry();
    private String cityId;

    static {
        Factory factory = new Factory("FeeDetailNewFragment.java", FeeDetailNewFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.order.fragment.FeeDetailNewFragment", "android.view.View", "v", "",
                "void"), 155);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg =getArguments();
        if(arg!=null){
            // This replaces the default entry even when the key is missing, which can make
            // feeEntry null.
            feeEntry = (PreFeeEntry)arg.getSerializable("detail_fee");
            cityId = arg.getString("up_cityid");
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's own layout parameters in the file are not
        // applied.
        view = inflater.inflate(R.layout.fee_detail_new_fragment, null);
        carPriceDesc = (TextView)view.findViewById(R.id.car_price_desc);
        carTypeDesc = (TextView)view.findViewById(R.id.car_type_desc);
        addFeeLayout = (LinearLayout)view.findViewById(R.id.add_fee_layout);
        amountLimitDesc =(TextView) view.findViewById(R.id.amountLimit_desc);
        carFloatDesc = (TextView)view.findViewById(R.id.car_float_desc);
        view.findViewById(R.id.fee_rules).setOnClickListener(this);
        view.findViewById(R.id.fee_close_iv).setOnClickListener(this);

        // feeEntry.position must be a valid index into listContent, because every read below uses
        // it without a bounds check.
        if(feeEntry!=null&& feeEntry.listContent.size()>0){
            ArrayList<FeeItemEntry> feeList = feeEntry.listContent.get(feeEntry.position).pricelist;
            LinearLayout ll=addFeeLayout;
            boolean flag = feeEntry.listContent.get(feeEntry.position).isAmountLimit;
            // Old rows are removed first, so inflating again does not add a second copy of the
            // list.
            ll.removeAllViews();
            if(flag){
                for(int i=0;i<feeList.size();i++){
                    FeeItemEntry e = feeList.get(i);
                    RelativeLayout r = (RelativeLayout)RelativeLayout.inflate(getActivity(),R.layout.fee_detail_item_new, null);
                    TextView tvLeft = (TextView)r.findViewById(R.id.item_left);
                    TextView tvRight = (TextView)r.findViewById(R.id.item_right);
                    tvLeft.setText(e.v);
                    tvRight.setText(e.price);
                    // In the amount-limit case the last item is set apart: a top margin of 10
                    // pixels, the coupon_price colour, and one line cut off with an ellipsis.
                    if(i==feeList.size()-1){
                        LinearLayout.LayoutParams mp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        mp.topMargin=10;
                        tvLeft.setTextColor(this.getActivity().getResources().getColor(R.color.coupon_price));
                        tvLeft.setSingleLine(true);
                        tvLeft.setEllipsize(TextUtils.TruncateAt.END);
                        ll.addView(r, mp);
                    }else{
                        ll.addView(r);
                    }
                    // A spacer follows every item, including the last. For example, 3 items give 6
                    // children.
                    addSpacing(ll);
                }
            }else{
                for(int i=0;i<feeList.size();i++){
                    FeeItemEntry e = feeList.get(i);
                    RelativeLayout layoutTemp = (RelativeLayout)RelativeLayout.inflate(getActivity(),R.layout.fee_detail_item_new, null);
                    TextView tv1 = (TextView)layoutTemp.findViewById(R.id.item_left);
                    TextView tv2 = (TextView)layoutTemp.findViewById(R.id.item_right);
                    tv1.setText(e.v);
                    tv2.setText(e.price);
                    ll.addView(layoutTemp);
                    addSpacing(ll);
                }
            }
            carTypeDesc.setText(feeEntry.listContent.get(feeEntry.position).carTypeDesc);
            carPriceDesc.setText(feeEntry.listContent.get(feeEntry.position).feeDesc);
            // The surcharge note is shown only when there is remark text; otherwise carFloatDesc
            // keeps the visibility it has in the layout.
            if(!TextUtils.isEmpty(feeEntry.listContent.get(feeEntry.position).floatFactorRemark)){
                carFloatDesc.setText(feeEntry.listContent.get(feeEntry.position).floatFactorRemark);
                carFloatDesc.setVisibility(View.VISIBLE);
            }
        }

        return view;
    }

    private void addSpacing(LinearLayout ll){
        // The spacer is a normal item row whose left text has its height forced to the
        // dd_dimen_10px size.
        RelativeLayout layoutTemp = (RelativeLayout)RelativeLayout.inflate(getActivity(),R.layout.fee_detail_item_new, null);
        TextView tempTextView = (TextView)layoutTemp.findViewById(R.id.item_left);
        tempTextView.setHeight(getActivity().getResources().getDimensionPixelSize(R.dimen.dd_dimen_10px));
        ll.addView(layoutTemp);
    }
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            Intent intent;
            switch (v.getId()){
                case R.id.fee_rules:
                    // The page address is the app's web base plus the priceNote path, with the
                    // city id passed through CipherUtil.encrypt as the key parameter.
                    String url = PilotApp.getWebUrl()+ "/app/priceNote?from=app&key="
                            + CipherUtil.encrypt(cityId, "RR5CbPegy5YVeuzoJ0lBeQ==");

                    intent = new Intent(getActivity(),MyUserShareActivity.class);
                    intent.putExtra("forwardurl",url);
                    intent.putExtra("title", getResources().getString(R.string.fee_rules_detail));
                    startActivity(intent);
                    break;
                case R.id.fee_close_iv:
                    onFragmentVisible();
                    break;
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    // Keeps a reference to SingleDex.
    private void fade() {
        System.out.println(SingleDex.class);
    }

}
