/*
 * A FrameLayout that loads six view animations, top, bottom and fade, each in and out, and reads
 * three XML attributes: whether an enter animation is used, which type, and an offset. All
 * constructors lead to the three-argument one, so every instance loads the animations and reads
 * the attributes once, at construction.
 */
package com.lorvalix.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.edog.ELibrary;
import com.lorvalix.singledex.SingleDex;

import com.ixratia.ucar.pilot.R;

public class AnimatedLayout extends FrameLayout
{
  private Animation bottomInAnim;
  private Animation bottomOutAnim;
  /**
   * These defaults hold when the view is built without attributes or an attribute is absent: no
   * enter animation, fade in, offset 0.
   */
  private boolean enterAnimEnable = false;

  /**
   * Read as a plain int, with no unit conversion.
   */
  private int enterAnimOffset = 0;

  private EnterAnimType enterAnimType = EnterAnimType.FADE_IN;
  private Animation fadeInAnim;
  private Animation fadeOutAnim;
  /**
   * Eases in and out: slow at the start and end, fastest in the middle.
   */
  private Interpolator mInterpolator = new AccelerateDecelerateInterpolator();
  private Animation topInAnim;
  private Animation topOutAnim;

  static
  {
    ELibrary.getLibrary().i1("MjQ2Mg==");
  }

  public AnimatedLayout(Context context)
  {
    this(context, null);
  }

  public AnimatedLayout(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public AnimatedLayout(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    // Loaded through getContext(), so they come from the view's own context resources.
    this.topInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.top_in);
    this.topOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.top_out);

    this.bottomInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
    this.bottomOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);

    this.fadeInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
    this.fadeOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
    
    if (attrs != null) {
      // The returned array must be recycled after use, which is done below once the three values
      // are read.
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnimatedLayout);
    
      if (typedArray != null) {
        this.enterAnimEnable = typedArray.getBoolean(R.styleable.AnimatedLayout_enterAnimEnable, false);
        // The attribute's int is used as an index into the enum: 0 FADE_IN, 1 TOP_IN, 2 BOTTOM_IN.
        // A value outside 0..2 throws ArrayIndexOutOfBoundsException.
        this.enterAnimType = EnterAnimType.values()[typedArray.getInt(R.styleable.AnimatedLayout_enterAnimType, 
          EnterAnimType.FADE_IN.ordinal())];
        this.enterAnimOffset = typedArray.getInt(R.styleable.AnimatedLayout_enterAnimOffset, 0);
        typedArray.recycle();
      }
    }
  }

  private void initAnimations()
  {
  }

  @Override
  protected void onAttachedToWindow()
  {
  }

  @Override
  protected void onDetachedFromWindow()
  {
  }

  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
  {
  }

  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus)
  {
  }

  @Override
  protected void onWindowVisibilityChanged(int visibility)
  {
  }

  private void fade()
  {
  }

  /**
   * The declaration order is what the enterAnimType attribute indexes, so reordering the constants
   * changes which type an XML value selects.
   */
  public static enum EnterAnimType
  {
    FADE_IN,

    TOP_IN,

    BOTTOM_IN;

    private void fade()
    {
      System.out.println(SingleDex.class);
    }
  }

  /**
   * An inner, non-static class, so each instance needs an enclosing AnimatedLayout. Subclasses
   * must supply onAnimationFinished; the three AnimationListener callbacks are already implemented
   * here.
   */
  public abstract class BaseAnimationListener
    implements Animation.AnimationListener
  {
    static
    {
      ELibrary.getLibrary().i1("MjU4");
    }

    private BaseAnimationListener()
    {
    }

    /**
     * The byte argument is not read. The constructor exists so that code outside the class can
     * create a listener, since the no-argument constructor is private.
     */
    public BaseAnimationListener(byte unused)
    {
      this();
    }

    public abstract void onAnimationFinished();

    @Override
    public void onAnimationEnd(Animation animation)
    {
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    private void fade()
    {
    }
  }
}
