/*
 * prepare releases any earlier player, then builds ExoPlayer on a main-looper Handler, registers
 * this class as its listener and attaches the view's texture. Every listener callback is reposted
 * through handler, so the Jzvd view only changes on the main thread. The first texture that
 * becomes available is kept in SAVED_SURFACE and triggers prepare; later textures reuse it.
 * release clears SAVED_SURFACE, so the next texture prepares again.
 */
package com.sylavex.shotVideoProject.CustomMedia;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.video.VideoSize;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

/**
 * The players' media engine: plays the data source's current URL with ExoPlayer (looping when the
 * source asks for it) on the main looper, and reports its states, size, buffering and errors back
 * to the player view on the main thread.
 */
public class JZMediaExo extends JZMediaInterface implements Player.Listener {
    /**
     * Null before prepare's posted task runs and after release; getCurrentPosition, getDuration,
     * setSurface and seekTo check for that.
     */
    private ExoPlayer exoPlayer;
    /**
     * Created with each new player and reposted while buffering; see BufferingUpdate.
     */
    private Runnable bufferingCallback;
    /**
     * Starts at 0, so a first seekTo(0) returns early, and any repeat of the last target is
     * skipped too.
     */
    private long previousSeek = 0;

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void start() {
        exoPlayer.setPlayWhenReady(true);
    }

    @Override
    public void prepare() {
        Context context = jzvd.getContext();
        // Called first, so an earlier player and thread are freed before new ones replace them.
        release();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        // ExoPlayer is built and used on the main looper.
        mMediaHandler = new Handler(context.getMainLooper());
        handler = new Handler(context.getMainLooper());
        mMediaHandler.post(() -> {
            exoPlayer = new ExoPlayer.Builder(context).build();
            MediaSource source = new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(context))
                    .createMediaSource(MediaItem.fromUri(jzvd.jzDataSource.getCurrentUrl().toString()));
            exoPlayer.addListener(this);
            // Repeat-one replays the same item at its end, so STATE_ENDED and onCompletion do not
            // occur while looping.
            exoPlayer.setRepeatMode(jzvd.jzDataSource.looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
            exoPlayer.setMediaSource(source);
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
            bufferingCallback = new BufferingUpdate();
            // The video surface is set here only if the view already has a texture.
            if (jzvd.textureView != null) {
                SurfaceTexture surfaceTexture = jzvd.textureView.getSurfaceTexture();
                if (surfaceTexture != null) {
                    exoPlayer.setVideoSurface(new Surface(surfaceTexture));
                }
            }
        });
    }

    @Override
    public void pause() {
        exoPlayer.setPlayWhenReady(false);
    }

    @Override
    public boolean isPlaying() {
        // Reports playWhenReady rather than actual playback, so this is also true while buffering
        // after start.
        return exoPlayer.getPlayWhenReady();
    }

    @Override
    public void seekTo(long time) {
        if (exoPlayer == null || time == previousSeek) {
            return;
        }
        // A target past the buffered position must load first, so the view shows preparing. With
        // 10000 ms buffered, a seek to 15000 does this and a seek to 5000 does not.
        if (time >= exoPlayer.getBufferedPosition()) {
            jzvd.onStatePreparingPlaying();
        }
        exoPlayer.seekTo(time);
        previousSeek = time;
        jzvd.seekToInAdvance = time;
    }

    @Override
    public void release() {
        if (mMediaHandler != null && mMediaHandlerThread != null && exoPlayer != null) {
            // Copied to locals so the posted task frees this player and thread even after
            // exoPlayer is set to null or replaced.
            HandlerThread thread = mMediaHandlerThread;
            ExoPlayer player = exoPlayer;
            // Cleared so the next available texture is stored afresh and starts prepare.
            JZMediaInterface.SAVED_SURFACE = null;
            mMediaHandler.post(() -> {
                player.release();
                thread.quit();
            });
            exoPlayer = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return exoPlayer != null ? exoPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return exoPlayer != null ? exoPlayer.getDuration() : 0;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        exoPlayer.setVolume(leftVolume);
    }

    @Override
    public void setSpeed(float speed) {
        exoPlayer.setPlaybackParameters(new PlaybackParameters(speed, 1.0f));
    }

    @Override
    public void setSurface(Surface surface) {
        if (exoPlayer != null) {
            exoPlayer.setVideoSurface(surface);
        }
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        // Width is scaled by the pixel aspect ratio: 720 wide at a ratio of 1.5 reports 1080, so
        // non-square pixels keep their shape.
        handler.post(() -> jzvd.onVideoSizeChanged((int) (videoSize.width * videoSize.pixelWidthHeightRatio), videoSize.height));
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        handler.post(() -> {
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    jzvd.onStatePreparingPlaying();
                    handler.post(bufferingCallback);
                    break;
                case Player.STATE_READY:
                    // A ready but paused player stays silent here; only a player set to play
                    // reports onStatePlaying.
                    if (exoPlayer != null && exoPlayer.getPlayWhenReady()) {
                        jzvd.onStatePlaying();
                    }
                    break;
                case Player.STATE_ENDED:
                    jzvd.onCompletion();
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        handler.post(() -> jzvd.onError(1000, 1000));
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            // A later texture view is given the saved texture, so the existing player keeps
            // drawing into it without a new prepare.
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false leaves the SurfaceTexture unreleased under TextureView's contract, so
        // the saved one can be attached again.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /** Reports the buffered percentage every 300 ms until all is buffered. */
    private class BufferingUpdate implements Runnable {
        @Override
        public void run() {
            if (exoPlayer == null) {
                return;
            }
            int percent = exoPlayer.getBufferedPercentage();
            jzvd.setBufferProgress(percent);
            // At 40 percent the check is reposted in 300 ms; at 100 percent pending posts are
            // removed and the loop ends.
            if (percent < 100) {
                handler.postDelayed(bufferingCallback, 300);
            } else {
                handler.removeCallbacks(bufferingCallback);
            }
        }
    }
}
