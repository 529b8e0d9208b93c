/*
 * Row click handler for the address list. It casts the adapter's context to
 * ElectronicOrderAddressFilterActivity and puts the entry's order id array into a result Intent
 * under "address_filter_result_order_id". It then sets RESULT_OK and finishes that activity, so
 * the activity that started it gets the ids in its activity result. OnClickAspectj.onClickAdvice
 * receives the click's join point in a finally block.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.ElectronicOrderAddressFilterActivity;
import com.lorvalix.biz.mine.invoice.mode.ElectronicAddressEntry;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 上下行地址列表项点击监听器
 **/
class ElectronicAddressClickListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;

    /**
     * 所属适配器
     */
    final ElectronicAddressAdapter adapter;
    /**
     * 相关联的电子发票地址信息
     */
    final ElectronicAddressEntry entry;

    static {
        Factory factory = new Factory("ElectronicUpDownAddressListAdapter.java", ElectronicAddressClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.adapter.ElectronicUpDownAddressListAdapter$1",
                "android.view.View", "v", "", "void"), 58);
    }


    ElectronicAddressClickListener(ElectronicAddressAdapter adapter, ElectronicAddressEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }


    @Override
    public void onClick(final View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            // Throws ClassCastException if the adapter was built with any other context; the
            // finally block still runs the advice.
            ElectronicOrderAddressFilterActivity mActivity = (ElectronicOrderAddressFilterActivity) adapter.mContext;
            String[] mlist = entry.getOderId();
            Intent mIntent = new Intent();
            mIntent.putExtra("address_filter_result_order_id", mlist);
            // 设置结果，并进行传送
            mActivity.setResult(Activity.RESULT_OK, mIntent);
            // setResult must come before finish so the result is attached when the activity
            // closes.
            mActivity.finish();
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
