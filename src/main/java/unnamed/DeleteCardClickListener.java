/*
 * Handles a tap on a card row's delete button by opening a dialog on the BankCardListActivity that
 * hosts the adapter. A card whose source is 1 gets a one-button notice instead of deletion. Every
 * other card gets a cancel-or-delete confirmation, whose listener is given the row position. Each
 * click is also passed to OnClickAspectj as an AspectJ join point.
 */
package unnamed;

import android.view.View;

import com.lorvalix.base.biz.pay.activity.BankCardListActivity;
import com.lorvalix.base.biz.pay.mode.BankcardInfoEntry;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeleteCardClickListener implements View.OnClickListener {
    /**
     * A static description of the onClick execution, built once when the class loads and reused by
     * every join point made in onClick.
     */
    private static final JoinPoint.StaticPart onClickStaticPart;
    final BankCardAdapter owner;
    final BankcardInfoEntry entry;
    final int position;

    static {
        Factory factory = new Factory("BankCardListActivity.java", DeleteCardClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.base.biz.pay.activity.BankCardAdapter$1", "android.view.View", "v", "",
                        "void"), 584);
    }

    DeleteCardClickListener(BankCardAdapter adapter, BankcardInfoEntry bankcard, int i) {
        this.owner = adapter;
        this.entry = bankcard;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // The join point is made before any work, so the finally block hands it to the advice
        // whether the dialog code returns or throws.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        try {
            if (entry.source == 1) {
                // 该卡只能在绑卡页解绑，仅弹出提示
                BankCardListActivity bakCardListActivity = (BankCardListActivity) owner.mContext;
                DialogInfo dialogData = DialogInfo.create(bakCardListActivity.getString(R.string.myuser_just_unbind_in_bindcardpage),
                        bakCardListActivity.getString(R.string.action_know));
                // Storing the new dialog in myDialog replaces any dialog reference the activity
                // held before.
                bakCardListActivity.myDialog = new AlertDialogHelper().createDialog(bakCardListActivity.context, dialogData,
                        new BankCardDeleteDialogListener(bakCardListActivity));
            } else {
                //弹出确认框
                BankCardListActivity bakCardListActivity = (BankCardListActivity) owner.mContext;
                DialogInfo dialogData = DialogInfo.create(
                        bakCardListActivity.getResources().getString(R.string.delete_bankcard_info),
                        bakCardListActivity.getResources().getString(R.string.action_cancel),
                        bakCardListActivity.getResources().getString(R.string.action_delete));
                bakCardListActivity.myDialog = new AlertDialogHelper().createDialog(bakCardListActivity.context, dialogData,
                        new BankCardPositionDialogListener(bakCardListActivity, position));
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
