/*
 * Tests plugin installation under Robolectric with real APKs: each test packages the inline
 * manifest with the aapt tool and signs it with one of two RSA keys that keytool puts in a
 * temporary PKCS12 store. The APK path is handed to the plugin manager's install along with a
 * callback that records events. setUp clears the manager's static singleton by reflection and
 * gives the host package the "host" certificate. A plugin signed with that key is expected to
 * install, and one signed with "other" is expected to be refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.Signature;

import com.ixratia.pluginlibrary.install.IInstallCallBack;
import com.ixratia.pluginlibrary.pm.CMPackageInfo;
import com.ixratia.ucar.StubHost;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipFile;

import jdk.security.jarsigner.JarSigner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PluginManagerTest {

	/**
	 * Manifest that aapt compiles into every plugin APK. The activity name is relative, and the
	 * first test expects it resolved as "com.example.plugin.PluginActivity" through the OPEN
	 * action. The service is named in full.
	 */
	private static final String MANIFEST = "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
			+ " package=\"com.example.plugin\" android:versionCode=\"3\" android:versionName=\"1.3\">"
			+ "<application android:label=\"Plugin\">"
			+ "<activity android:name=\".PluginActivity\"><intent-filter>"
			+ "<action android:name=\"com.example.plugin.OPEN\" />"
			+ "<category android:name=\"android.intent.category.DEFAULT\" />"
			+ "</intent-filter></activity>"
			+ "<service android:name=\"com.example.plugin.PluginService\" />"
			+ "</application></manifest>";

	/**
	 * A fresh folder for each test, so the key store and the APKs are rebuilt in every test and
	 * never shared between tests.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Application app;

	/** What an install's caller hears. */
	static final class Heard extends IInstallCallBack.Stub {
		/**
		 * A copy-on-write list lets the test thread poll the size while install callbacks add
		 * events from whatever thread reports them.
		 */
		final List<String> events = new CopyOnWriteArrayList<String>();

		@Override
		public void onInstallStart(String pkgName) {
			// The test compares these strings verbatim, for example "start com.example.plugin"
			// followed by "result com.example.plugin 0".
			events.add("start " + pkgName);
		}

		@Override
		public void onInstallResult(String pkgName, int result) {
			events.add("result " + pkgName + " " + result);
		}
	}

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// a new process: no plugin manager made yet
		Field instance = PluginManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// Nulling the static field makes the next getInstance build a new manager, so no state
		// from an earlier test carries over.
		instance.set(null, null);
		// the host app is signed with the "host" key
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
				new Signature[] {new Signature(certificate("host").getEncoded())};
	}

	/**
	 * Creates keys.p12 the first time it is needed in a test, with one key pair for each alias
	 * "host" and "other"; later calls only return the path. setUp already needs the "host"
	 * certificate, so the store exists before any APK is signed.
	 */
	private File keyStore() throws Exception {
		File store = new File(folder.getRoot(), "keys.p12");
		if (!store.exists()) {
			for (String alias : new String[] {"host", "other"}) {
				// keytool is taken from the running JVM's java.home, so the store it writes is one
				// that this JVM's KeyStore can load.
				run(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore", store.getPath(),
						"-storetype", "PKCS12", "-storepass", "secret", "-keypass", "secret", "-alias", alias,
						"-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=" + alias);
			}
		}
		return store;
	}

	/**
	 * Reloads the store from disk on every call; the finally block closes the stream even if load
	 * fails.
	 */
	private KeyStore keys() throws Exception {
		KeyStore keys = KeyStore.getInstance("PKCS12");
		FileInputStream in = new FileInputStream(keyStore());
		try {
			keys.load(in, "secret".toCharArray());
		} finally {
			in.close();
		}
		return keys;
	}

	/**
	 * Each entry made by -genkeypair carries a self-signed X.509 certificate, so the cast holds
	 * for both aliases.
	 */
	private X509Certificate certificate(String alias) throws Exception {
		return (X509Certificate) keys().getCertificate(alias);
	}

	/**
	 * stderr is merged into stdout so that, on a non-zero exit code, the assertion message carries
	 * the tool's whole output. All output is read before waitFor so the process cannot stall on a
	 * full pipe.
	 */
	private static void run(String... command) throws Exception {
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(output, 0, process.waitFor());
	}

	/** A plugin APK as its build makes it (aapt), signed with the key of alias. */
	private File pluginApk(String alias) throws Exception {
		// newFolder gives each call its own directory, so two APKs built in one test do not
		// overwrite each other's manifest.
		File manifest = new File(folder.newFolder(), "AndroidManifest.xml");
		Files.write(manifest.toPath(), MANIFEST.getBytes(StandardCharsets.UTF_8));
		File unsigned = new File(folder.getRoot(), "unsigned-" + alias + ".apk");
		// -f lets aapt overwrite an existing output; the framework resources are read from a fixed
		// system path.
		run("aapt", "package", "-f", "-M", manifest.getPath(), "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", unsigned.getPath());
		KeyStore keys = keys();
		// The signer uses the alias's private key and its certificate chain turned into a
		// CertPath, so the APK carries a JAR signature from that alias alone.
		JarSigner signer = new JarSigner.Builder((PrivateKey) keys.getKey(alias, "secret".toCharArray()),
				CertificateFactory.getInstance("X.509").generateCertPath(Arrays.asList(keys.getCertificateChain(alias)))).build();
		File signed = new File(folder.getRoot(), "plugin-" + alias + ".apk");
		ZipFile in = new ZipFile(unsigned);
		OutputStream out = new FileOutputStream(signed);
		try {
			// Writes a signed copy of the unsigned zip. Both files are closed in finally even if
			// signing throws.
			signer.sign(in, out);
		} finally {
			out.close();
			in.close();
		}
		return signed;
	}

	/** A plugin signed as the host is installed, and its components are mapped. */
	@Test
	public void aPluginIsInstalledAndItsActivityMapped() throws Exception {
		Heard heard = new Heard();
		PluginManager manager = PluginManager.getInstance(app);
		manager.install(pluginApk("host").getPath(), heard);
		// install reports asynchronously, so the test waits for both the start event and the
		// result event before checking them.
		assertTrue(StubHost.await(() -> heard.events.size() == 2));
		assertEquals(Arrays.asList("start com.example.plugin", "result com.example.plugin 0"), heard.events);
		assertTrue(manager.isInstalled("com.example.plugin"));
		CMPackageInfo info = manager.getPackageInfo("com.example.plugin");
		// The installed APK must sit directly in the plugins directory, not at the temporary path
		// it was installed from.
		assertTrue(new File(info.srcApkPath).getParentFile().equals(PluginDirs.getPluginsDir(app)));
		// The activity is resolved by its action alone, which checks that the intent filter was
		// mapped.
		ActivityInfo opened = info.targetInfo.resolveActivity(new Intent("com.example.plugin.OPEN"));
		assertEquals("com.example.plugin.PluginActivity", opened.name);
		assertEquals("com.example.plugin.PluginService", info.targetInfo.getServiceInfo("com.example.plugin.PluginService").name);
		// still there for the next process
		Field instance = PluginManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// Dropping the singleton again and asking a new manager shows that the install was
		// recorded somewhere other than the old instance.
		instance.set(null, null);
		assertTrue(PluginManager.getInstance(app).isInstalled("com.example.plugin"));
	}

	/** A plugin signed with another key than the host's is refused. */
	@Test
	public void aPluginWithAnotherSignatureIsRefused() throws Exception {
		Heard heard = new Heard();
		PluginManager manager = PluginManager.getInstance(app);
		manager.install(pluginApk("other").getPath(), heard);
		assertTrue(StubHost.await(() -> heard.events.size() == 2));
		// The second event must carry the inconsistent-certificates code, which is the manager's
		// own constant.
		assertEquals("result com.example.plugin " + PluginManager.INSTALL_PARSE_FAILED_INCONSISTENT_CERTIFICATES, heard.events.get(1));
		assertFalse(manager.isInstalled("com.example.plugin"));
		// A refused plugin leaves no package info behind, not only a false isInstalled.
		assertNull(manager.getPackageInfo("com.example.plugin"));
	}
}
