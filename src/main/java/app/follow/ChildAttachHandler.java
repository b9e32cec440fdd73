/*
 * PlayingRowDetachListener subclass for the followed feed that delegates releasing to
 * FollowVideoFragment.
 */
package app.follow;

import app.listener.PlayingRowDetachListener;

/**
 * The followed feed's row detach: releases the playing video through the fragment.
 */
public final class ChildAttachHandler extends PlayingRowDetachListener {
    public final FollowVideoFragment fragment;

    public ChildAttachHandler(FollowVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void releasePlaying() {
        fragment.releaseAllVideos();
    }
}
