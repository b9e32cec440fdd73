/*
 * Page-change listener for the like-video pager. It keeps the static LikeVideoActivity.position in
 * step with the selected page, starts the video on selection or reset, and releases every Jzvd
 * player when the recorded page is left.
 */
package app.like;

import com.sylavex.shotVideoProject.like.video.LikeVideoActivity;

import app.video.PageChangeListener;

import cn.jzvd.Jzvd;

/**
 * 视频分页切换监听
 *
 */
public final class LikePlayerCallback implements PageChangeListener {
    public final LikeVideoActivity activity;
    public LikePlayerCallback(final LikeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageUnselected(int position) {
        // Only leaving the page recorded as current releases players; leaving any other page does
        // nothing.
        if (LikeVideoActivity.position == position) {
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public void onPageSelected(int position) {
        int current = LikeVideoActivity.position;
        // Reselecting the current page changes nothing. Otherwise the video is started before the
        // new position is stored.
        if (current == position) {
            return;
        }
        LikeVideoActivity.startVideo(activity);
        LikeVideoActivity.position = position;
    }

    @Override
    public void onPageReset() {
        // Reset restarts playback without changing the stored position.
        LikeVideoActivity.startVideo(activity);
    }
}
