package com.lorvalix.biz.mine.vip.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.common.clipviewpager.adapter.RecyclingPagerAdapter;

import java.lang.ref.WeakReference;

import unnamed.Logger;
import unnamed.MemberInfoDetail;

/**
 * Pager adapter for member pages. ProgressThread animates the public progressBar toward the
 * mileage value.
 */
public class MemberInfoAdapter extends RecyclingPagerAdapter {
	private final Context mContext;
	
	public WeakHandler handler;
	
	/**
	 * Last progress value set by ProgressThread. It is never reset, so a second thread run
	 * continues from here instead of zero.
	 */
	private int count = 0;
	
	private MemberInfoDetail userDetail;
	private int grade;
	
	public float mileage = 0;//服务里程数
	
	public ProgressBar progressBar;
	public TextView textView;
	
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
		   // The handler reaches this adapter only through a WeakReference.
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
			// Step is a fiftieth of the mileage, truncated: 1230 gives 24. Below 50 it would be 0
			// and the bar would never move, so it is raised to 1.
			step = (int) mileage /50;
			if(step ==0)
				step=1;
			while (true) {
				try {
					Logger.debug("mProgressBar.getProgress()" +progressBar.getProgress());
					Logger.debug("mProgressBar.getMax()"+progressBar.getMax());
					Logger.debug("mileage" + mileage);
					Logger.debug("mCount" + count);
					// Stops at the bar's max or at the mileage, whichever comes first. Pending
					// messages are cleared and one message 0 is posted after 100 ms.
					if (progressBar.getProgress() >= progressBar.getMax() || progressBar.getProgress() >= (int) mileage) {
						handler.removeCallbacksAndMessages(null);
						handler.sendEmptyMessageDelayed(0,100);
						return;
					}
					
					count = count + step;
					if(count < progressBar.getMax() && count < mileage)
					{
						progressBar.setProgress(count);
					}
					else
					{
						// The last step is clamped so the bar never passes the max or the mileage.
						progressBar.setProgress(Math.min(progressBar.getMax(), (int)mileage));					
					}
					// Small mileages take few steps, so each step waits longer.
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
	        WeakReference<MemberInfoAdapter> adapterRef;
	        static {
	    		ELibrary.getLibrary().i1("MjU1NQ==");
	    	}
	        public WeakHandler(MemberInfoAdapter adapter) {
	            adapterRef = new WeakReference<MemberInfoAdapter>(adapter);
	        }
	        @Override
	        public final void handleMessage(Message msg) {
	        }
			
			private void fade() {
				return;
			}
	 }

	@Override
	public final View getItemView(int position) {
		return null;
	}
	
    private int getRealPosition(final int position) {
        return 0;
    }
	@Override
	public int getCount() {
		return 0;
	}
	
	private void bindViews(ProgressBar p, TextView t){
	}

}
