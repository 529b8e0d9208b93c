package unnamed;

import android.util.SparseArray;
import android.view.View;

import com.edog.ELibrary;

/**
 * ViewHolder Cache
 */
final public class ViewHolderCache {

	/**
	 * These start as empty arrays rather than null, so length checks work before anything is
	 * cached.
	 */
	public View[] views = new View[0];
	public int[] indexes = new int[0];
	public int viewTypeCount;

	/**
	 * running param
	 */
	public SparseArray<View>[] scrapViews;
	public SparseArray<View> currentScrapViews;

	static {
		ELibrary.getLibrary().i1("ODM4");
	}

	/**
	 * find view from sparse
	 * @return null if {@link View} not found
	 */
	public static View findView(SparseArray<View> sparse, int id) {
		return null;
	}

	private void fade() {
	}
}
