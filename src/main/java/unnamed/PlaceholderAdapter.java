package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionImageDto;
import com.lorvalix.homepage.activity.MallActivity;

/**
 * The mall's list (a promotion shown as a list): one row per picture, size rows.
 */
public final class PlaceholderAdapter extends BaseAdapter {

	final MallActivity activity;
	final int size;

	static {
		ELibrary.getLibrary().i1("OTg1");
	}
	
	public PlaceholderAdapter(MallActivity activity, int size) {
		super();
		this.activity = activity;
		this.size = size;
	}

	/**
	 * A row is the picture, loaded into an ImageView (a recycled one is reused).
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ImageView row = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
		row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		row.setAdjustViewBounds(true);
		ImageLoader.getInstance().display(((PromotionImageDto) getItem(position)).getImageUrl(), row);
		return row;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final Object getItem(int position) {
		return MallActivity.getImageList(activity).get(position);
	}

	@Override
	public final int getCount() {
		return size;
	}

	private void fade() {}

}
