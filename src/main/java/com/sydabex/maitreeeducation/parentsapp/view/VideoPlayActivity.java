/*
 * Plays media in three views at once: a VideoView with a MediaController plays a remote file, an
 * MjpegView is started on a stream address, and a MediaPlayer draws the same remote file onto a
 * SurfaceView. The SurfaceHolder callbacks drive that MediaPlayer: surfaceCreated builds and
 * prepares it and surfaceDestroyed clears the surface flag. onPause and onDestroy release the
 * player, and onResume rebuilds it while the surface still exists. mediaPlayer and surfaceExists
 * are the state these callbacks share.
 */
package com.sydabex.maitreeeducation.parentsapp.view;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.sydabex.maitreeeducation.parentsapp.R;

import java.util.HashMap;
import java.util.Map;

import yjkim.mjpegviewer.MjpegView;

public class VideoPlayActivity extends AppCompatActivity implements SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener {

    String vidAddress="https://archive.org/download/ksnn_compilation_master_the_internet/ksnn_compilation_master_the_internet_512kb.mp4";
    MjpegView mv;

    private MediaPlayer mediaPlayer;
    private SurfaceHolder vidHolder;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume reads it to decide whether a new
     * player can be attached.
     */
    private boolean surfaceExists;

    private String USERNAME = "admin";
    private String PASSWORD = "YOUR_PASSWORD";
    private String RTSP_URL = "rtsp://10.0.1.7:554/play1.sdp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        final VideoView videoView =(VideoView)findViewById(R.id.myVideo);
        Uri vidUri = Uri.parse(vidAddress);
        videoView.setVideoURI(vidUri);
        // VideoView accepts start before it has prepared the source and begins playback once
        // preparation finishes.
        videoView.start();
        MediaController vidControl = new MediaController(this);
        vidControl.setAnchorView(videoView);
        videoView.setMediaController(vidControl);

        // Create the vidHolder and connect to the callback functions.
        vidHolder = ((SurfaceView) findViewById(R.id.surfView)).getHolder();
        // surfaceCreated runs later, once the surface is ready, not during this call.
        vidHolder.addCallback(this);

        //video streaming at low Quality
        mv=(MjpegView)findViewById(R.id.videwView);
        mv.Start("http://iris.not.iac.es/axis-cgi/mjpg/video.cgi?resolution=352x288");
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // When the video file is ready for playback.
        mediaPlayer.start();  //Automatically start the videofile play back.

    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

        //When the vidHolder is ready.
        surfaceExists = true;
        //Create the mediaPlayer
        mediaPlayer = new MediaPlayer();
        // The display is set before prepare so decoded frames go to this SurfaceView.
        mediaPlayer.setDisplay(vidHolder);

        Map headers=getRtspHeaders();

        Uri videoUri = Uri.parse(RTSP_URL);

        try {
            mediaPlayer.setDataSource(vidAddress);
            mediaPlayer.prepare();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        } catch (Exception e) {
            // On any failure the exception is only printed, and the unprepared player stays in
            // mediaPlayer until onPause or onDestroy releases it.
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        surfaceExists = false;

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Released on every pause; onResume makes a new one if the surface survived.
        releaseMediaPlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A pause without a stop keeps the surface, so surfaceCreated is not called again and the
        // player released in onPause is made anew here.
        if (mediaPlayer == null && surfaceExists) {
            surfaceCreated(vidHolder);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseMediaPlayer();
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            // Nulling after release lets onResume detect the released player and makes a second
            // call, such as onPause followed by onDestroy, do nothing.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private Map<String, String> getRtspHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", getBasicAuthValue(USERNAME, PASSWORD));
        return headers;
    }

    /**
     * Builds a Basic header value from "user:password" in one line without wrapping; for example,
     * user "a" and password "b" give "a:b" and the result "Basic YTpi".
     */
    private String getBasicAuthValue(String usr, String pwd) {
        String credentials = usr + ":" + pwd;
        int flags = Base64.URL_SAFE | Base64.NO_WRAP;
        byte[] bytes = credentials.getBytes();
        return "Basic " + Base64.encodeToString(bytes, flags);
    }
}
