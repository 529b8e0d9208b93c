package com.lorvalix.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.edog.ELibrary;

public class WidgetPilotLamp extends LinearLayout
{

  /**
   * Only the two-argument constructor sets this; after the one-argument constructor it stays null.
   */
  private Context mContext;
  private int lampCount = 0;
  /**
   * These are color resource ids, not ARGB values, so they must be resolved before painting.
   */
  private int offColor = android.R.color.black;
  private int onColor = android.R.color.white;
  private int selectedIndex = 0;

  static
  {
    ELibrary.getLibrary().i1("MjQ2NQ==");
  }

  public WidgetPilotLamp(Context context)
  {
    super(context);
  }

  public WidgetPilotLamp(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    mContext = context;
  }

  public final void init(int size)
  {
  }

  public final void setLampRange(int lampRangStart, int lampRangEnd)
  {
  }

  public final void setCurrentLamp(int currentLampIndex)
  {
  }

  private void fade()
  {
  }
}
