/*
 * Shows a list of share channels, taken from six known ones and filtered by the "channel" bit mask
 * that the base class reads from the intent, and hands the one picked to ShareHandlerActivity.
 * onCreate fills shareItems and entityMap before setting the adapter, so the adapter's rows and
 * onItemClick read the same list by position. A tap starts the handler for a result, and
 * onActivityResult passes that result on unchanged and closes. A release on the dialog outside the
 * list closes it with no result set, which the caller sees as RESULT_CANCELED with null data.
 */
package com.lorvalix.base.sharesdk;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.sharesdk.bean.ShareEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShareItem;

public class ShareDialogActivity extends ShareBaseActivity implements
        AdapterView.OnItemClickListener {
    /**
     * The entity used by any channel that has no entity of its own. It is null if the intent
     * carries none, and then the handler closes at once.
     */
    protected ShareEntity shareEntity;

    /**
     * Enabled channels in the fixed order WeChat chat, Moments, Weibo, QQ, QZone, SMS. A position
     * in this list is both the row shown and the index onItemClick reads.
     */
    protected List<ShareItem> shareItems;

    /**
     * Keyed by channel bit. It holds only channels that are enabled and came with their own entity
     * extra.
     */
    protected SparseArray<ShareEntity> entityMap;

    static {
        ELibrary.getLibrary().i1("MjQ1OA==");
    }

    /**
     * The channels the intent's "channel" bits allow, each with its icon and name. The share is
     * the intent's "shareEntity"; a channel may have its own under "shareEntity" + its bit.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_dialog_layout);
        shareEntity = getIntent().getParcelableExtra("shareEntity");
        entityMap = new SparseArray<ShareEntity>();
        shareItems = new ArrayList<ShareItem>();
        // Each item pairs a channel bit with an icon and a label. The bits are distinct powers of
        // two, so the default mask 63 (1+2+4+8+16+32) enables all six.
        ShareItem[] all = {new ShareItem(1, R.drawable.waitresult_weixin_icon, R.string.shareWeixin),
                new ShareItem(2, R.drawable.waitresult_weixinfriends_icon, R.string.shareWeixinFriend),
                new ShareItem(4, R.drawable.waitresult_sinaweibo_icon, R.string.shareWeibo),
                new ShareItem(8, R.drawable.waitresult_qq_icon, R.string.shareQQFriend),
                new ShareItem(16, R.drawable.waitresult_qqzone_icon, R.string.shareQQSpace),
                new ShareItem(32, R.drawable.waitresult_sms_icon, R.string.shareSMS)};
        for (ShareItem item : all) {
            // With a mask of 5 (1|4), only the WeChat chat and Weibo rows are kept. A mask of 0
            // leaves the list empty.
            if (isChannelEnabled(item.channel)) {
                shareItems.add(item);
                // The key is "shareEntity" followed by the decimal bit, e.g. "shareEntity4" for
                // Weibo.
                ShareEntity own = getIntent().getParcelableExtra("shareEntity" + item.channel);
                if (own != null) {
                    entityMap.put(item.channel, own);
                }
            }
        }
        ListView listView = (ListView) findViewById(R.id.share_list);
        // The adapter is an inner class that reads shareItems on each call, so the list must be
        // filled before this line.
        listView.setAdapter(new ShareListAdapter((byte) 0));
        listView.setOnItemClickListener(this);
    }

    private boolean isChannelEnabled(int channelId) {
        // Nonzero when any bit of channelId is set in the mask. Callers here pass single bits.
        return (channel & channelId) != 0;
    }

    /**
     * The share handler's outcome goes back to whoever opened the dialog, which then closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards whatever the handler set, including its "channel" and "result" extras. If the
        // handler finished without setting a result, this passes RESULT_CANCELED with null data.
        setResult(resultCode, data);
        finish();
    }

    /**
     * Shares to the channel picked, through the share handler.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        ShareItem item = shareItems.get(position);
        Intent intent = new Intent(this, ShareHandlerActivity.class);
        intent.putExtra("channel", item.channel);
        // getEntity gives the channel's own entity when one was passed, and otherwise the shared
        // one.
        intent.putExtra("shareEntity", getEntity(item.channel));
        // The request code is not checked in onActivityResult: any result closes the dialog.
        startActivityForResult(intent, 1);
    }

    private ShareEntity getEntity(int channelId) {
        ShareEntity entity = entityMap.get(channelId);
        return entity != null ? entity : shareEntity;
    }

    /**
     * A tap outside the list closes the dialog.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release closes the dialog, so a down or move does nothing. Returning true
        // consumes every event that reaches here.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            finish();
        }
        return true;
    }

    private void fade() {
    }

    /**
     * Adapter over shareItems in which an item's id is its position.
     */
    final class ShareListAdapter extends BaseAdapter {
        static {
            ELibrary.getLibrary().i1("MjQ1Ng==");
        }

        private ShareListAdapter() {
        }

        ShareListAdapter(byte unused) {
            this();
        }

        @Override
        public final int getCount() {
            return shareItems.size();
        }

        @Override
        public final Object getItem(int position) {
            return getShareItem(position);
        }

        private ShareItem getShareItem(int position) {
            return shareItems.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView,
                ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when no recycled view is given. The holder kept in its tag
            // saves the findViewById lookups when the row is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(ShareDialogActivity.this).inflate(R.layout.share_dialog_item, parent, false);
                holder = new ViewHolder((byte) 0);
                holder.icon = (ImageView) convertView.findViewById(R.id.share_item_icon);
                holder.label = (TextView) convertView.findViewById(R.id.share_item_label);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ShareItem item = getShareItem(position);
            // Set on every call, because a recycled row still shows the previous item's icon and
            // label.
            holder.icon.setImageResource(item.iconRes);
            holder.label.setText(item.labelRes);
            return convertView;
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
