package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edog.ELibrary;

/**
 * Abstract adapter which uses TextView's as items views
 */
public abstract class TextWheelAdapter extends WheelAdapterBase {

    /** Text view resource */
    protected int textResource;

    /** Items layout resource */
    protected int itemResource;

    /** Items text color */
    private int textColor = 0xFF101010;

    /** Text padding */
    protected int textPadding;

    /** Text view default size */
    private int textSize = 24;

    /** Text view custom typeface */
    private Typeface typeface;

    /** Layout inflater */
    protected LayoutInflater inflater;

    /** Application context */
    protected Context context;

    static {
        // Runs once, when the class is first loaded, before any adapter is constructed.
        ELibrary.getLibrary().i1("MjIyMA==");
    }

    /**
     * Constructor
     *
     * @param context
     *            the current context
     * @param itemResource
     *            the items layout resource
     * @param textResource
     *            the text view resource
     */
    public TextWheelAdapter(Context context, int itemResource, int textResource) {
        // The context is kept as given. Passing an Activity keeps that Activity reachable for as
        // long as the adapter lives.
        this.context = context;
        this.itemResource = itemResource;
        this.textResource = textResource;

        // The inflater is fetched once and reused for every item view. A null context fails here
        // with a NullPointerException.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Sets text size
     *
     * @param textSize
     *            the text size to set
     */
    public final void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    @Override
    public View getItemView(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        if (convertView == null) {
            convertView = getView(itemResource, parent);
        }
        TextView textView = getTextView(convertView, textResource);
        if (textView != null) {
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
            configureTextView(textView);
        }
        return convertView;
    }

    /**
     * Final here, so text-based adapters cannot replace the empty item view with their own.
     */
    @Override
    public final View getEmptyItem(View convertView, ViewGroup parent) {
        // There is no layout for empty items: a view handed in is styled like the text items and
        // given back, otherwise the wheel leaves the place empty.
        if (convertView instanceof TextView) {
            configureTextView((TextView) convertView);
        }
        return convertView;
    }

    private void configureTextView(TextView view) {
        // An item layout sets its own colour and size; a bare TextView gets the adapter's.
        if (itemResource == 0) {
            view.setTextColor(textColor);
            view.setTextSize(textSize);
            view.setLines(1);
        }
        if (typeface != null) {
            view.setTypeface(typeface);
        }
    }

    private static TextView getTextView(View view, int textResource) {
        if (textResource == 0 && view instanceof TextView) {
            return (TextView) view;
        }
        if (textResource != 0 && view != null) {
            return (TextView) view.findViewById(textResource);
        }
        return null;
    }

    private View getView(int resource, ViewGroup parent) {
        if (resource == 0) {
            return new TextView(context);
        }
        return inflater.inflate(resource, parent, false);
    }

    private void fade() {}

    /**
     * Obtains a text from an item
     *
     * @param index
     *            the item index
     * @return the text of specified items
     */
    protected abstract CharSequence getItemText(int index);
}
