package com.lorvalix.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter strip at the right of a sorted list: touching a letter shows it in the index text
 * view and tells the listeners, which scroll the list to that section. The screens name the text
 * view and the listeners differently; each one that is set is used.
 */
public class RightFastIndexView extends View {

    /** Told the letter touched. */
    public interface OnIndexSelectedListener {
        void onIndexSelected(String section);
    }

    /** Told the letter touched. */
    public interface OnIndexChangedListener {
        void onIndexChanged(String section);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public TextView indexTextView;
    public TextView listIndexView;
    /** Background while a letter is touched; none when 0. */
    public int bgColor;
    public OnIndexSelectedListener indexListener;
    public OnIndexSelectedListener onIndexChangeListener;
    public OnIndexChangedListener onLetterChangeListener;

    private String[] sections = LETTERS;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int touched = -1;

    public RightFastIndexView(Context context) {
        this(context, null);
    }

    public RightFastIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** Back to the letters A to Z and #, nothing touched. */
    public void init() {
        sections = LETTERS;
        touched = -1;
        invalidate();
    }

    public void initIndex() {
        init();
    }

    public void setSections(String[] sections) {
        this.sections = sections;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sections.length == 0) {
            return;
        }
        float cell = (float) getHeight() / sections.length;
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(sections[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touched = -1;
            setBackgroundColor(Color.TRANSPARENT);
            showLetter(null);
            return true;
        }
        if (bgColor != 0) {
            setBackgroundColor(bgColor);
        }
        int index = (int) (event.getY() / getHeight() * sections.length);
        if (index >= 0 && index < sections.length && index != touched) {
            touched = index;
            select(sections[index]);
        }
        return true;
    }

    /** Shows the letter and tells every listener set. */
    private void select(String section) {
        showLetter(section);
        if (indexListener != null) {
            indexListener.onIndexSelected(section);
        }
        if (onIndexChangeListener != null) {
            onIndexChangeListener.onIndexSelected(section);
        }
        if (onLetterChangeListener != null) {
            onLetterChangeListener.onIndexChanged(section);
        }
    }

    private void showLetter(String section) {
        for (TextView view : new TextView[] {indexTextView, listIndexView}) {
            if (view != null) {
                view.setText(section);
                view.setVisibility(section == null ? View.GONE : View.VISIBLE);
            }
        }
    }
}
