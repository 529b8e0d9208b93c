package com.lorvalix.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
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
   * Resource ids of the lamp images (a drawable or colour), not ARGB values.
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

  /**
   * One lamp for each page, in a row.
   */
  public final void init(int size)
  {
    removeAllViews();
    lampCount = size;
    int margin = (int) (4 * getResources().getDisplayMetrics().density);
    for (int i = 0; i < size; i++)
    {
      ImageView lamp = new ImageView(getContext());
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      params.setMargins(margin, 0, margin, 0);
      addView(lamp, params);
    }
    setCurrentLamp(selectedIndex < size ? selectedIndex : 0);
  }

  /**
   * The image of the lamp of the page shown (lampRangStart) and of the others (lampRangEnd).
   */
  public final void setLampRange(int lampRangStart, int lampRangEnd)
  {
    onColor = lampRangStart;
    offColor = lampRangEnd;
    setCurrentLamp(selectedIndex);
  }

  public final void setCurrentLamp(int currentLampIndex)
  {
    selectedIndex = currentLampIndex;
    for (int i = 0; i < lampCount && i < getChildCount(); i++)
    {
      ((ImageView) getChildAt(i)).setImageResource(i == currentLampIndex ? onColor : offColor);
    }
  }

  private void fade()
  {
  }
}
