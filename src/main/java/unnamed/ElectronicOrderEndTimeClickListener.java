/*
 * Click handler that moves the fragment's time filter from start-time to end-time editing. It
 * greys the start tab label, darkens the end one and swaps the triangle icons. A click while the
 * end tab is already selected changes nothing.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.lorvalix.biz.mine.invoice.fragment.ElectronicOrderTimeFilterFragment;
import com.lorvalix.singledex.SingleDex;

/**
 * 电子发票选择结束时间<br>
 */
public class ElectronicOrderEndTimeClickListener implements View.OnClickListener {
	final ElectronicOrderTimeFilterFragment fragment;

	public ElectronicOrderEndTimeClickListener(ElectronicOrderTimeFilterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	@CheckSingle
	public void onClick(View view) {
		if(fragment.timeType == ElectronicOrderTimeFilterFragment.TimeType.StartTimeType){
			fragment.timeType = ElectronicOrderTimeFilterFragment.TimeType.EndTimeType;
			fragment.mTvStartTab.setTextColor(Color.GRAY);
			fragment.mTvEndTab.setTextColor(Color.BLACK);
			fragment.mIvStartTab.setImageResource(R.drawable.triangle_normal);
			fragment.mIvEndTab.setImageResource(R.drawable.triangle_selected);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
