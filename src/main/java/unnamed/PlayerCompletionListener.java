/*
 * Releases each MediaPlayer that finishes playing. It clears AudioPlayer's field only if the field
 * still points to that player, so a newer player started by play stays. It locks the same object
 * as play.
 */
package unnamed;

import android.media.MediaPlayer;

import com.edog.ELibrary;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

	final AudioPlayer audioPlayer;

	static {
		ELibrary.getLibrary().i1("MzQ1MQ==");
	}

	public PlayerCompletionListener(AudioPlayer audioPlayer){
		this.audioPlayer = audioPlayer;
	}
	private void fade() {}

	@Override
	public final void onCompletion(MediaPlayer mediaPlayer) {
		synchronized (audioPlayer) {
			mediaPlayer.release();
			if (audioPlayer.mediaPlayer == mediaPlayer) {
				audioPlayer.mediaPlayer = null;
			}
		}
	}

}
