/*
 * Two setPadding overloads for a PullToRefreshBase, the second taking an extra threshold. Both
 * bodies are empty, so either call leaves padding unchanged. TargetApi(9) tells lint to check the
 * class against API level 9.
 */
package unnamed;

import android.annotation.TargetApi;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshBase;

@TargetApi(9)
public final class PullToRefreshUtils {

	static {
		ELibrary.getLibrary().i1("MzQ1Mw==");
	}
	
	public static void setPadding(PullToRefreshBase<?> refreshView, int left, int top, int right, int bottom, boolean animate){
	}

	public static void setPadding(PullToRefreshBase<?> refreshView, int left, int top, int right, int bottom, int threshold, boolean animate){
	}

	private void fade() {}
}
