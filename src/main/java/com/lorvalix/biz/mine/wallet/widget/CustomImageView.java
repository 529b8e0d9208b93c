/*
 * An ImageView that reads a borderRadius size from its XML attributes when it is built.
 */
package com.lorvalix.biz.mine.wallet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.edog.ELibrary;

import com.ixratia.ucar.pilot.R;

public class CustomImageView extends ImageView {

	static {
		ELibrary.getLibrary().i1("MjU5OQ==");
	}
	public CustomImageView(Context context) {
		// Both shorter constructors end in the three-argument one, passing null attributes and
		// style 0, so attributes are read in one place.
		this(context, null);
	}

	private int borderRadius;

	public CustomImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomImageView, defStyle, 0);
		int n = typedArray.getIndexCount();
		// Only attributes actually given are visited, so without borderRadius in XML the field
		// stays 0; the 10dp value is only the fallback of the read, e.g. 20 px at density 2.
		for (int i = 0; i < n; i++) {
			int attr = typedArray.getIndex(i);
			switch (attr) {
				case R.styleable.CustomImageView_borderRadius:
					borderRadius = typedArray.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, getResources().getDisplayMetrics()));
					break;
			}
		}
		// Gives the TypedArray back for reuse; it must not be read after this call.
		typedArray.recycle();
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
	}

	private void fade() {
	}
}
