/*
 * Checks that the app's default uncaught-exception handler turns a background thread's crash into
 * a log file. The debug log screen must list that file with the exception text first, and a
 * CrashUploadTask run afterwards must post the crash as an exception record and rename the file.
 * Reports listens on the default EventBus and keeps only records whose exception_code is "crash".
 * setUp and tearDown pair the register and unregister calls, so no later test's bus carries this
 * listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixratia.ucar.testdebug.LogActivity;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.ixratia.ucar.StubHost;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

	/** The exception records the app hands to its monitor upload. */
	public static final class Reports {
		final List<Map<String, String>> crashes = new CopyOnWriteArrayList<Map<String, String>>();

		@SuppressWarnings("unchecked")
		public void onEvent(MapEvent event) {
			if ("crash".equals(event.map.get("exception_code"))) {
				crashes.add((Map<String, String>) event.map);
			}
		}
	}

	private final Reports reports = new Reports();

	@Before
	public void setUp() {
		EventBus.getDefault().register(reports);
	}

	@After
	public void tearDown() {
		EventBus.getDefault().unregister(reports);
	}

	/** A crash is written to a log the debug screen lists, and uploaded at the next start. */
	@Test
	public void aCrashIsLoggedAndUploadedAtTheNextStart() throws Exception {
		// the app's start made the handler every thread's
		assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
		// Nothing catches the exception inside the thread, so it reaches the default handler; join
		// then waits for the thread to end before the log file is looked for.
		Thread crashing = new Thread(() -> {
			throw new IllegalStateException("boom in the background");
		});
		crashing.start();
		crashing.join();

		List<String> logs = CrashLogUtil.listLogFiles();
		assertEquals(1, logs.size());
		LogActivity screen = Robolectric.buildActivity(LogActivity.class).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.list);
		View item = list.getAdapter().getView(0, null, list);
		String text = ((TextView) item.findViewById(android.R.id.text2)).getText().toString();
		assertTrue(text, text.startsWith("java.lang.IllegalStateException: boom in the background"));

		// what the next start runs
		new Thread(new CrashUploadTask(CrashHandler.getInstance())).start();
		assertTrue(StubHost.await(() -> !reports.crashes.isEmpty()));
		assertTrue(reports.crashes.get(0).get("exception_stack").contains("boom in the background"));
		String name = new File(logs.get(0)).getName();
		// The log file's name is read as epoch milliseconds, and the uploaded exception_time must
		// equal that instant formatted with the reporter's date format, which ties the record to
		// that file.
		assertEquals(DeviceEventReporter.getDateFormat().format(new java.util.Date(Long.parseLong(name))), reports.crashes.get(0).get("exception_time"));
		// uploaded once: marked so
		assertTrue(StubHost.await(() -> CrashLogUtil.listLogFiles().get(0).endsWith("_tag_up")));
	}
}
