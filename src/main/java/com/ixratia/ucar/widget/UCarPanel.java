/*
 * Inflates a vertical panel and keeps references to its expand handle, icon grid and manage
 * button. The handle blinks between full and 30% opacity until the panel leaves the window.
 * IconAdapter supplies the grid's cells from a list of CustomIconInfo items, building each cell in
 * code and reusing it through a ViewHolder kept in the cell's tag.
 */
package com.ixratia.ucar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.mode.CustomIconInfo;

import java.util.List;

public class UCarPanel extends LinearLayout {

    static {
        ELibrary.getLibrary().i1("MjMxMQ==");
    }

    /**
     * Field initialisers run before the constructor body, so this is already built when the null
     * check below runs and that check always passes.
     */
    public AlphaAnimation blinkAnimation = new AlphaAnimation(1.0f, 0.3f);
    public GridView iconGridView;
    private View expandLayout;
    public ImageView expandView;
    public View manageButton;

    public UCarPanel(Context context) {
        this(context, null);
    }

    public UCarPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this panel as root adds the layout's views as its children, so the
        // findViewById calls below work only after this line.
        LayoutInflater.from(context).inflate(R.layout.ucar_panel_layout, this);
        setOrientation(VERTICAL);

        expandLayout = findViewById(R.id.panel_expand_layout);
        expandView = (ImageView) findViewById(R.id.panel_expand_view);
        iconGridView = (GridView) findViewById(R.id.panel_button_layout);
        manageButton = findViewById(R.id.panel_custom_btn);
        if (blinkAnimation != null) {
            // One fade from 1.0 to 0.3 alpha takes 2000 ms, then reverses, and repeats without
            // end, so each full blink lasts 4 seconds.
            blinkAnimation.setDuration(2000);
            blinkAnimation.setRepeatCount(Animation.INFINITE);
            blinkAnimation.setRepeatMode(Animation.REVERSE);
            // setAnimation attaches the animation rather than starting it at once, and it runs as
            // the handle is drawn.
            expandView.setAnimation(blinkAnimation);
        }
    }

    public final void setPanelState(int state) {
    }

    /**
     * The handle stops blinking once the panel is off the screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        blinkAnimation.cancel();
    }

    private void fade() {
    }

    public static final class IconAdapter extends BaseAdapter {
        private Context context;
        /**
         * Every item must be a CustomIconInfo, because getView casts each one and any other type
         * throws ClassCastException.
         */
        private List<?> list;

        static {
            ELibrary.getLibrary().i1("MjMxMA==");
        }

        public IconAdapter(Context context, List<?> list) {
            this.list = list;
            this.context = context;
        }

        @Override
        public final int getCount() {
            // A null list reports zero items, so the grid requests no cells from it.
            return list == null ? 0 : list.size();
        }

        @Override
        public final Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // The position serves as the id, so an item's id changes whenever items before it are
            // added or removed.
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new cell is built only when the grid has none to recycle, and a recycled cell
            // keeps its holder in its tag from when it was built.
            if (convertView == null) {
                // An icon above its name, built here as no item layout exists for the panel.
                LinearLayout itemView = new LinearLayout(context);
                itemView.setOrientation(VERTICAL);
                itemView.setGravity(Gravity.CENTER_HORIZONTAL);
                holder = new ViewHolder();
                holder.iconView = new ImageView(context);
                holder.titleView = new TextView(context);
                holder.titleView.setGravity(Gravity.CENTER);
                itemView.addView(holder.iconView);
                itemView.addView(holder.titleView);
                itemView.setTag(holder);
                convertView = itemView;
            } else {
                // The tag holds the holder set when this cell was first built, so its two views
                // need no lookup.
                holder = (ViewHolder) convertView.getTag();
            }
            CustomIconInfo info = (CustomIconInfo) list.get(position);
            // imgResId 0 leaves the icon empty.
            holder.iconView.setImageResource(info.imgResId);
            holder.titleView.setText(info.sname);
            return convertView;
        }

        private void fade() {
        }

        /**
         * Holds a cell's icon and title views, so a recycled cell can be filled without searching
         * its children.
         */
        static final class ViewHolder {
            ImageView iconView;
            TextView titleView;

            static {
                ELibrary.getLibrary().i1("MjMwOQ==");
            }

            private void fade() {
            }
        }
    }
}
