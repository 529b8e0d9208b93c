/*
 * Click listener on a balance line's delete control that opens a confirmation dialog. The dialog's
 * buttons go to a BalanceDeleteDialogListener holding the same detail screen and entry. The dialog
 * is stored in the screen's alertDialog field. The AspectJ click advice runs in a finally block
 * whether or not building the dialog throws.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.wallet.activity.MyUserBalanceDetail;
import com.lorvalix.biz.mine.wallet.mode.MyUserBalanceEntry;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BalanceDetailDeleteClickListener implements View.OnClickListener {
	private static final JoinPoint.StaticPart ajc$tjp_0;
	
	final MyUserBalanceDetail.BalanceAdapter adapter;
	final MyUserBalanceEntry entry;

	static {
		Factory factory = new Factory("MyUserBalanceDetail.java", BalanceDetailDeleteClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.wallet.activity.MyUserBalanceDetail$BalanceDetailAdapter$1",
				"android.view.View", "v", "", "void"), 301);
	}

	public BalanceDetailDeleteClickListener(
			MyUserBalanceDetail.BalanceAdapter adapter, MyUserBalanceEntry entry) {
		this.adapter = adapter;
		this.entry = entry;
	}

	@Override
	public void onClick(View v) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
		try {
			// The adapter's context is the MyUserBalanceDetail whose strings, context and
			// alertDialog field are used below.
			MyUserBalanceDetail detail = (MyUserBalanceDetail) adapter.getContext();
			MyUserBalanceEntry entry = this.entry;
			// The message comes first, then the no_delete and yes_delete captions; the listener
			// attached below deletes only on the right button.
			DialogInfo dialogInfo = DialogInfo.create(detail.getString(R.string.myuser_balance_delete_tip),
					detail.getString(R.string.no_delete), detail.getString(R.string.yes_delete));
			detail.alertDialog = new AlertDialogHelper().createDialog(detail.context, dialogInfo,
					new BalanceDeleteDialogListener(detail, entry));
		} finally {
			OnClickAspectj.aspectOf();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

}
