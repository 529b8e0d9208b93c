/*
 * Click handler that moves the fragment's time filter from end-time to start-time editing. It
 * darkens the start tab label, greys the end one and swaps the triangle icons. A click while start
 * is already selected does nothing. Together with the end-time listener, it keeps timeType and the
 * tab styling in step.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.lorvalix.biz.mine.invoice.fragment.ElectronicOrderTimeFilterFragment;
import com.lorvalix.singledex.SingleDex;

/**
 * 电子发票选择开始时间<br>
 */
public class ElectronicOrderStartTimeClickListener implements View.OnClickListener {
	final ElectronicOrderTimeFilterFragment fragment;

	public ElectronicOrderStartTimeClickListener(ElectronicOrderTimeFilterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	@CheckSingle
	public void onClick(View view) {
		if(fragment.timeType == ElectronicOrderTimeFilterFragment.TimeType.EndTimeType){
			fragment.timeType = ElectronicOrderTimeFilterFragment.TimeType.StartTimeType;
			fragment.mTvStartTab.setTextColor(Color.BLACK);
			fragment.mTvEndTab.setTextColor(Color.GRAY);
			fragment.mIvStartTab.setImageResource(R.drawable.triangle_selected);
			fragment.mIvEndTab.setImageResource(R.drawable.triangle_normal);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
