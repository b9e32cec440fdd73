package app.follow;

import app.video.PageChangeListener;

/**
 * 关注视频分页切换监听: the page the list settles on plays, the one that leaves is released.
 */
public final class PageSelectHandler implements PageChangeListener {
    public final FollowVideoFragment fragment;

    public PageSelectHandler(FollowVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Settling again on the current page changes nothing.
        if (fragment.currentPosition == position) {
            return;
        }
        fragment.currentPosition = position;
        fragment.releaseAllVideos();
        fragment.autoPlayVideo();
    }

    @Override
    public void onPageUnselected(int position) {
        if (fragment.currentPosition == position) {
            fragment.releaseAllVideos();
        }
    }

    @Override
    public void onPageReset() {
        // No page is remembered any more; the page shown plays if this feed is on screen.
        fragment.currentPosition = -1;
        if (fragment.isResumed()) {
            fragment.autoPlayVideo();
        }
    }
}
