/*
 * ListAdapter for the liked short-video list. Binding a row shows its like state, avatar, nickname
 * and title, hides the follow controls, and sets up a looping Jzvd player that uses JZMediaExo and
 * a poster loaded through Coil. The comment button gets a ClickHandler built from this adapter and
 * the row's bean. Rows are diffed by ClassifyDiffCallback: identity is the id, contents are
 * whole-bean equality.
 */
package app.like;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.shotVideoProject.CustomMedia.JZMediaExo;
import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.like.video.CommentClickHandler;

import app.ui.binding.VideoItemBinding;

import app.ui2.ClickHandler;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

/**
 * 短视频适配器
 *
 */
public final class LikeVideoAdapter extends ListAdapter {
    /**
     * Comment callback, fixed once by the constructor's CommentClickHandler.
     */
    public final Function1<ClassifyContentBean, Unit> onCommentClick;
    /**
     * A single static diff callback shared by every adapter instance.
     */
    public static final ClassifyDiffCallback DIFF_CALLBACK = new ClassifyDiffCallback();

    public LikeVideoAdapter(CommentClickHandler onCommentClick) {
        super(DIFF_CALLBACK);
        this.onCommentClick = onCommentClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LikeViewHolder holder = (LikeViewHolder) viewHolder;
        ClassifyContentBean data = (ClassifyContentBean) getItem(position);
        // When getItem returns null, the recycled row keeps whatever it showed before.
        if (data != null) {
            VideoItemBinding binding = holder.binding;
            // is_like is an int flag: 1 shows the selected heart, and any other value shows the
            // normal one.
            if (data.is_like() == 1) {
                binding.likeImg.setImageResource(R.mipmap.ic_like_select);
            } else {
                binding.likeImg.setImageResource(R.drawable.ic_heart_normal);
            }
            // Follow controls are hidden on every row of this list.
            binding.followImg.setVisibility(View.GONE);
            binding.followedText.setVisibility(View.GONE);
            ShapeableImageView avatarImg = binding.avatarImg;
            String avatar = data.getAvatar();
            // Avatar loading is queued asynchronously, and the result is delivered to the avatar
            // view as its target.
            ImageLoader imageLoader = AppUtils.getImageLoader(avatarImg.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(avatarImg.getContext());
            builder.data(avatar);
            builder.target(avatarImg);
            imageLoader.enqueue(builder.build());
            binding.avatarName.setText(data.getNickname());
            binding.contentText.setText(data.getTitle());

            // 视频源
            JZDataSource dataSource = new JZDataSource(data.getContent_file());
            // looping makes the video restart at its end instead of stopping.
            dataSource.looping = true;
            JzvdStd videoplayer = binding.videoplayer;
            // SCREEN_NORMAL sets the player up inline in the row, with JZMediaExo as its media
            // engine.
            videoplayer.setUp(dataSource, Jzvd.SCREEN_NORMAL, JZMediaExo.class);
            ImageView posterView = videoplayer.posterImageView;
            // The poster is the first entry of list_images, so that list must hold at least one
            // entry or get(0) throws.
            Object poster = data.getList_images().get(0);
            ImageLoader posterLoader = AppUtils.getImageLoader(posterView.getContext());
            ImageRequest.Builder posterBuilder = new ImageRequest.Builder(posterView.getContext());
            posterBuilder.data(poster);
            posterBuilder.target(posterView);
            posterLoader.enqueue(posterBuilder.build());
            // The row offers no fullscreen button.
            videoplayer.fullscreenButton.setVisibility(View.GONE);

            // The ClickHandler receives this adapter and the bean bound right now, so a click acts
            // on this row's data.
            binding.btnComment.setOnClickListener(new ClickHandler(4, this, data));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VideoItemBinding binding = VideoItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent);
        return new LikeViewHolder(binding);
    }

    /**
     * 数据对比规则
     */
    private static final class ClassifyDiffCallback extends DiffUtil.ItemCallback {
        /**
         * DiffUtil only asks this for pairs already matched by id, so a changed field such as
         * is_like makes the row rebind.
         */
        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            ClassifyContentBean oldItem = (ClassifyContentBean) oldObject;
            ClassifyContentBean newItem = (ClassifyContentBean) newObject;
            // Contents compare whole beans through equals.
            return Intrinsics.areEqual(oldItem,
                    newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            ClassifyContentBean oldItem = (ClassifyContentBean) oldObject;
            ClassifyContentBean newItem = (ClassifyContentBean) newObject;
            // Items compare only the ids.
            return oldItem.getId() == newItem.getId();
        }
    }
}
