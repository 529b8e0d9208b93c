package unnamed;

/**
 * One channel of the share dialog: its channel bit (1 WeChat, 2 Moments, 4 Weibo, 8 QQ, 16 QZone,
 * 32 SMS), its icon and its name.
 */
public final class ShareItem {
    public final int channel;
    public final int iconRes;
    public final int labelRes;

    public ShareItem(int channel, int iconRes, int labelRes) {
        this.channel = channel;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }
}
