/*
 * Releases playback when the row holding the currently playing video is detached from the window.
 * It looks up the row's player and checks whether that row's data source contains the URL the
 * current Jzvd is playing. If so, it releases all videos unless the current player is fullscreen.
 * Attach events are ignored.
 */
package app.like;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.shotVideoProject.R;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

/**
 * 视频列表切换监听
 *
 */
public final class VideoDetachListener implements RecyclerView.OnChildAttachStateChangeListener {

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
        Jzvd player = view.findViewById(R.id.videoplayer);
        if (player != null) {
            Jzvd current = Jzvd.CURRENT_JZVD;
            if (current != null) {
                JZDataSource dataSource = player.jzDataSource;
                if (dataSource != null) {
                    Object currentUrl = current.jzDataSource.getCurrentUrl();
                    // urlsMap is searched by value, so any row whose sources include the playing
                    // URL counts as the playing row.
                    if (currentUrl != null && dataSource.urlsMap.containsValue(currentUrl)) {
                        // CURRENT_JZVD is read again so the check on screen uses its latest value.
                        Jzvd latest = Jzvd.CURRENT_JZVD;
                        // Fullscreen playback survives its row leaving the screen.
                        if (latest != null && latest.screen != Jzvd.SCREEN_FULLSCREEN) {
                            Jzvd.releaseAllVideos();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
    }
}
