package com.ixratia.ucar.widget;

import android.content.Context;
import android.util.AttributeSet;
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

import java.util.List;

public class UCarPanel extends LinearLayout {

    static {
        ELibrary.getLibrary().i1("MjMxMQ==");
    }

    /**
     * Fades from fully opaque to 30% opacity. It is set up in the constructor.
     */
    public AlphaAnimation blinkAnimation = new AlphaAnimation(1.0f, 0.3f);
    public GridView buttonGrid;
    private View expandLayout;
    public ImageView expandView;
    public View customButton;

    public UCarPanel(Context context) {
        this(context, null);
    }

    public UCarPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates with this view as root, so the findViewById calls below search its children and
        // must come after this line.
        LayoutInflater.from(context).inflate(R.layout.ucar_panel_layout, this);
        setOrientation(VERTICAL);

        expandLayout = findViewById(R.id.panel_expand_layout);
        expandView = (ImageView) findViewById(R.id.panel_expand_view);
        buttonGrid = (GridView) findViewById(R.id.panel_button_layout);
        customButton = findViewById(R.id.panel_custom_btn);
        // Field initialisers run before this constructor body, so blinkAnimation is never null
        // here.
        if (blinkAnimation != null) {
            // With REVERSE and INFINITE repeats, it fades out over 2 s and back in over 2 s,
            // without end.
            blinkAnimation.setDuration(2000);
            blinkAnimation.setRepeatCount(Animation.INFINITE);
            blinkAnimation.setRepeatMode(Animation.REVERSE);
            // Throws NullPointerException if the layout has no panel_expand_view.
            expandView.setAnimation(blinkAnimation);
        }
    }

    public final void setPanelState(int state) {
    }

    @Override
    protected void onDetachedFromWindow() {
    }

    private void fade() {
    }

    /**
     * As a static class it keeps no reference to a UCarPanel. It keeps the context and list
     * exactly as passed.
     */
    public static final class PanelAdapter extends BaseAdapter {
        private Context context;
        private List<?> list;

        static {
            ELibrary.getLibrary().i1("MjMxMA==");
        }

        public PanelAdapter(Context context, List<?> list) {
            this.list = list;
            this.context = context;
        }

        @Override
        public final int getCount() {
            return 0;
        }

        @Override
        public final Object getItem(int position) {
            return null;
        }

        @Override
        public final long getItemId(int position) {
            // The id is the position, so an item's id changes when items before it are added or
            // removed.
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            return null;
        }

        private void fade() {
        }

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
