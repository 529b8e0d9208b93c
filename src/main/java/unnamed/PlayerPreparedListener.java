/*
 * Starts playback once the asynchronous prepare begun in AudioPlayer.play completes; the held
 * audioPlayer is not read here.
 */
package unnamed;

import android.media.MediaPlayer;

import com.edog.ELibrary;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

	final AudioPlayer audioPlayer;

	static {
		ELibrary.getLibrary().i1("MzQ1MA==");
	}

	public PlayerPreparedListener(AudioPlayer audioPlayer){
		this.audioPlayer = audioPlayer;
	}
	private void fade() {}

	@Override
	public final void onPrepared(MediaPlayer mediaPlayer) {
		mediaPlayer.start();
	}
}
