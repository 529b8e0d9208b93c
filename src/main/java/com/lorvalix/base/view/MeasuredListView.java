/*
 * A ListView subclass with its own onMeasure; its constructors lead to the ListView ones.
 */
package com.lorvalix.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.edog.ELibrary;

public class MeasuredListView extends ListView
{

  static
  {
    ELibrary.getLibrary().i1("MjQ2Mw==");
  }

  public MeasuredListView(Context context)
  {
    // Passes null attributes straight to ListView, skipping this class's other constructors.
    super(context, null);
  }

  public MeasuredListView(Context context, AttributeSet attrs)
  {
    // Passes defStyle 0, so no default style applies. ListView's own two-argument constructor uses
    // the platform's list view style instead.
    this(context, attrs, 0);
  }

  public MeasuredListView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
  }

  private void fade()
  {
  }
}
