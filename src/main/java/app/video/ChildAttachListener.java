/*
 * Supplies the release step for a playing row that leaves the feed's list.
 */
package app.video;

import app.listener.PlayingRowDetachListener;

import cn.jzvd.Jzvd;

/**
 * The recommended feed's row detach: releases the playing video and lets the next page auto-play.
 */
public final class ChildAttachListener extends PlayingRowDetachListener {
    public final PlayVideoFragment feedFragment;

    public ChildAttachListener(PlayVideoFragment feedFragment) {
        this.feedFragment = feedFragment;
    }

    @Override
    protected void releasePlaying() {
        // The flag is cleared first, so the feed treats the next page as not yet played.
        feedFragment.autoPlayed = false;
        Jzvd.releaseAllVideos();
    }
}
