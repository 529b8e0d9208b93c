/*
 * Shows the account's transaction records in a pull-to-refresh list paged by BalancePager, and
 * lets a row be swiped open and deleted. onCreate reads an optional companyId from the intent and
 * copies it into the page request, then starts the first refresh, so every page is queried with
 * that value. BalanceAdapter binds each MyUserBalanceEntry to a recycled row and attaches a delete
 * listener to each row. deleteEntry sends the delete and hands the entry to
 * BalanceEntryRequestCallback. The static accessors let those listener and callback classes reach
 * the list, adapter and loading dialog, and BalancePager shows or hides the empty tip around each
 * load.
 */
package com.lorvalix.biz.mine.wallet.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lorvalix.base.mode.BaseEntry;
import com.lorvalix.biz.mine.wallet.mode.MyUserBalanceEntry;

import com.ixratia.ucar.pilot.R;
import unnamed.BalanceDeleteRequest;
import unnamed.BalanceDetailCloseListener;
import unnamed.BalanceDetailDeleteClickListener;
import unnamed.BalanceEntryRequestCallback;
import unnamed.BalanceListRequest;
import unnamed.BaseListRequest;
import unnamed.PullRefreshController;

public class MyUserBalanceDetail extends BaseActivity {
    private PullToRefreshSwapeListView listView; // 交易流水列表
    private BalancePager pager; // 分页控制器
    private BalanceListRequest pageRequest; // 分页请求对象
    private BalanceAdapter adapter; // 交易流水列表适配器
    /**
     * Replaced by a new request on every deleteEntry call, so it holds only the most recent
     * delete.
     */
    private BalanceDeleteRequest detailRequest;
    public Dialog loadingDialog;
    public Dialog alertDialog; // 删除确认框

    /**
     * Stays empty unless the intent carries a non-empty companyId. While it is empty, delete
     * requests omit the parameter and the list request carries the empty value.
     */
    private String companyId = "";
    private View emptyView; // 无明细提示

    static {
        ELibrary.getLibrary().i1("MjU3MA==");
    }

    /**
     * Static accessors like this give the listener and callback classes access to the activity's
     * private fields.
     */
    public static PullToRefreshSwapeListView getListView(MyUserBalanceDetail detail) {
        return detail.listView;
    }

    /**
     * 按明细 id 发送请求，公司 id 非空时一并带上
     */
    public static void deleteEntry(MyUserBalanceDetail detail, MyUserBalanceEntry entry) {
        // A fresh request is built for each delete and its params are cleared before filling, so
        // values from an earlier delete never carry over.
        detail.detailRequest = new BalanceDeleteRequest(detail.context);
        if (!TextUtils.isEmpty(detail.companyId)) {
            BalanceDeleteRequest request = detail.detailRequest;
            request.params.clear();
            request.params.put("id", "" + entry.id);
            request.params.put("companyId", detail.companyId);
        } else {
            BalanceDeleteRequest request = detail.detailRequest;
            request.params.clear();
            request.params.put("id", "" + entry.id);
        }
        detail.detailRequest.sendRequest(new BalanceEntryRequestCallback(detail, entry));
    }

    public static Dialog getLoadingDialog(MyUserBalanceDetail detail) {
        return detail.loadingDialog;
    }

    public static BalanceAdapter getAdapter(MyUserBalanceDetail detail) {
        return detail.adapter;
    }

    /**
     * 列表为空时重新加载
     */
    public static void refreshIfEmpty(MyUserBalanceDetail detail) {
        // getCount is the number of rows the adapter holds now. A non-empty list is left alone, so
        // rows already shown are not reloaded.
        if (detail.adapter.getCount() == 0) {
            detail.pager.refresh(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myuser_balance_detail_layout);
        initTitle(R.string.myuser_balance_detail);
        ImageView backView = (ImageView) findViewById(R.id.back_title);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new BalanceDetailCloseListener(this));
        // 企业账户的明细（企业充值页传入企业 id）
        if (!TextUtils.isEmpty(getIntent().getStringExtra("companyId"))) {
            // A missing or empty extra keeps the empty default set at the field.
            companyId = getIntent().getStringExtra("companyId");
        }
        emptyView = findViewById(R.id.no_data_layout);
        listView = (PullToRefreshSwapeListView) findViewById(R.id.pull_refresh_list);
        ((SwipeLayout) listView.refreshableView).isOpen = true;
        adapter = new BalanceAdapter(this);
        pageRequest = new BalanceListRequest();
        // This must be set before the pager is built and refreshed, or the first page would be
        // requested without the company id.
        pageRequest.companyId = companyId;
        pager = new BalancePager(listView, adapter, pageRequest);
        // Loads the first page as soon as the screen is built.
        pager.refresh(false);
    }

    @Override
    public void onBackPressed() {
        // RechargeActivity starts this screen with request code 10019 and reloads its balance when
        // RESULT_OK comes back.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    private void fade() {
    }

    /**
     * 交易流水适配器
     */
    public final class BalanceAdapter extends ArrayAdapter<MyUserBalanceEntry> {
        private Context mContext; // 应用上下文

        static {
            ELibrary.getLibrary().i1("MjU2OA==");
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        public BalanceAdapter(Context context) {
            // Resource id 0 is passed because getView inflates its own layout, so the ArrayAdapter
            // default view is never built.
            super(context, 0);
            mContext = context;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when no recycled view is offered. Its child views are looked
            // up once and kept in the tag for later reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.myuser_balance_item, parent, false);
                holder = new ViewHolder();
                holder.icon = (ImageView) convertView.findViewById(R.id.balance_icon);
                holder.priceText = (TextView) convertView.findViewById(R.id.balance_price);
                holder.nameText = (TextView) convertView.findViewById(R.id.balance_name);
                holder.dateText = (TextView) convertView.findViewById(R.id.balance_date);
                holder.topLine = convertView.findViewById(R.id.line_top);
                holder.middleLine = convertView.findViewById(R.id.line_middle);
                holder.bottomLine = convertView.findViewById(R.id.line_bottom);
                holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.item_layout);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // 明细占满一行，左滑露出删除按钮
            holder.itemLayout.getLayoutParams().width = parent.getWidth();
            // A recycled row may still be scrolled sideways with its delete button showing.
            // Scrolling it back to 0,0 shows it closed.
            convertView.scrollTo(0, 0);
            MyUserBalanceEntry entry = getItem(position);
            holder.nameText.setText(entry.balanceDesc);
            holder.dateText.setText(entry.time);
            holder.priceText.setText(entry.balance);
            // 充值（0）为收入，其余为支出
            holder.icon.setImageResource(entry.payMode == 0 ? R.drawable.company_icon_money : R.drawable.company_icon_available);
            holder.priceText.setTextColor(mContext.getResources().getColor(entry.payMode == 0 ? R.color.color_ffa200 : R.color.color_343434));
            // Divider rule, for example with three rows: row 0 shows top and middle, row 1 only
            // middle, row 2 only bottom. A single row shows top and bottom.
            holder.topLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            holder.middleLine.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
            holder.bottomLine.setVisibility(position == getCount() - 1 ? View.VISIBLE : View.GONE);
            // The listener is bound again on every call because a recycled row now shows a
            // different entry.
            convertView.findViewById(R.id.item_delete).setOnClickListener(new BalanceDetailDeleteClickListener(this, entry));
            return convertView;
        }

        private void fade() {
        }

        final class ViewHolder {
            ImageView icon;
            TextView priceText;
            TextView nameText;
            TextView dateText;
            View topLine;
            View middleLine;
            View bottomLine;
            RelativeLayout itemLayout;

            static {
                ELibrary.getLibrary().i1("MjU2Nw==");
            }

            private void fade() {
            }
        }
    }

    /**
     * 交易流水列表数据分页管理类
     */
    final class BalancePager extends PullRefreshController {

        static {
            ELibrary.getLibrary().i1("MjU2OQ==");
        }

        @Override
        protected final boolean isSameEntry(BaseEntry lastEntry, BaseEntry currentEntry) {
            MyUserBalanceEntry lastBalance = (MyUserBalanceEntry) lastEntry;
            MyUserBalanceEntry currentBalance = (MyUserBalanceEntry) currentEntry;
            // Entries match only when both entries and both ids are non-null and the ids are equal
            // ignoring case, so "a1" and "A1" match. Any null gives false.
            boolean isNull = (lastBalance == null || currentBalance == null || lastBalance.id == null || currentBalance.id == null);
            return !isNull && lastBalance.id.equalsIgnoreCase(currentBalance.id);
        }

        public BalancePager(PullToRefreshAdapterViewBase listView, ArrayAdapter<MyUserBalanceEntry> adapter,
                            BaseListRequest request) {
            super(listView, adapter, request);
        }

        @Override
        protected final void onLoadEnd() {
            emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        protected final void onRefreshStart() {
            // The tip stays hidden while a refresh runs. onRefreshEnd decides again from the row
            // count.
            emptyView.setVisibility(View.GONE);
        }

        @Override
        protected final void onRefreshEnd() {
            emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        }

        private void fade() {
        }
    }



}
