package garvidor.companyapp.training;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The media player as a device runs it: a non-zero speed set on a prepared player starts it.
 */
@Implements(MediaPlayer.class)
public class DeviceMediaPlayer extends ShadowMediaPlayer {
    @RealObject
    private MediaPlayer player;

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        if (params.getSpeed() > 0) player.start();
    }
}
