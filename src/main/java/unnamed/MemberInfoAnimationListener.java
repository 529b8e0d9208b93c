/*
 * Animation callbacks for a MemberInfoAdapter row. The holder's animView is made visible when the
 * animation starts, and nothing happens on repeat or end.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.adapter.MemberInfoAdapter;

public final class MemberInfoAnimationListener implements Animation.AnimationListener {

	final MemberInfoAdapter.ViewHolder holder;
	final MemberInfoAdapter adapter;

	static {
		ELibrary.getLibrary().i1("ODM3");
	}
	
	public MemberInfoAnimationListener(MemberInfoAdapter.ViewHolder holder, MemberInfoAdapter adapter) {
		super();
		this.holder = holder;
		this.adapter = adapter;
	}
	
	@Override
	public void onAnimationEnd(Animation arg0) {
		// The badge stays in view.
	}
	
	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Visibility is set when the animation starts rather than when it ends, so the view can be
		// seen while it animates.
		holder.animView.setVisibility(View.VISIBLE);
	}

	private void fade() {
	}
}
