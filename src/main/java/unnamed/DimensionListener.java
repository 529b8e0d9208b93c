package unnamed;

public interface DimensionListener {
    /**
     * Receives a width and height pair; no unit or range is fixed here.
     */
    void onDimension(int width, int height);
}
