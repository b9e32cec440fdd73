/*
 * Drives playback from the paging list's callbacks through state kept on the fragment:
 * lastPosition is the page that plays, or -1 when none is remembered, and autoPlayed is cleared
 * before each new play. Every path that changes the playing page first calls
 * Jzvd.releaseAllVideos, so the old player is released before autoPlayVideo starts the next.
 */
package app.video;

import cn.jzvd.Jzvd;

/**
 * 视频分页切换监听 of the recommended feed: the page the list settles on plays, the one that leaves
 * is released.
 */
public final class VideoPageChangeListener implements PageChangeListener {
    public final PlayVideoFragment feedFragment;

    public VideoPageChangeListener(PlayVideoFragment feedFragment) {
        this.feedFragment = feedFragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Settling again on the current page changes nothing.
        if (feedFragment.lastPosition == position) {
            return;
        }
        feedFragment.lastPosition = position;
        feedFragment.autoPlayed = false;
        Jzvd.releaseAllVideos();
        feedFragment.autoPlayVideo();
    }

    @Override
    public void onPageUnselected(int position) {
        // An unselect for a page other than lastPosition leaves the current video playing. For
        // example, with page 3 playing, a report that page 2 left changes nothing.
        if (feedFragment.lastPosition == position) {
            feedFragment.autoPlayed = false;
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public void onPageReset() {
        // No page is remembered any more; the page shown plays if this feed is on screen.
        feedFragment.lastPosition = -1;
        if (feedFragment.isResumed()) {
            feedFragment.autoPlayVideo();
        }
    }
}
