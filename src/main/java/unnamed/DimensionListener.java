package unnamed;

public interface DimensionListener {
    /**
     * Receives the outcome of a share: width is the channel (1 WeChat, 2 Moments, 4 Weibo, 8 QQ,
     * 16 QZone, 32 SMS), height the outcome (0 shared, 1 cancelled, 2 failed, 3 the platform's app
     * is not installed).
     */
    void onDimension(int width, int height);
}
