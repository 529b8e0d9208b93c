/*
 * Stand-in for ShareSDK (MobTech), which can't be had here: one share platform (WeChat, QQ, QZone,
 * Weibo, SMS, ...). No platform app or server is reached: share sends nothing and answers the
 * listener with onCancel for the share action.
 */
package cn.sharesdk.framework;

public class Platform {

	/** The action code of a share. */
	public static final int ACTION_SHARE = 9;

	private final String name;

	private PlatformActionListener listener;

	Platform(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	public void share(ShareParams params) {
		if (listener != null) {
			listener.onCancel(this, ACTION_SHARE);
		}
	}

	/** What a share carries. It only holds what the app puts in it. */
	public static class ShareParams {

		private String title;

		private String titleUrl;

		private String text;

		private String imageUrl;

		private String site;

		private String siteUrl;

		public void setTitle(String title) {
			this.title = title;
		}

		public void setTitleUrl(String titleUrl) {
			this.titleUrl = titleUrl;
		}

		public void setText(String text) {
			this.text = text;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public void setSite(String site) {
			this.site = site;
		}

		public void setSiteUrl(String siteUrl) {
			this.siteUrl = siteUrl;
		}
	}
}
