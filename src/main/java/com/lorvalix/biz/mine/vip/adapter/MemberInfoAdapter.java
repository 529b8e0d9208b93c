/*
 * Builds one pager page per entry of the member's grade list, and animates the card of the
 * member's own grade. getItemView fills each card. On the member's own card it keeps the badge
 * view and calls bindViews, which stores the bar and text in fields, sets the bar's maximum and
 * starts a ProgressThread. That thread raises the shared count until the bar reaches the mileage
 * or its maximum, then posts message 0 to the WeakHandler, which fades the badge in. The thread
 * reads progressBar and mileage, so bindViews sets both before starting it.
 */
package com.lorvalix.biz.mine.vip.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.common.clipviewpager.adapter.RecyclingPagerAdapter;

import java.lang.ref.WeakReference;

import unnamed.Logger;
import unnamed.MemberGradeItem;
import unnamed.MemberInfoAnimationListener;
import unnamed.MemberInfoDetail;
import unnamed.R;

public class MemberInfoAdapter extends RecyclingPagerAdapter {
	private final Context mContext;
	
	public WeakHandler handler;
	
	/**
	 * How far the ProgressThread has moved the bar; each pass raises it by the thread's step.
	 */
	private int count = 0;
	
	private MemberInfoDetail userDetail;
	/**
	 * The member's grade, copied from the detail when the adapter is built; getItemView compares
	 * each item's grade with it to find the member's own card.
	 */
	private int grade;
	
	/**
	 * Set from totalAmount in bindViews; the thread uses it both as the point where it stops and
	 * to size its step.
	 */
	public float mileage = 0;//服务里程数
	
	public ProgressBar progressBar;
	public TextView textView;
	/** Where the member's bar ends: its mileage. */
	public float targetProgress;
	/** The badge on the member's own card, shown once the bar has filled. */
	public View animView;

	/** The views of one grade card. */
	public static final class ViewHolder {
		public TextView gradeText;
		public ProgressBar progressBar;
		public TextView mileageText;
		public View animView;
	}
	
	private boolean faded = false;
	
	static {
		ELibrary.getLibrary().i1("MjU1Nw==");
	}
	
	public static TextView getTextView(MemberInfoAdapter adapter) {
		return adapter.textView;
	}
	
	public MemberInfoAdapter(Context context, MemberInfoDetail mMemberInfoDetail){
		   this.mContext = context;
		   this.userDetail = mMemberInfoDetail;
		   grade = userDetail.grade;
		   handler = new WeakHandler(this);
	}
	
	private void fade() {
		return;
	}
	
	final class ProgressThread extends Thread {
		private int step = 0;
		static {
			ELibrary.getLibrary().i1("MjU1NA==");
		}
		@Override
		public final void run() {
			// About 50 steps fill the bar up to the mileage: mileage 1000 gives a step of 20.
			// Below 50 the division gives 0, which is raised to 1 so that the loop still moves.
			step = (int) mileage /50;
			if(step ==0)
				step=1;
			while (true) {
				try {
					Logger.debug("mProgressBar.getProgress()" +progressBar.getProgress());
					Logger.debug("mProgressBar.getMax()"+progressBar.getMax());
					Logger.debug("mileage" + mileage);
					Logger.debug("mCount" + count);
					// Stops once the bar is at its maximum or at the mileage; with mileage 0 this
					// is true on the first pass. Pending messages are cleared first, so only one
					// message 0 is queued, 100 ms later.
					if (progressBar.getProgress() >= progressBar.getMax() || progressBar.getProgress() >= (int) mileage) {
						handler.removeCallbacksAndMessages(null);
						handler.sendEmptyMessageDelayed(0,100);
						return;
					}
					
					count = count + step;
					// Clamps the last step. With mileage 1030 the step is 20, and count goes from
					// 1020 to 1040, past the mileage. The bar is then set to min(max, 1030), and
					// the next pass stops.
					if(count < progressBar.getMax() && count < mileage)
					{
						progressBar.setProgress(count);
					}
					else
					{
						progressBar.setProgress(Math.min(progressBar.getMax(), (int)mileage));					
					}
					// Small mileages move 1 per 100 ms; larger ones take about 50 steps at 30 ms
					// each, so the bar fills in roughly 1.5 s.
					if(mileage <= 50)
						Thread.sleep(100);
					else
						Thread.sleep(30);
				} catch (final Exception e) {
					e.printStackTrace();
				}
			}
		}
		private void fade() {
			return;
		}
	}
	
	 public final class WeakHandler extends Handler {
	        /**
	         * Held weakly, so a delayed message still in the queue does not keep the adapter
	         * reachable.
	         */
	        WeakReference<MemberInfoAdapter> adapterRef;
	        static {
	    		ELibrary.getLibrary().i1("MjU1NQ==");
	    	}
	        public WeakHandler(MemberInfoAdapter adapter) {
	            adapterRef = new WeakReference<MemberInfoAdapter>(adapter);
	        }
	        @Override
	        public final void handleMessage(Message msg) {
	        	// Message 0: the bar has reached its end; the badge comes in.
	        	MemberInfoAdapter adapter = adapterRef.get();
	        	// Does nothing once the adapter has been collected, or when no card for the
	        	// member's grade has been built yet.
	        	if (adapter == null || adapter.animView == null || msg.what != 0) {
	        		return;
	        	}
	        	AlphaAnimation animation = new AlphaAnimation(0f, 1f);
	        	animation.setDuration(300);
	        	// The listener gets the ViewHolder that getItemView stored as the badge's tag.
	        	animation.setAnimationListener(new MemberInfoAnimationListener((ViewHolder) adapter.animView.getTag(), adapter));
	        	adapter.animView.startAnimation(animation);
	        }
			
			private void fade() {
				return;
			}
	 }

	/**
	 * The card of a grade: its name, and for the member's own grade the bar of the mileage gathered
	 * towards the next grade (the other cards say what mileage their grade needs).
	 */
	@Override
	public final View getItemView(int position) {
		MemberGradeItem item = userDetail.gradeList.get(getRealPosition(position));
		// Inflates a new page on every call; pages are never reused.
		View page = LayoutInflater.from(mContext).inflate(R.layout.member_info_page, null);
		ViewHolder holder = new ViewHolder();
		holder.gradeText = (TextView) page.findViewById(R.id.grade_name);
		holder.progressBar = (ProgressBar) page.findViewById(R.id.grade_progress);
		holder.mileageText = (TextView) page.findViewById(R.id.grade_mileage);
		holder.animView = page.findViewById(R.id.grade_anim);
		holder.gradeText.setText(item.gradeDesc);
		if (item.grade == grade) {
			// The member's own grade: its bar fills up to the member's mileage, out of what the next
			// grade needs.
			animView = holder.animView;
			// The tag lets the handler get this card's holder back from animView alone.
			animView.setTag(holder);
			bindViews(holder.progressBar, holder.mileageText);
		} else {
			// Another grade: the mileage it needs.
			holder.progressBar.setVisibility(View.GONE);
			holder.mileageText.setText(item.gradeLevel + mContext.getString(R.string.my_user_mileage));
		}
		return page;
	}
	
    private int getRealPosition(final int position) {
        return position;
    }
	@Override
	public int getCount() {
		return userDetail.gradeList.size();
	}
	
	private void bindViews(ProgressBar p, TextView t){
		progressBar = p;
		textView = t;
		int max = 0;
		for (MemberGradeItem item : userDetail.gradeList) {
			// Takes each item's level up to and including the first grade above the member's, so
			// it relies on the list being ordered by grade. Grades 1, 2 and 3 with levels 0, 500
			// and 2000, and member grade 2, give max 2000. At the top grade it ends at the last
			// item's level.
			max = item.gradeLevel;
			if (item.grade > grade) {
				break;
			}
		}
		mileage = (float) userDetail.totalAmount;
		targetProgress = mileage;
		// The maximum is at least 1, so an empty list (max 0) still gives a usable bar. The text
		// then reads, for example, 800/2000 followed by the unit.
		p.setMax(Math.max(max, 1));
		p.setProgress(0);
		t.setText((int) mileage + "/" + max + mContext.getString(R.string.my_user_mileage));
		new ProgressThread().start();
	}

}
