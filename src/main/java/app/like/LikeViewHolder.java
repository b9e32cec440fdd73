/*
 * Row holder for the liked-video list. It exposes the VideoItemBinding as a public field so the
 * adapter can reach the item views directly when binding.
 */
package app.like;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;

import app.listener.BaseViewHolder;

import app.ui.binding.VideoItemBinding;

/**
 * 短视频条目
 *
 */
public final class LikeViewHolder extends BaseViewHolder<VideoItemBinding, ClassifyContentBean> {
    public final VideoItemBinding binding;

    public LikeViewHolder(VideoItemBinding binding) {
        super(binding);
        this.binding = binding;
    }
}
