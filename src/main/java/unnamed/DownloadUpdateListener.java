/*
 * Click handler that begins an update download. After a storage check it sets the download status
 * with option and deletes any earlier APK when the update directory exists. It then prepares the
 * download and downloads to helper.apkFilePath. OnClickAspectj gets the click in finally.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DownloadUpdateListener implements View.OnClickListener{

	private static final JoinPoint.StaticPart ajc$tjp_0;
	
	final UpdateHelper helper;
	final int option;

	static {
		Factory factory = new Factory("UpdateHelper.java", DownloadUpdateListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.lorvalix.base.cache.insideupdate.UpdateHelper$9", "android.view.View", "v", "",
				"void"), 588);
	}
	
	DownloadUpdateListener(UpdateHelper helper, int option) {
		this.helper = helper;
		this.option = option;
	}
	
	@Override
	public void onClick(View v) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
		try {
			// When there is no storage to download to, a no-sdcard toast is shown and nothing is downloaded. The
			// finally block still traces the click.
			if (!helper.hasStorage()) {
				Toast.makeText(helper.context,
						helper.context.getString(R.string.update_download_no_sdcard),
						Toast.LENGTH_SHORT).show();
				return;
			}
			
			// Status is set before any file work, so it is already 1 even if a later step throws.
			helper.setDownloadStatus(1, option);
			

			if (helper.updateDir.exists()) {
				UpdateHelper.deleteApkFile(helper.apkFilePath);
			}
			
			// prepareDownload runs before downloadApkFile, which writes to the same path the old
			// file was deleted from.
			helper.prepareDownload();
			helper.downloadApkFile(helper.apkFilePath);
		} finally {
			OnClickAspectj.aspectOf();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

}
