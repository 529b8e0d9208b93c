package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.IndexFocusImg;
import com.lorvalix.base.cache.promotion.PromotionImageDto;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.homepage.activity.MallActivity;

/**
 * Opens the page of a picture of the mall's list when its row is clicked, as a tap on a page of
 * the mall's pager does (MallItemClickListener).
 */
public final class MallItemClickListener2 implements AdapterView.OnItemClickListener {

	final MallActivity activity;

	static {
		ELibrary.getLibrary().i1("OTg2");
	}
	
	public MallItemClickListener2(MallActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ClientMonitor.logEvent(activity.context, "GG_xq");
		PromotionImageDto item = (PromotionImageDto) MallActivity.getImageList(activity).get(position);
		IndexFocusImg img = new IndexFocusImg(item);
		// A picture with no page opens nothing.
		if (!TextUtils.isEmpty(img.picPointUrl)) {
			Intent shareIntent = new Intent(activity.context, MyUserShareActivity.class);
			shareIntent.putParcelableArrayListExtra("shareList", item.getShareList());
			shareIntent.putExtra("forwardurl", img.picPointUrl);
			shareIntent.putExtra("title", img.title);
			shareIntent.putExtra("isShowShare", item.isShowShare());
			activity.startActivity(shareIntent);
		}
	}

	private void fade() {}

}
