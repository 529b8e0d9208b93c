/*
 * Image-load callback that stores a downloaded bitmap in FamilyAccountShareFragment, where
 * FamilyAccountShareClickListener later reads it for WeChat sharing. Any other callbacks come from
 * EmptyImageCallback.
 */
package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.familyaccout.fragment.FamilyAccountShareFragment;

// 创建分享图片Listener事件
public final class FamilyAccountShareBitmapCallback extends EmptyImageCallback
{
	/**
	 * @brief 分享图片回调
	 */
	static {
		ELibrary.getLibrary().i1("NTUz");
	}
	final FamilyAccountShareFragment	fragment;
	
	/**
	 * @brief 构造函数
	 * @param fragment 分享Fragment
	 */
	public FamilyAccountShareBitmapCallback(FamilyAccountShareFragment fragment)
	{
		this.fragment = fragment;
	}
	
	/**
	 * @brief 图片下载完成
	 * @param bitmap 图片对象
	 */
	@Override
	public final void onBitmapLoaded(Bitmap bitmap)
	{
		// Each load replaces whatever bitmap was stored before.
		FamilyAccountShareFragment.setShareBitmap(fragment, bitmap);
	}
	
	private void fade()
	{}
}
