package unnamed;

import android.content.Context;

import com.edog.ELibrary;

/**
 * Array wheel adapter.
 */
public class ArrayWheelAdapter<T> extends TextWheelAdapter {

    // items
    public T items[];

    static {
        ELibrary.getLibrary().i1("MjUwMQ==");
    }

    /**
     * Constructor
     * @param context the current context
     * @param items the items
     * @param itemResource the items layout resource
     * @param textResource the text view resource
     */
    public ArrayWheelAdapter(Context context, T items[], int itemResource, int textResource) {
        super(context, itemResource, textResource);
        // The array is stored by reference and not copied, so later changes the caller makes are
        // visible through items.
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < items.length) {
            T item = items[index];
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            return item.toString();
        }
        return null;
    }

    /**
     * Final, so subclasses cannot change how the count is obtained.
     */
    @Override
    public final int getItemsCount() {
        return items.length;
    }

    private void fade() {}
}
