package unnamed;

import android.media.MediaPlayer;

import com.edog.ELibrary;

public final class AudioPlayer {

	private static AudioPlayer instance;
	public MediaPlayer mediaPlayer;

	static {
		ELibrary.getLibrary().i1("MzQ0OQ==");
	}

	public static AudioPlayer getInstance(){
		return null;
	}
	/**
	 * Private, so instances come only through getInstance.
	 */
	private AudioPlayer(){
	}
	private void fade() {}
}
