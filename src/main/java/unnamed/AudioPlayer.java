package unnamed;

import android.media.MediaPlayer;

import com.edog.ELibrary;

public final class AudioPlayer {

	private static AudioPlayer instance;
	public MediaPlayer mediaPlayer;

	static {
		ELibrary.getLibrary().i1("MzQ0OQ==");
	}

	public static synchronized AudioPlayer getInstance(){
		if (instance == null) {
			instance = new AudioPlayer();
		}
		return instance;
	}

	/**
	 * Plays the sound at url (a voice prompt); one still playing is cut off. It starts once
	 * prepared (PlayerPreparedListener) and is released when done (PlayerCompletionListener).
	 */
	public synchronized void play(String url) {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		try {
			MediaPlayer player = new MediaPlayer();
			mediaPlayer = player;
			player.setOnPreparedListener(new PlayerPreparedListener(this));
			player.setOnCompletionListener(new PlayerCompletionListener(this));
			player.setDataSource(url);
			player.prepareAsync();
		} catch (Exception e) {
			Logger.debug("AudioPlayer play failed: " + url);
			if (mediaPlayer != null) {
				mediaPlayer.release();
				mediaPlayer = null;
			}
		}
	}
	/**
	 * Private, so instances come only through getInstance.
	 */
	private AudioPlayer(){
	}
	private void fade() {}
}
