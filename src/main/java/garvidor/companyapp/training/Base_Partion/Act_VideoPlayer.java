/*
 * Plays one video full screen with the platform VideoView. onCreate binds the views, attaches a
 * MediaController for playback controls and sets the intent's "file_name" string as the video URI.
 * Playback starts once the player reports it is prepared, and the back button closes the screen.
 */
package garvidor.companyapp.training.Base_Partion;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import garvidor.companyapp.training.R;

/**
 * Plays the video at "file_name" (an online address when "type" is "online").
 */
public class Act_VideoPlayer extends AppCompatActivity {
    @BindView(R.id.video_view)
    public VideoView video_view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);
        MediaController controller = new MediaController(this);
        controller.setAnchorView(video_view);
        video_view.setMediaController(controller);
        video_view.setVideoURI(Uri.parse(getIntent().getStringExtra("file_name")));
        // Playback starts on its own as soon as the source is ready, with no tap needed.
        video_view.setOnPreparedListener(mp -> video_view.start());
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }
}
