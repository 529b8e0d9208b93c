package com.lorvalix.base.sharesdk;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.sharesdk.bean.ShareEntity;

import java.util.List;

import unnamed.ShareItem;

/**
 * Lists share targets, and receives item taps through the AdapterView click callback it
 * implements.
 */
public class ShareDialogActivity extends ShareBaseActivity implements
        AdapterView.OnItemClickListener {
    protected ShareEntity shareEntity;

    protected List<ShareItem> shareItems;

    /**
     * SparseArray maps int keys to entities without boxing the keys to Integer.
     */
    protected SparseArray<ShareEntity> entityMap;

    static {
        ELibrary.getLibrary().i1("MjQ1OA==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    private boolean isChannelEnabled(int channelId) {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
    }

    private ShareEntity getEntity(int channelId) {
        // Can return null, so callers must check the result before reading its fields.
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch unconsumed, so Android sends it on and no later events
        // of that gesture reach this method.
        return false;
    }

    private void fade() {
    }

    final class ShareListAdapter extends BaseAdapter {
        static {
            ELibrary.getLibrary().i1("MjQ1Ng==");
        }

        private ShareListAdapter() {
        }

        /**
         * The byte argument is ignored; it only gives the outer class a way to reach the private
         * constructor.
         */
        ShareListAdapter(byte unused) {
            this();
        }

        @Override
        public final int getCount() {
            return 0;
        }

        @Override
        public final Object getItem(int position) {
            return getShareItem(position);
        }

        private ShareItem getShareItem(int position) {
            return null;
        }

        @Override
        public final long getItemId(int position) {
            // The position doubles as the id, so ids are not stable when items are inserted or
            // removed.
            return position;
        }

        @Override
        public final View getView(int position, View convertView,
                ViewGroup parent) {
            return null;
        }

        private void fade() {
        }
    }

    final class ViewHolder {
        public ImageView icon;
        public TextView label;

        static {
            ELibrary.getLibrary().i1("MjQ1Nw==");
        }

        private ViewHolder() {
        }

        ViewHolder(byte unused) {
            this();
        }

        private void fade() {
        }
    }
}
