/*
 * Row-tap listener that FamilyAccountListAdapter creates for one FamilyAccountItem. It opens
 * FamilyAccountDetailActivity for that item's account ID, starting it for a result with code 10103
 * from the adapter's context. Each tap is wrapped in an AspectJ join point passed to
 * OnClickAspectj.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountDetailActivity;
import com.lorvalix.biz.mine.familyaccout.mode.FamilyAccountItem;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FamilyAccountItemClickListener implements View.OnClickListener
{
	/**
	 * @brief 每个item点击事件
	 */
	/**
	 * @brief 关联的Adapter
	 */
	final FamilyAccountListAdapter	adapter;
	/**
	 * @brief Item对象
	 */
	final FamilyAccountItem			item;
	/**
	 * Static join-point part for the onClick signature, built once when the class loads.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	
	static
	{
		Factory factory = new Factory(
				"FamilyAccountListAdapter.java",
				FamilyAccountItemClickListener.class);
		ajc$tjp_0 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"onClick",
								"com.lorvalix.biz.mine.familyaccout.adapter.FamilyAccountListAdapter$1",
								"android.view.View", "v", "", "void"), 103);
	}

	/**
	 * @brief 构造函数
	 * @param adapter 适配器
	 * @param item 对象
	 */
	FamilyAccountItemClickListener(FamilyAccountListAdapter adapter,
			FamilyAccountItem item)
	{
		// The adapter is kept instead of its context, so the context is read at tap time.
		this.adapter = adapter;
		this.item = item;
	}
	
	@Override
	public void onClick(View v)
	{
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
		try
		{
			// startActivityForResult needs a BaseActivity here; with any other context the tap
			// opens nothing.
			if (this.adapter.context != null
					&& this.adapter.context instanceof BaseActivity)
			{
				Intent intent = new Intent(
						this.adapter.context,
						FamilyAccountDetailActivity.class);
				// Concatenating with "" turns the ID into a string whatever its type, e.g. 42
				// becomes "42".
				intent.putExtra("familyAccountId", "" + this.item.familyAccountId);
				((BaseActivity) this.adapter.context)
						.startActivityForResult(intent, 10103);
			}
		}
		finally
		{
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}
	
	// 保留对SingleDex的类引用
	private void fade()
	{
		System.out.println(SingleDex.class);
	}
}
