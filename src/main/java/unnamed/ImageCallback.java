package unnamed;

import android.graphics.Bitmap;

/**
 * 图片下载回调类
 */
public interface ImageCallback {

	/**
	 * 下载开始
	 */
	void onLoadStart();

	/**
	 * 下载完成
	 */
	void onBitmapLoaded(final Bitmap bitmap);
}
