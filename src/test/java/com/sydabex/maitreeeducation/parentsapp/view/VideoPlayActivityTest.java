/*
 * Robolectric test of VideoPlayActivity. The VideoView must be playing the fixed video URL, and
 * the MjpegView must show a frame from the camera path after a single request. Once the surfaces
 * are created, exactly one MediaPlayer must exist, prepared with that URL. Pausing the activity
 * must take that player to END.
 */
package com.sydabex.maitreeeducation.parentsapp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.widget.VideoView;

import com.sydabex.maitreeeducation.parentsapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import schoolserver.Start;
import yjkim.mjpegviewer.MjpegView;

public class VideoPlayActivityTest extends SignedInScreenTest {

    @Test
    public void playsTheFileShowsCameraFramesAndReleasesThePlayer() throws Exception {
        // Gives the shadow player a 60000 ms duration and no preparation delay for the video URL,
        // so preparing it finishes at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Start.VIDEO), new ShadowMediaPlayer.MediaInfo(60000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Collects every MediaPlayer created from here on, so the test can count them and inspect
        // their state.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class).setup();
        VideoPlayActivity activity = controller.get();

        VideoView video = activity.findViewById(R.id.myVideo);
        assertEquals(Start.VIDEO, shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());

        MjpegView camera = activity.findViewById(R.id.videwView);
        Start.await(() -> camera.getDrawable() != null);
        // 352 is the frame width the server encodes when the request names no resolution.
        assertEquals(352, ((BitmapDrawable) camera.getDrawable()).getBitmap().getWidth());
        assertEquals(1, requestsTo("/axis-cgi/mjpg/video.cgi"));

        // VideoView is skipped by createSurfaces, so only the other SurfaceViews' callbacks see
        // surfaceCreated. Before this call no player is expected to be checked.
        Start.createSurfaces(activity.getWindow().getDecorView());
        assertEquals(1, players.size());
        ShadowMediaPlayer player = shadowOf(players.get(0));
        assertEquals(DataSource.toDataSource(Start.VIDEO), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.PREPARED, player.getState());

        controller.pause();
        // END is the state a player reaches once released.
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }
}
