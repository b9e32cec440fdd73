/*
 * Adds paging events to a LinearLayoutManager. While attached to a RecyclerView it installs the
 * snap helper and a child attach listener, and it removes both on detach. Scroll stops report the
 * snapped page, departing children report their position, and a sole child or a reload triggers
 * onPageReset.
 */
package com.sylavex.shotVideoProject.video;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.video.PageChangeListener;

/**
 * A list that pages one full-screen item at a time: a snap helper stops every fling on a single
 * page, and pageListener hears which page settled, which left, and when the first one is laid out.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    public PageChangeListener pageListener;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public ViewPagerLayoutManager(Context context) {
        this(context, RecyclerView.VERTICAL, false);
    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // Fires only when the attached child is the only one, as when the first page
                    // of an empty list appears; rows added beside others stay silent.
                    if (pageListener != null && getChildCount() == 1) {
                        pageListener.onPageReset();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (pageListener != null) {
                        pageListener.onPageUnselected(getPosition(view));
                        // A row that leaves while the list stands still was taken out by a reload:
                        // once it is gone, the list starts afresh, as after its first load.
                        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Removing first leaves a single pending reset even when several rows
                            // leave in one frame. Example: a reload that detaches three rows posts
                            // the runnable three times, but it runs once.
                            removeCallbacks(resetAfterReload);
                            postOnAnimation(resetAfterReload);
                        }
                    }
                }
            };

    /**
     * Written by onScrollStateChanged; lets a detach caused by data changes be told apart from one
     * caused by scrolling.
     */
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    private final Runnable resetAfterReload = new Runnable() {
        @Override
        public void run() {
            // Skips the reset if the reload left the list empty.
            if (pageListener != null && getChildCount() > 0) {
                pageListener.onPageReset();
            }
        }
    };

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Attached here rather than in the constructor because the snap helper needs the
        // RecyclerView, which the manager only receives on attach.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachListener);
        snapHelper.attachToRecyclerView(null);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        scrollState = state;
        if (state == RecyclerView.SCROLL_STATE_IDLE && pageListener != null) {
            // Returns the view the snap helper settles on, or null when no children are laid out,
            // in which case nothing is reported.
            View snapView = snapHelper.findSnapView(this);
            if (snapView != null) {
                pageListener.onPageSelected(getPosition(snapView));
            }
        }
    }
}
