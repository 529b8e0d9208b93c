/*
 * Each test starts the local ApiServer and counts requests by path in its log. load turns the
 * callback-based loadImage into a blocking call by polling a done flag that onBitmapLoaded sets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.ixratia.ucar.StubHost;
import com.ixratia.ucar.application.UCarNewApp;
import com.lorvalix.stubserver.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Image loading: a picture comes from the network once, then from the caches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UCarNewApp.class)
public class ImageLoader2Test {

	private ApiServer server;

	@Before
	public void aServer() {
		server = StubHost.start();
	}

	/** Loads the picture; the callback's bitmap, or null when none came. */
	private Bitmap load(String url) {
		// The one-element arrays let the anonymous callback write results that this method reads
		// after the wait; done is kept separately because a null bitmap is a valid outcome.
		Bitmap[] loaded = new Bitmap[1];
		boolean[] done = new boolean[1];
		ImageLoader.getInstance().loadImage(url, new EmptyImageCallback() {
			@Override
			public void onBitmapLoaded(Bitmap bitmap) {
				loaded[0] = bitmap;
				done[0] = true;
			}
		});
		assertTrue(StubHost.await(() -> done[0]));
		return loaded[0];
	}

	private long asked(String path) {
		return server.log.stream().filter(path::equals).count();
	}

	@Test
	public void aPictureIsFetchedOnceThenServedFromTheCache() {
		String url = server.url() + "/resource/promotion/image?name=banner&w=120&h=60";
		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		ImageLoader.getInstance().display(url, view);
		assertTrue(StubHost.await(() -> view.getDrawable() != null));
		// The log holds the path without the query, so a count of 1 means display made one
		// request. After load the count is still 1 and the disk cache holds the url, so the second
		// picture came from a cache.
		assertEquals(1, asked("/resource/promotion/image"));
		assertNotNull(load(url));
		assertEquals(1, asked("/resource/promotion/image"));
		assertTrue(ImageLoader.getInstance().getDiskCache().get(url) != null);
	}

	@Test
	public void aPictureThatIsNotThereEndsTheLoadWithNone() {
		assertNull(load(server.url() + "/resource/promotion/image?name="));
	}
}
