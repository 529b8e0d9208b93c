/*
 * A one-line ticker that cycles through textList by sliding its text upward. Two stacked
 * single-line TextViews sit in a container, and once layout reports the first line's height the
 * view shrinks to that height, so only one line shows. animateRoll moves both lines up by that
 * height over duration ms. rolled then rotates textList, resets both lines and queues message 0 on
 * the handler after interval ms. The static accessors let code outside this package, where the
 * imported listener and handler classes sit, read the package-private fields.
 */
package com.lorvalix.biz.mine.wallet.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;

import java.util.ArrayList;

import unnamed.AutoRollAnimationListener;
import unnamed.AutoRollHandler;
import unnamed.SecondTextAnimationListener;

public class AutoRollTextView extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    static {
        ELibrary.getLibrary().i1("MjU5OA==");
    }

    private LinearLayout container;
    int duration = 1000;
    int interval = 1000;
    TextView firstText;
    TextView secondText;
    Handler handler = new AutoRollHandler(this);
    public ArrayList<String> textList;
    Context mContext;

    /**
     * One line's height in pixels; it is 0 until the first layout, so a roll before then moves
     * nothing.
     */
    private int height;

    public static void animateRoll(final AutoRollTextView view) {
        // The first line, at the top, leaves upward while the second, one line lower, rises into
        // its place; both move by the same height.
        final TranslateAnimation topOutAnimation = new TranslateAnimation(0, 0, 0, 0 - view.height);
        topOutAnimation.setDuration(view.duration);
        topOutAnimation.setAnimationListener(new AutoRollAnimationListener(view));
        view.firstText.startAnimation(topOutAnimation);

        final TranslateAnimation bottomInAnimation = new TranslateAnimation(0, 0, 0, 0 - view.height);
        bottomInAnimation.setDuration(view.duration);
        bottomInAnimation.setAnimationListener(new SecondTextAnimationListener(view));
        view.secondText.startAnimation(bottomInAnimation);
    }

    public static int getDuration(AutoRollTextView view) {
        return view.duration;
    }

    public static int getInterval(AutoRollTextView view) {
        return view.interval;
    }

    public static Handler getHandler(AutoRollTextView view) {
        return view.handler;
    }

    public static TextView getFirstText(AutoRollTextView view) {
        return view.firstText;
    }

    public static TextView getSecondText(AutoRollTextView view) {
        return view.secondText;
    }

    public AutoRollTextView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public AutoRollTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    public AutoRollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    /** Two lines, one under the other, of which the first shows; the roll moves both up. */
    private void init() {
        textList = new ArrayList<String>();
        container = new LinearLayout(mContext);
        container.setOrientation(LinearLayout.VERTICAL);
        firstText = new TextView(mContext);
        firstText.setSingleLine(true);
        secondText = new TextView(mContext);
        secondText.setSingleLine(true);
        container.addView(firstText);
        container.addView(secondText);
        addView(container);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /** No roll is waiting or running. */
    public final void stop() {
        // A null token clears every pending message and callback, so a queued roll never fires
        // after stop().
        handler.removeCallbacksAndMessages(null);
        firstText.clearAnimation();
        secondText.clearAnimation();
    }

    /** Once laid out, a roll moves the lines by one line's height, and only that line shows. */
    @Override
    public void onGlobalLayout() {
        // Zero means the line is not yet measured. The equality check prevents a loop:
        // requestLayout fires this listener again, but the height then matches.
        if (firstText.getHeight() > 0 && height != firstText.getHeight()) {
            height = firstText.getHeight();
            getLayoutParams().height = height;
            requestLayout();
        }
    }

    /**
     * After a roll: the second line's text becomes the first's, the next text comes under it, both
     * go back in place, and the next roll waits its interval.
     */
    public static void rolled(AutoRollTextView view) {
        // With fewer than two texts nothing rotates and no next roll is queued, so the cycle ends
        // here.
        if (view.textList == null || view.textList.size() < 2) {
            return;
        }
        // Moves the head to the tail: [a, b, c] becomes [b, c, a], so the first line shows b and
        // the second shows c.
        view.textList.add(view.textList.remove(0));
        // Dropping the finished animations puts both lines back at rest with the new text, so the
        // old second line seems to have stayed at the top.
        view.firstText.clearAnimation();
        view.secondText.clearAnimation();
        view.firstText.setText(view.textList.get(0));
        view.secondText.setText(view.textList.get(1));
        view.handler.sendEmptyMessageDelayed(0, view.interval);
    }

    private void fade() {
    }
}
