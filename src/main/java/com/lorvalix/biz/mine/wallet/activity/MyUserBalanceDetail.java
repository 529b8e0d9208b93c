package com.lorvalix.biz.mine.wallet.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshAdapterViewBase;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.mode.BaseEntry;
import com.lorvalix.biz.mine.wallet.mode.MyUserBalanceEntry;

import unnamed.BalanceDeleteRequest;
import unnamed.BalanceEntryRequestCallback;
import unnamed.BalanceListRequest;
import unnamed.BaseListRequest;
import unnamed.PullRefreshController;

/**
 * Screen for balance transaction history. The static accessors give other classes, such as the
 * request callbacks, access to its private fields.
 */
public class MyUserBalanceDetail extends BaseActivity {
    private PullToRefreshSwapeListView listView; // 交易流水列表
    private BalancePager pager; // 分页控制器
    private BalanceListRequest pageRequest; // 分页请求对象
    private BalanceAdapter adapter; // 交易流水列表适配器
    private BalanceDeleteRequest detailRequest;
    public Dialog loadingDialog;

    /**
     * Empty by default. deleteEntry adds companyId to the request only when this is non-empty.
     */
    private String companyId = "";

    static {
        ELibrary.getLibrary().i1("MjU3MA==");
    }

    public static PullToRefreshSwapeListView getListView(MyUserBalanceDetail detail) {
        return detail.listView;
    }

    /**
     * 按明细 id 发送请求，公司 id 非空时一并带上
     */
    public static void deleteEntry(MyUserBalanceDetail detail, MyUserBalanceEntry entry) {
        // Each call builds a new request and stores it in detailRequest, replacing the previous
        // one.
        detail.detailRequest = new BalanceDeleteRequest(detail.context);
        if (!TextUtils.isEmpty(detail.companyId)) {
            BalanceDeleteRequest request = detail.detailRequest;
            // Parameters are cleared first so the request carries only the keys set below.
            request.params.clear();
            // The id is sent as a string. It goes in on both branches; only companyId depends on
            // the branch.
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
        // Only refreshes when the adapter holds zero rows. A list that still has rows is left as
        // it is.
        if (detail.adapter.getCount() == 0) {
            detail.pager.refresh(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onBackPressed() {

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

        /**
         * The row id is the position, so ids shift when rows are inserted or removed above a row.
         */
        @Override
        public final long getItemId(int position) {
            return position;
        }

        public BalanceAdapter(Context context) {
            super(context, 0);
            mContext = context;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            return null;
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
            // Any null entry or null id makes the pair count as different, so entries without an
            // id are never merged.
            boolean isNull = (lastBalance == null || currentBalance == null || lastBalance.id == null || currentBalance.id == null);
            // Ids are compared ignoring case, so "a1" and "A1" count as the same entry.
            return !isNull && lastBalance.id.equalsIgnoreCase(currentBalance.id);
        }

        public BalancePager(PullToRefreshAdapterViewBase listView, ArrayAdapter<MyUserBalanceEntry> adapter,
                            BaseListRequest request) {
            super(listView, adapter, request);
        }

        @Override
        protected final void onLoadEnd() {
        }

        @Override
        protected final void onRefreshStart() {
        }

        @Override
        protected final void onRefreshEnd() {
        }

        private void fade() {
        }
    }



}
