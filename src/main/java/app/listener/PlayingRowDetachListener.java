/*
 * A RecyclerView listener that checks, when a row leaves the window, whether the row's player
 * holds the video now playing, and if so lets the subclass release it.
 */
package app.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.shotVideoProject.R;

import cn.jzvd.Jzvd;

/**
 * 视频列表切换监听: a row scrolled away that holds the playing video releases it (unless it plays
 * full screen), through the feed's own release step.
 */
public abstract class PlayingRowDetachListener implements RecyclerView.OnChildAttachStateChangeListener {
    /** Releases the playing video of the feed. */
    protected abstract void releasePlaying();

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        Jzvd jzvd = view.findViewById(R.id.videoplayer);
        Jzvd current = Jzvd.CURRENT_JZVD;
        // A row matches when any of its player's URLs equals the current player's URL. A video
        // playing full screen keeps playing even when its row scrolls away.
        if (jzvd != null && current != null && jzvd.jzDataSource != null
                && jzvd.jzDataSource.urlsMap.containsValue(current.jzDataSource.getCurrentUrl())
                && current.screen != Jzvd.SCREEN_FULLSCREEN) {
            releasePlaying();
        }
    }
}
