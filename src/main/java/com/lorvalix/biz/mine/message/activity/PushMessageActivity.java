/*
 * Shows push messages in a pull-to-refresh list whose rows swipe. onCreate wires the views and
 * builds a PushMessageAdapter and a PushMessageListRequest. It hands both to the inner
 * MessageListAdapter controller, and refresh(false) starts the first load. After each refresh or
 * load, the controller shows or hides the empty tip from the adapter count. The static helpers
 * give other classes access to the private fields, send a MarkAllReadRequest, or disable the
 * controller when the list is empty.
 */
package com.lorvalix.biz.mine.message.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshAdapterViewBase;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;
import com.ixratia.ucar.widget.SwipeLayout;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.mode.BaseEntry;
import com.lorvalix.biz.mine.message.mode.PushMessageCenter;

import unnamed.CloseActivityListener;
import unnamed.MarkAllReadListener;
import unnamed.PullRefreshController;
import unnamed.BaseListRequest;
import unnamed.PushMessageAdapter;
import unnamed.DeleteMessageRequest;
import unnamed.MarkAllReadRequest;
import unnamed.PushMessageDismissListener;
import unnamed.PushMessageListRequest;
import unnamed.R;

public class PushMessageActivity extends BaseActivity {
	static {
		ELibrary.getLibrary().i1("MjUxNA==");
	}
	
	/**
	 * Holds the PushMessageCenter rows. Both the controller and the empty-tip check read it.
	 */
	private PushMessageAdapter adapter;
	/**
	 * This is the list request the controller is built with, passed as its third argument.
	 */
	private PushMessageListRequest deleteRequest;
	private MarkAllReadRequest markAllReadRequest;
	private RelativeLayout contentLayout;
	private TextView emptyText;
	private PullToRefreshSwapeListView listView;
	private MessageListAdapter messageAdapter;
	public DeleteMessageRequest deleteMessageRequest;

	/**
	 * The messages, newest first, a page at a time: tap one to read it (and open its trip), swipe it
	 * to delete it, or mark them all read.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.push_message_layout);
		initTitle(R.string.push_message_title);
		ImageView back = (ImageView) findViewById(R.id.back_title);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new CloseActivityListener(this));
		findViewById(R.id.text_btn).setOnClickListener(new MarkAllReadListener(this));
		contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
		emptyText = (TextView) findViewById(R.id.no_item_image);
		// A tap on the empty tip loads the messages again.
		emptyText.setOnClickListener(new PushMessageDismissListener(this));
		listView = (PullToRefreshSwapeListView) findViewById(R.id.pull_refresh_list);
		// A row swipes open to show its delete button.
		((SwipeLayout) listView.refreshableView).isOpen = true;
		adapter = new PushMessageAdapter(this);
		deleteRequest = new PushMessageListRequest();
		messageAdapter = new MessageListAdapter(listView, adapter, deleteRequest);
		// Starts loading as soon as the views and controller exist.
		messageAdapter.refresh(false);
	}

	/**
	 * Back always returns RESULT_OK, whatever the user did on this screen.
	 */
	@Override
	public void onBackPressed() {
		setResult(RESULT_OK);
		finish();
	}

	private void fade() {
	}
	
	/**
	 * Sends a MarkAllReadRequest with a null callback, so its result is not handled here; the
	 * field keeps only the latest request.
	 */
	public static void requestMessages(PushMessageActivity activity){
		activity.markAllReadRequest = new MarkAllReadRequest(activity.context);
		activity.markAllReadRequest.sendRequest(null);
	}
	
	public static PushMessageAdapter getListAdapter(PushMessageActivity activity){
		return activity.adapter;
	}
	
	public static PullToRefreshSwapeListView getListView(PushMessageActivity activity){
		return activity.listView;
	}
	
	/**
	 * Disables the controller once the adapter holds no rows. Nothing in this class enables it
	 * again.
	 */
	public static void showEmptyIfNeeded(PushMessageActivity activity){
		if (activity.adapter.getCount() == 0) {
			activity.messageAdapter.setEnabled(false);
		}
	}
	
	public static MessageListAdapter getMessageAdapter(PushMessageActivity activity){
		return activity.messageAdapter;
	}
	
	/**
	 * Pull-to-refresh controller for the message list: after a load the empty tip shows when there
	 * is no message, and entries match by message id.
	 */
	public final class MessageListAdapter extends PullRefreshController {

		static {
			ELibrary.getLibrary().i1("MjUxMw==");
		}
		
		public MessageListAdapter(
				PullToRefreshAdapterViewBase listView,
				ArrayAdapter<PushMessageCenter> adapter, BaseListRequest request) {
			super(listView, adapter, request);
		}

		/**
		 * The start hooks do nothing; only the end hooks update the empty tip.
		 */
		@Override
		protected final void onRefreshStart() {

		}

		@Override
		protected final void onRefreshEnd() {
			showEmptyTip();
		}

		@Override
		protected final void onLoadStart() {

		}

		@Override
		protected final void onLoadEnd() {
			showEmptyTip();
		}

		
		/**
		 * Two entries match only when both are non-null and both message ids are non-null and
		 * equal ignoring case, for example "ab12" and "AB12". An entry with a null messageId never
		 * matches any entry, itself included.
		 */
		@Override
		protected final boolean isSameEntry(BaseEntry newEntry, BaseEntry oldEntry) {
			
			PushMessageCenter Entry1 = (PushMessageCenter) newEntry;
			PushMessageCenter Entry2 = (PushMessageCenter) oldEntry;
			
			if (Entry1 != null && Entry2 != null && Entry1.messageId!= null && Entry2.messageId != null) {
				return Entry1.messageId.equalsIgnoreCase((Entry2.messageId));
			}
			return false;
		}
		/** The empty tip shows instead of the list when there is no message. */
		private void showEmptyTip() {
			emptyText.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
		}

		private void fade() {
		}
	}
}
