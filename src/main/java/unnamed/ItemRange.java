package unnamed;

import com.edog.ELibrary;

/**
 * Internal range class
 */
public final class ItemRange {
    /** First item number */
    public int first;
    /** Items count */
    public int count;

    static {
        ELibrary.getLibrary().i1("MzQyOQ==");
    }

    /**
     * Default constructor. Creates an empty range
     */
    public ItemRange() {
        // A zero count means no items. The fields are public and mutable, so callers may move the
        // range in place.
        this(0, 0);
    }

    /**
     * Constructor
     * @param first the number of first item
     * @param count the count of items
     */
    public ItemRange(int first, int count) {
        this.first = first;
        this.count = count;
    }

    /**
     * @return the number of last item
     */
    public int getLast() {
        return first + count - 1;
    }

    private void fade() {}
}
