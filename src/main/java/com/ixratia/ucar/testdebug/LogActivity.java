/*
 * Lists crash log files. Each row shows a file's name as the title and its text as the body.
 * onCreate takes the paths from CrashLogUtil.listLogFiles, reverses their order, and hands them to
 * LogAdapter. The adapter's getView reuses row views through a ViewHolder kept in the view's tag.
 * The only click handled is the title's back control, which closes the screen; every click then
 * reaches OnClickAspectj.
 */
package com.ixratia.ucar.testdebug;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.singledex.SingleDex;

import java.io.File;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.CrashLogUtil;
import unnamed.OnClickAspectj;

public class LogActivity extends BaseActivity implements View.OnClickListener {
	// join point describing the execution of onClick, handed to the click aspect
	private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

	static {
		Factory factory = new Factory("LogActivity.java", LogActivity.class);
		ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.ixratia.ucar.testdebug.LogActivity", "android.view.View", "v", "", "void"), 61);
	}

	final class LogAdapter extends ArrayAdapter<String> {
		final class ViewHolder {
			public TextView titleText;
			public TextView bodyText;

			static {
				ELibrary.getLibrary().i1("MjI4NQ==");
			}

			private void fade() {
			}
		}

		static {
			ELibrary.getLibrary().i1("MjI4Ng==");
		}

		public LogAdapter(Context context) {
			// Resource 0 is never used for rows, because getView inflates its own two-line layout.
			super(context, 0);
		}

		/**
		 * Each line is a log file's path: the title is the file's name, the body its content.
		 */
		@Override
		public final View getView(int position, View view, ViewGroup viewgroup) {
			ViewHolder holder;
			// A new row view is inflated only when none is recycled. The holder is stored as the
			// tag so recycled rows skip findViewById.
			if (view == null) {
				view = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, viewgroup, false);
				holder = new ViewHolder();
				holder.titleText = (TextView) view.findViewById(android.R.id.text1);
				holder.bodyText = (TextView) view.findViewById(android.R.id.text2);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			File logFile = new File(getItem(position));
			holder.titleText.setText(logFile.getName());
			// The file is read again on every bind, so scrolling back to a row reads it from disk
			// once more.
			holder.bodyText.setText(CrashLogUtil.readLogContent(logFile));
			return view;
		}

		public final void setLines(ArrayList<String> arraylist) {
			// Replaces rather than appends, so calling it twice leaves only the second list.
			clear();
			addAll(arraylist);
		}

		private void fade() {
		}

	}

	private ArrayList<String> logLines;
	private ListView listView;

	@Override
	public void onClick(View view) {
		JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, view);
		try {
			switch (view.getId()) {
			// Only the back control has a case; any other id just falls through to the advice.
			case R.id.back_title:
				finish();
				break;
			}
		} finally {
			OnClickAspectj.aspectOf();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	public LogActivity() {
		// Starts non-null; onCreate then replaces it with the list from CrashLogUtil.
		logLines = new ArrayList<String>();
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_debug_showlog);
		initTitle("查看崩溃日志");
		listView = (ListView) findViewById(R.id.list);
		// The adapter is attached while empty, and setLines fills it below.
		adapter = new LogAdapter(this);
		listView.setAdapter(adapter);
		logLines = CrashLogUtil.listLogFiles();
		ArrayList arraylist1 = new ArrayList();
		// Copies the paths in reverse. For example, [a, b, c] gives index 2, then 1, then 0,
		// producing [c, b, a], and an empty list stays empty.
		for (int j = 0; j < logLines.size(); j++) {
			arraylist1.add(logLines.get((logLines.size() - j) - 1));
		}

		adapter.setLines(arraylist1);
		// Bound after the list is filled. A click on it ends in finish().
		findViewById(R.id.back_title).setOnClickListener(this);
	}

	private LogAdapter adapter;

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
