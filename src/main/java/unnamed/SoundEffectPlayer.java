/*
 * A process-wide singleton that plays two short sound effects, each through its own lazily created
 * MediaPlayer that is reused until releasePlayers frees both.
 */
package unnamed;

import android.media.MediaPlayer;

import com.garrilix.common.app.AppContext;
import com.brivalio.v.show.R;

public class SoundEffectPlayer {
    private static SoundEffectPlayer instance;

    private MediaPlayer addRedPlayer;
    private MediaPlayer popupPlayer;

    private SoundEffectPlayer() {
    }

    public static synchronized SoundEffectPlayer getInstance() {
        if (instance == null) {
            synchronized (SoundEffectPlayer.class) {
                if (instance == null) {
                    instance = new SoundEffectPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * Nulling each field makes the next play call build a fresh player.
     */
    public void releasePlayers() {
        if (addRedPlayer != null) {
            addRedPlayer.stop();
            addRedPlayer.release();
            addRedPlayer = null;
        }
        if (popupPlayer != null) {
            popupPlayer.stop();
            popupPlayer.release();
            popupPlayer = null;
        }
    }

    public void playPopupSound() {
        try {
            // MediaPlayer.create returns null on failure; setVolume then throws, the catch logs it
            // and the field stays null, so the next call tries again.
            if (popupPlayer == null) {
                popupPlayer = MediaPlayer.create(AppContext.application.getApplicationContext(), R.raw.popup_sound);
                popupPlayer.setVolume(1, 1);
            }

            // A call made while the sound is still playing is dropped rather than restarting it; a
            // player that has finished starts again from the beginning.
            if (popupPlayer != null && !popupPlayer.isPlaying()) {
                popupPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playAddRedSound() {
        try {
            // Uses the same lazy creation and no-overlap rule as the popup sound.
            if (addRedPlayer == null) {
                addRedPlayer = MediaPlayer.create(AppContext.application.getApplicationContext(), R.raw.add_red_sound);
                addRedPlayer.setVolume(1, 1);
            }

            if (addRedPlayer != null && !addRedPlayer.isPlaying()) {
                addRedPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
