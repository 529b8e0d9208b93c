/*
 * Five-star rating input: touching a star sets the rating to that star's position, lights that
 * many stars, darkens the rest, and reports the value to an optional listener. Both touch input
 * and setProgress do nothing until the public enabled flag is set to true. While that flag is
 * false, every touch on a star is consumed. The light and dark star images are shared statics,
 * loaded by the first instance constructed.
 */
package com.lorvalix.biz.mine.trip.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.lorvalix.singledex.SingleDex;

import com.ixratia.ucar.pilot.R;

/**
 * 评分控件
 * 
 * 
 */
public class SzRatingBigBar extends LinearLayout implements View.OnTouchListener {

    /**
     * Defaults to false, so a new bar ignores setProgress and touches until a caller sets it.
     */
    public boolean enabled;
    public View anchorView;
    // 评分数值
    private int progress = 0;

    // 背景图
    private static Drawable ratingBlack;

    // 前景图
    private static Drawable ratingLight;

    // 评分星星
    private ImageView starOne;
    private ImageView starTwo;
    private ImageView starThree;
    private ImageView starFour;
    private ImageView starFive;

    static {
        // Calls ELibrary's i1 once, when the class is loaded, before any instance exists.
        ELibrary.getLibrary().i1("MjU0OQ==");
    }

    // 评分更改监听
    public interface OnRatingChangedListener {
        void onRatingChanged(int ratingNum);
    }

    /**
     * Optional; called from setProgress after the stars are redrawn.
     */
    public OnRatingChangedListener listener = null;

    /**
     * 设置评分等级(1-5)动态设置评分状态
     * 
     * @param progress 评分等级(1-5)
     */
    public final void setProgress(int progress) {
        // When disabled, the call is dropped entirely: progress keeps its old value and the
        // listener is not called.
        if (this.enabled) {
            this.progress = progress;
            // Lights the first progress stars: 3 gives three light and two dark. Any value outside
            // 1-5, such as 0, darkens all five, yet is still stored and passed to the listener
            // unchanged.
            switch (this.progress) {
                case 1:
                    this.starOne.setImageDrawable(SzRatingBigBar.ratingLight);
                    this.starTwo.setImageDrawable(SzRatingBigBar.ratingBlack);
                    this.starThree.setImageDrawable(SzRatingBigBar.ratingBlack);
                    this.starFour.setImageDrawable(SzRatingBigBar.ratingBlack);
                    this.starFive.setImageDrawable(SzRatingBigBar.ratingBlack);

                    break;
                case 2:
                    this.starOne.setImageDrawable(SzRatingBigBar.ratingLight);
                    this.starTwo.setImageDrawable(SzRatingBigBar.ratingLight);
                    this.starThree.setImageDrawable(SzRatingBigBar.ratingBlack);
                    this.starFour.setImageDrawable(SzRatingBigBar.ratingBlack);
                    this.starFive.setImageDrawable(SzRatingBigBar.ratingBlack);
                    break;
                case 3:
                    this.starOne.setImageDrawable(SzRatingBigBar.ratingLight);
                    this.starTwo.setImageDrawable(SzRatingBigBar.ratingLight);
                    this.starThree.setImageDrawable(SzRatingBigBar.ratingLight);
                    this.starFour.setImageDrawable(SzRatingBigBar.ratingBlack);
                    this.starFive.setImageDrawable(SzRatingBigBar.ratingBlack);
                    break;
                case 4:
                    this.starOne.setImageDrawable(SzRatingBigBar.ratingLight);
                    this.starTwo.setImageDrawable(SzRatingBigBar.ratingLight);
                    this.starThree.setImageDrawable(SzRatingBigBar.ratingLight);
                    this.starFour.setImageDrawable(SzRatingBigBar.ratingLight);
                    this.starFive.setImageDrawable(SzRatingBigBar.ratingBlack);
                    break;
                case 5:
                    this.starOne.setImageDrawable(SzRatingBigBar.ratingLight);
                    this.starTwo.setImageDrawable(SzRatingBigBar.ratingLight);
                    this.starThree.setImageDrawable(SzRatingBigBar.ratingLight);
                    this.starFour.setImageDrawable(SzRatingBigBar.ratingLight);
                    this.starFive.setImageDrawable(SzRatingBigBar.ratingLight);
                    break;
                default:
                    this.starOne.setImageDrawable(SzRatingBigBar.ratingBlack);
                    this.starTwo.setImageDrawable(SzRatingBigBar.ratingBlack);
                    this.starThree.setImageDrawable(SzRatingBigBar.ratingBlack);
                    this.starFour.setImageDrawable(SzRatingBigBar.ratingBlack);
                    this.starFive.setImageDrawable(SzRatingBigBar.ratingBlack);
                    break;
            }
            // Fires on every enabled call, including a repeat of the current rating.
            if (listener != null) {
                listener.onRatingChanged(progress);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (this.enabled) {
            // The rating is set on the initial press; other actions return false so the star's own
            // touch handling receives them.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (v == starOne) {
                        setProgress(1);
                    } else if (v == starTwo) {
                        setProgress(2);
                    } else if (v == starThree) {
                        setProgress(3);
                    } else if (v == starFour) {
                        setProgress(4);
                    } else if (v == starFive) {
                        setProgress(5);
                    }

                    return true;
                default:
                    return false;
            }
        } else {
            // A disabled bar consumes every touch, so nothing reaches the star's own handling.
            return true;
        }
    }

    public SzRatingBigBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater =
            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the stars directly to this view so findViewById
        // below can find them.
        inflater.inflate(R.layout.sz_rating_big_bar,
            this);

        // onTouch matches the touched view against these fields by identity, so stars one through
        // five map to ratings 1 through 5.
        this.starOne = (ImageView) findViewById(R.id.rating_one);
        this.starTwo = (ImageView) findViewById(R.id.rating_two);
        this.starThree = (ImageView) findViewById(R.id.rating_three);
        this.starFour = (ImageView) findViewById(R.id.rating_four);
        this.starFive = (ImageView) findViewById(R.id.rating_five);

        // 设置背景
        if (SzRatingBigBar.ratingBlack == null) {
            // Static and loaded only while null, so the first bar constructed loads the images and
            // every later bar reuses the same Drawable objects.
            SzRatingBigBar.ratingBlack =
                getResources().getDrawable(R.drawable.appraise_big_black);
        }

        // 设置前景
        if (SzRatingBigBar.ratingLight == null) {
            SzRatingBigBar.ratingLight =
                getResources().getDrawable(R.drawable.appraise_big_light);
        }

        // 设置监听
        this.starOne.setOnTouchListener(this);
        // Each star reports to this bar's onTouch, which turns a press into a setProgress call.
        this.starTwo.setOnTouchListener(this);
        this.starThree.setOnTouchListener(this);
        this.starFour.setOnTouchListener(this);
        this.starFive.setOnTouchListener(this);
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
