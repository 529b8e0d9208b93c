/*
 * Shows a pull-to-refresh, paged list of mileage records, with this month's and the total mileage
 * above it, an empty-state tip, a back button and a link to the mileage rules page. onCreate finds
 * the views, then builds the adapter, the list request and the refresh helper, and starts the
 * first refresh; it also sends a separate increment request whose callback receives this activity.
 * The refresh helper fills the adapter from listLoader. When a refresh or a page load ends, it
 * copies the totals from listLoader.listInfo and shows or hides the empty tip. Static accessors
 * hand the private adapter, list view, dialog and increment request to other classes that are
 * given the activity.
 */
package com.lorvalix.biz.mine.vip.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshAdapterViewBase;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;
import com.ixratia.ucar.widget.SwipeLayout;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.BaseEntry;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.biz.mine.vip.mode.MileageListItemInfo;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.BaseListRequest;
import unnamed.MileageDeleteClickListener;
import unnamed.MileageDeleteRequest;
import unnamed.MileageIncrementRequest;
import unnamed.MileageListCallback;
import unnamed.MileageListRequest;
import unnamed.OnClickAspectj;
import unnamed.PullRefreshController;
import unnamed.R;

public class MileageListActivity extends BaseActivity implements View.OnClickListener {
	
	/** 列表*/
	private PullToRefreshSwapeListView listView;
	
	private TextView tvTitleRule;
	
	/**返回按钮 */
	private ImageView backBtn;
	
	private ImageView noDataImg;
	
	private TextView tvNoItem;
	
	private RelativeLayout noMessageLayout;
	
	private TextView tvTotalMileage;
	
	private TextView tvMonthMileage;
	
	/** 分页list*/
	private MileageListAdapter adapter;
	
	/**分页刷新帮助类*/
	private MileageRefreshHelper refreshHelper;
	/**
	 * Describes the execution of onClick; it is built once in the static block and turned into a
	 * join point on every click.
	 */
	private static final JoinPoint.StaticPart onClickJoinPoint;

	/**
	 * 根据条件加载分页列表接口
	 */
	private MileageListRequest listLoader;
	
	public MileageDeleteRequest pageLoader;
	
	/** 删除确认框 */
	public Dialog dialog;
	
	/**
	 * Created in onCreate and exposed through getMileageRequest; its response goes to the
	 * MileageListCallback built with this activity.
	 */
	private MileageIncrementRequest mileageRequest;
	
	/**
	 * Passes 0 as the row resource to ArrayAdapter because getView inflates mileage_list_item
	 * itself.
	 */
	public final class MileageListAdapter extends ArrayAdapter<MileageListItemInfo>{
		private Context mContext;
		/**
		 * Public reference to the enclosing activity, for code that holds only the adapter.
		 */
		public final MileageListActivity outer = MileageListActivity.this;
		
		static {
			ELibrary.getLibrary().i1("MjU1MQ==");
		}
		
		public MileageListAdapter(Context context){
			super(context, 0);
			mContext = context;
		}
		
		@Override
		public final long getItemId(int position) {
			// Ids are positions, so they shift when a record is removed: after row 0 is deleted,
			// the former row 1 reports id 0.
			return position;
		}
		
		/**
		 * A record: its name, date and mileage, with the delete button that a swipe uncovers at
		 * its right.
		 */
		@Override
		public final View getView(final int position, View view, ViewGroup viewgroup) {
			ViewHolder holder;
			// Inflates the row and caches its views only when no recycled view is given; a
			// recycled row brings its holder back through its tag.
			if (view == null) {
				view = LayoutInflater.from(mContext).inflate(R.layout.mileage_list_item, viewgroup, false);
				holder = new ViewHolder();
				holder.tvMileageTitle = (TextView) view.findViewById(R.id.tv_mileage_title);
				holder.tvMileageValue = (TextView) view.findViewById(R.id.tv_mileage_value);
				holder.tvDate = (TextView) view.findViewById(R.id.tv_mileage_date);
				holder.lineTop = view.findViewById(R.id.line_top);
				holder.lineBottom = view.findViewById(R.id.line_bottom);
				holder.itemLayout = (RelativeLayout) view.findViewById(R.id.item_layout);
				holder.divider = view.findViewById(R.id.divider);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			// The record fills the row's width, so the delete button starts beyond its edge.
			holder.itemLayout.getLayoutParams().width = viewgroup.getWidth();
			// A recycled row may still be scrolled open to its delete button, so it is reset
			// before new data is bound.
			view.scrollTo(0, 0);
			MileageListItemInfo info = getItem(position);
			holder.tvMileageTitle.setText(info.mileageName);
			holder.tvMileageValue.setText(info.mileageNum);
			holder.tvDate.setText(info.mileageTime);
			// The first record is marked by the highlighted top line; the divider parts the rest.
			holder.lineTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
			holder.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
			// Only the last row gets the bottom line: with 3 records, only position 2 shows it.
			holder.lineBottom.setVisibility(position == getCount() - 1 ? View.VISIBLE : View.GONE);
			// The listener is replaced on every bind, so a recycled row deletes the record it now
			// shows and not the one it showed before.
			view.findViewById(R.id.item_delete).setOnClickListener(new MileageDeleteClickListener(this, info));
			return view;
		}
		
		private void fade() {
		}

		final class ViewHolder {
			/** 标题*/
			TextView tvMileageTitle;
			/** 里程值*/
			TextView tvMileageValue;
			/** 日期*/
			TextView tvDate;
			/** 高亮上边线条*/
			View lineTop;
			
			/** 灰色下边线条*/
			View lineBottom;
			
			/** item布局*/
			RelativeLayout itemLayout;
			/** 间隔条*/
			View divider;
			
			static {
				ELibrary.getLibrary().i1("MjU1MA==");
			}
			
			private void fade() {
			}
		}
	}
	
	static {
		// Runs once, when the class loads, so onClick never rebuilds this descriptor.
		Factory factory = new Factory("MileageListActivity.java", MileageListActivity.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.vip.activity.MileageListActivity", "android.view.View", "v", "", "void"), 187);
	}
	
	@Override
	protected void onCreate(Bundle savedInstateState){
		super.onCreate(savedInstateState);
		setContentView(R.layout.mileage_list_layout);
		listView = (PullToRefreshSwapeListView) findViewById(R.id.pull_refresh_list);
		((SwipeLayout) listView.refreshableView).isOpen = true;
		noMessageLayout = (RelativeLayout) findViewById(R.id.no_message_layout) ;
		noDataImg = (ImageView) findViewById(R.id.no_data_img);
		tvNoItem = (TextView) findViewById(R.id.no_item_image);
		tvTitleRule = (TextView) findViewById(R.id.title_rule);
		backBtn = (ImageView) findViewById(R.id.back_btn);
		// Tapping the empty tip triggers a new refresh (see onClick).
		noMessageLayout.setOnClickListener(this);
		tvMonthMileage = (TextView) findViewById(R.id.tv_month_mileage);
		tvTotalMileage = (TextView) findViewById(R.id.tv_total_mileage);
		backBtn.setOnClickListener(this);
		tvTitleRule.setOnClickListener(this);
		
		adapter = new MileageListAdapter(this);
		listLoader = new MileageListRequest();
		// The helper needs the adapter and the loader first. Its callbacks touch noMessageLayout
		// and the mileage text views, so those must be found above before refresh(false) runs.
		refreshHelper = new MileageRefreshHelper(listView, adapter, listLoader);
		refreshHelper.refresh(false);
		
		mileageRequest = new MileageIncrementRequest(context);
		// Runs independently of the list refresh; neither request waits for the other.
		mileageRequest.sendRequest(new MileageListCallback(this));
		
	}

	@Override
	public void onClick(View view) {
		// Built before the branches so that the finally block can pass it to the advice even if a
		// branch throws.
		JoinPoint p = Factory.makeJP(onClickJoinPoint, this, this, view);
		try{
			// The ids are distinct, so at most one of these separate ifs matches.
			int id = view.getId();
			if(id == R.id.back_btn){
				setResult(RESULT_OK);
				finish();
			}if(id == R.id.no_message_layout){
				if(refreshHelper != null){
					refreshHelper.refresh(false);
				}
			}if(id == R.id.title_rule){
				Intent intent = new Intent(context, MyUserShareActivity.class);
				// The rules page URL is the app's web base plus the rule path, handed to
				// MyUserShareActivity with a title string.
				intent.putExtra("forwardurl", PilotApp.getWebUrl()+"/app/kilometerRule?from=app");
				intent.putExtra("title",  context.getString(R.string.my_user_mileage_rule));
				startActivity(intent);
			}
		}finally{
			// The advice runs after every click, including the back click that has already called
			// finish().
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(p);
		}
	}
	
	/**
	 * 刷新帮助类
	 */
	final class MileageRefreshHelper extends PullRefreshController{
		static {
			ELibrary.getLibrary().i1("MjU1Mg==");
		}
		
		public MileageRefreshHelper(PullToRefreshAdapterViewBase pullRefreshView, ArrayAdapter<MileageListItemInfo> adapter, BaseListRequest loader){
			super(pullRefreshView, adapter, loader);
		}
		
		@Override
		protected final boolean isSameEntry(BaseEntry one, BaseEntry two) {
			MileageListItemInfo first = (MileageListItemInfo) one;
			MileageListItemInfo second = (MileageListItemInfo) two;
			if(first != null && second != null && first.mileageId != null && second.mileageId != null){
				return first.mileageId.equalsIgnoreCase(second.mileageId);
			}
			return false;
		}
		
		@Override
		protected final void onRefreshStart() {
			// Hides the empty tip while a refresh is in flight, so it cannot show over stale
			// state.
			noMessageLayout.setVisibility(View.GONE);
		}
		/** Shows the totals of page 1, or the empty tip (tapping it loads again). */
		@Override
		protected final void onRefreshEnd() {
			// Totals come from the last list response held by listLoader and are refreshed only
			// here, not after later page loads.
			tvMonthMileage.setText(listLoader.listInfo.monthMileage);
			tvTotalMileage.setText(listLoader.listInfo.totalMileage);
			noMessageLayout.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
		}
		@Override
		protected final void onLoadStart() {
		}
		@Override
		protected final void onLoadEnd() {
			// A page load can leave the list empty, so the tip is checked again, but the totals
			// are left as they are.
			noMessageLayout.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
		}
		
		private void fade() {
		}
	}

    /**
     * Static accessors let classes that only receive the activity, such as its callbacks, reach
     * private state.
     */
    public static MileageIncrementRequest getMileageRequest(MileageListActivity mileageListActivity) {
        return mileageListActivity.mileageRequest;
    }

    public static MileageListAdapter getAdapter(MileageListActivity mileageListActivity) {
        return mileageListActivity.adapter;
    }

    public static PullToRefreshSwapeListView getListView(MileageListActivity mileageListActivity) {
        return mileageListActivity.listView;
    }
    
    /**
     * Reloads only when no rows remain, for instance after the last record is removed; with 2 rows
     * left nothing happens.
     */
    public static void checkEmptyState(MileageListActivity mileageListActivity) {
        if(mileageListActivity.adapter.getCount() == 0) {
        	mileageListActivity.refreshHelper.refresh(false);
        }
    }

    public static Dialog getDialog(MileageListActivity mileageListActivity) {
        return mileageListActivity.dialog;
    }
    
    private void fade() {
    	System.out.println(SingleDex.class);
    }
}
