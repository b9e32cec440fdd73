/*
 * Shows discovery posts in a RecyclerView list. The diff callback lets ListAdapter work out
 * changes between submitted lists, and onCreateViewHolder inflates the item layout and gathers its
 * views into a binding held by ItemViewHolder. onBindViewHolder then fills those views from the
 * post at that position. Binding loads the avatar and up to two post images through Coil, shows a
 * play icon and placeholder for videos, formats the counts and creation time, and attaches click
 * listeners that receive the adapter and the post. The callbacks and the delete-button flag are
 * fixed at construction and shared by every row.
 */
package discovery;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.classify.DetailClickListener;
import app.classify.DiscoveryClickListener;
import app.classify.DispatchClickListener;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ClassifyContentBean;


import app.ui.binding.ItemDiscoveryBinding;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import listener.ViewPostClickListener;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;

public final class DiscoveryAdapter extends ListAdapter {
    /**
     * One stateless diff callback, shared by every adapter instance and handed to the superclass.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();
    public final Function1<ClassifyContentBean, Unit> onItemClick;
    public final Function2<ClassifyContentBean, TextView, Unit> onTextClick;
    /**
     * When true, each bound row shows its delete button with a listener attached; the value never
     * changes after construction.
     */
    public final boolean showActionButton;
    public final Function1<Integer, Unit> onDeletePost;

    /**
     * Rows count as the same item when their ids match, so a post whose fields change keeps its
     * row and is rebound instead of being removed and inserted again.
     */
    public final static class DiffCallback extends DiffUtil.ItemCallback<ClassifyContentBean> {
        @Override
        public boolean areContentsTheSame(ClassifyContentBean oldItem, ClassifyContentBean newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents compare by equals, so a row is rebound only when the bean's equals reports
            // a difference.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(ClassifyContentBean oldItem, ClassifyContentBean newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getId() == newItem.getId();
        }
    }

    /**
     * Only onDeletePost is checked for null here; the other two callbacks are stored as given. The
     * casts only narrow the wildcard types for storage.
     */
    public DiscoveryAdapter(Function1<? super ClassifyContentBean, Unit> onItemClick, Function2<? super ClassifyContentBean, ? super TextView, Unit> onTextClick, boolean showActionButton, Function1<? super Integer, Unit> onDeletePost) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(onDeletePost, "onDeletePost");
        this.onItemClick = (Function1<ClassifyContentBean, Unit>) onItemClick;
        this.onTextClick = (Function2<ClassifyContentBean, TextView, Unit>) onTextClick;
        this.showActionButton = showActionButton;
        this.onDeletePost = (Function1<Integer, Unit>) onDeletePost;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated without attaching to the parent because the RecyclerView attaches it
        // itself.
        View itemView = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discovery, parent, false);
        // missingId is set to each id just before that id is looked up, so when a find returns
        // null the chain falls through holding the id of the first absent view.
        int missingId = R.id.avatar_img;
        ShapeableImageView avatarImg = (ShapeableImageView) ViewBindings.findChildViewById(itemView, R.id.avatar_img);
        if (avatarImg != null) {
            missingId = R.id.btn_delete;
            TextView btnDelete = (TextView) ViewBindings.findChildViewById(itemView, R.id.btn_delete);
            if (btnDelete != null) {
                missingId = R.id.btn_view;
                View btnView = ViewBindings.findChildViewById(itemView, R.id.btn_view);
                if (btnView != null) {
                    missingId = R.id.comment_text;
                    TextView commentText = (TextView) ViewBindings.findChildViewById(itemView, R.id.comment_text);
                    if (commentText != null) {
                        missingId = R.id.content_text;
                        TextView contentText = (TextView) ViewBindings.findChildViewById(itemView, R.id.content_text);
                        if (contentText != null) {
                            missingId = R.id.guideline;
                            // The guideline only has to exist; it is not passed into the binding.
                            if (((Guideline) ViewBindings.findChildViewById(itemView, R.id.guideline)) != null) {
                                missingId = R.id.ic_play;
                                ImageView icPlay = (ImageView) ViewBindings.findChildViewById(itemView, R.id.ic_play);
                                if (icPlay != null) {
                                    missingId = R.id.img_1;
                                    ShapeableImageView img1 = (ShapeableImageView) ViewBindings.findChildViewById(itemView, R.id.img_1);
                                    if (img1 != null) {
                                        missingId = R.id.img_2;
                                        ShapeableImageView img2 = (ShapeableImageView) ViewBindings.findChildViewById(itemView, R.id.img_2);
                                        if (img2 != null) {
                                            missingId = R.id.like_text;
                                            TextView likeText = (TextView) ViewBindings.findChildViewById(itemView, R.id.like_text);
                                            if (likeText != null) {
                                                missingId = R.id.look_num;
                                                TextView lookNum = (TextView) ViewBindings.findChildViewById(itemView, R.id.look_num);
                                                if (lookNum != null) {
                                                    missingId = R.id.name_text;
                                                    TextView nameText = (TextView) ViewBindings.findChildViewById(itemView, R.id.name_text);
                                                    if (nameText != null) {
                                                        missingId = R.id.time_text;
                                                        TextView timeText = (TextView) ViewBindings.findChildViewById(itemView, R.id.time_text);
                                                        if (timeText != null) {
                                                            // Built only after all thirteen lookups succeed; the
                                                            // root layout and twelve of the found views go into
                                                            // the binding.
                                                            ItemDiscoveryBinding binding = new ItemDiscoveryBinding((ConstraintLayout) itemView, avatarImg, btnDelete, btnView, commentText, contentText, icPlay, img1, img2, likeText, lookNum, nameText, timeText);
                                                            return new ItemViewHolder(binding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message gives that view's resource name so a
        // layout mismatch can be traced.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder, which only creates
        // ItemViewHolder.
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        // getItem reads from the list last submitted to the ListAdapter; a null entry leaves the
        // holder's views as they were.
        ClassifyContentBean item = (ClassifyContentBean) getItem(position);
        if (item != null) {
            // 过滤空值
            List<String> imageList = item.getList_images();
            // For images ["a", "", "b", "c"] this keeps ["a", "b", "c"]; only the filtered list
            // decides visibility and what gets loaded.
            List<String> nonEmptyImages = new ArrayList<>();
            for (String image : imageList) {
                if (!TextUtils.isEmpty(image)) {
                    nonEmptyImages.add(image);
                }
            }
            ItemDiscoveryBinding binding = holder.binding;
            Context context = binding.rootView.getContext();
            ShapeableImageView avatarImg = binding.avatarImg;
            Intrinsics.checkNotNullExpressionValue(avatarImg, "avatarImg");

            String avatar = item.getAvatar();
            // Each image is enqueued on the loader from AppUtils with the view as its target, so
            // it loads asynchronously and fills the view when done.
            ImageLoader imageLoader = AppUtils.getImageLoader(avatarImg.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(avatarImg.getContext());
            builder.data(avatar);
            builder.target(avatarImg);
            imageLoader.enqueue(builder.build());

            binding.nameText.setText(item.getNickname());

            binding.contentText.setText(item.getTitle());

            int size = nonEmptyImages.size();
            ShapeableImageView secondImage = binding.img2;
            ShapeableImageView firstImage = binding.img1;

            // Visibility of both image views is set on every bind, because a recycled holder may
            // still show a previous post's images.
            if (size == 0) {
                firstImage.setVisibility(View.GONE);
                secondImage.setVisibility(View.GONE);
            } else {
                firstImage.setVisibility(View.VISIBLE);
                // With one image only the first view is used; with two or more the first two are
                // loaded, so in the example above "c" is never shown.
                switch (size) {
                    case 1: {
                        secondImage.setVisibility(View.GONE);
                        Object firstData = nonEmptyImages.get(0);
                        ImageLoader firstLoader = AppUtils.getImageLoader(firstImage.getContext());
                        ImageRequest.Builder firstBuilder = new ImageRequest.Builder(firstImage.getContext());
                        firstBuilder.data(firstData);
                        firstBuilder.target(firstImage);
                        firstLoader.enqueue(firstBuilder.build());
                        break;
                    }
                    case 2: {
                        secondImage.setVisibility(View.VISIBLE);

                        Object firstData = nonEmptyImages.get(0);
                        ImageLoader firstLoader = AppUtils.getImageLoader(firstImage.getContext());
                        ImageRequest.Builder firstBuilder = new ImageRequest.Builder(firstImage.getContext());
                        firstBuilder.data(firstData);
                        firstBuilder.target(firstImage);
                        firstLoader.enqueue(firstBuilder.build());

                        Object secondData = nonEmptyImages.get(1);
                        ImageLoader secondLoader = AppUtils.getImageLoader(secondImage.getContext());
                        ImageRequest.Builder secondBuilder = new ImageRequest.Builder(secondImage.getContext());
                        secondBuilder.data(secondData);
                        secondBuilder.target(secondImage);
                        secondLoader.enqueue(secondBuilder.build());
                        break;
                    }
                    default: {
                        secondImage.setVisibility(View.VISIBLE);

                        Object firstData = nonEmptyImages.get(0);
                        ImageLoader firstLoader = AppUtils.getImageLoader(firstImage.getContext());
                        ImageRequest.Builder firstBuilder = new ImageRequest.Builder(firstImage.getContext());
                        firstBuilder.data(firstData);
                        firstBuilder.target(firstImage);
                        firstLoader.enqueue(firstBuilder.build());

                        Object secondData = nonEmptyImages.get(1);
                        ImageLoader secondLoader = AppUtils.getImageLoader(secondImage.getContext());
                        ImageRequest.Builder secondBuilder = new ImageRequest.Builder(secondImage.getContext());
                        secondBuilder.data(secondData);
                        secondBuilder.target(secondImage);
                        secondLoader.enqueue(secondBuilder.build());
                        break;
                    }
                }
            }

            // Runs after the switch because the empty case hid the first view; a video post with
            // no images gets that view shown again with a placeholder drawable.
            if (Intrinsics.areEqual(item.getType(), "video") && nonEmptyImages.isEmpty()) {
                firstImage.setVisibility(View.VISIBLE);

                Integer placeholder = R.drawable.placeholder_img;
                ImageLoader placeholderLoader = AppUtils.getImageLoader(firstImage.getContext());
                ImageRequest.Builder placeholderBuilder = new ImageRequest.Builder(firstImage.getContext());
                placeholderBuilder.data(placeholder);
                placeholderBuilder.target(firstImage);
                placeholderLoader.enqueue(placeholderBuilder.build());
            }

            // The play icon is set in both branches so a recycled row does not keep it from an
            // earlier video post.
            if (Intrinsics.areEqual(item.getType(), "video")) {
                binding.icPlay.setVisibility(View.VISIBLE);
            } else {
                binding.icPlay.setVisibility(View.GONE);
            }

            // Each count is boxed and formatted into its string resource using the row's context.
            String commentNum = context.getString(R.string.comment_num, Integer.valueOf(item.getComment_num()));
            TextView commentText = binding.commentText;
            commentText.setText(commentNum);

            String viewNum = context.getString(R.string.view_num, Integer.valueOf(item.getView_num()));
            binding.lookNum.setText(viewNum);

            String likeNum = context.getString(R.string.like_num, Integer.valueOf(item.getLike_num()));
            TextView likeText = binding.likeText;
            likeText.setText(likeNum);

            // createtime is in seconds; widening to long before multiplying by 1000 stops large
            // values overflowing, for example 3,000,000 seconds gives 3,000,000,000 ms, beyond the
            // int maximum.
            long millis = ((long) item.getCreatetime()) * 1000;
            Date date = new Date(millis);
            // The pattern formats in the device's default locale and time zone, and a new
            // formatter is created on each bind.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String time = sdf.format(date);
            Intrinsics.checkNotNullExpressionValue(time, "sdf.format(data)");
            // A non-empty city is placed in front with one space, giving the city, a space, then
            // the formatted time.
            if (!TextUtils.isEmpty(item.getCity())) {
                time = item.getCity() + " " + time;
            }
            binding.timeText.setText(time);

            // Any is_like value other than 0 shows the liked icon; the icon is drawn on the left
            // of the like text at its own size.
            int likeIcon = item.is_like() == 0 ? R.drawable.ic_like_normal : R.drawable.ic_do_like;
            likeText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, likeIcon),
                    null,
                    null,
                    null);

            // Each listener is given the adapter and this row's post; they are replaced on every
            // bind so a recycled row never acts on an older post.
            binding.btnView.setOnClickListener(new ViewPostClickListener(4, this, item));
            commentText.setOnClickListener(new DispatchClickListener(1, this, item));
            likeText.setOnClickListener(new DiscoveryClickListener(this, item, 1));

            // When the flag is false the delete button keeps its inflated visibility and gets no
            // listener; because the flag is fixed per adapter, all rows are handled alike.
            if (showActionButton) {
                View deleteButton = binding.btnDelete;
                deleteButton.setVisibility(View.VISIBLE);
                deleteButton.setOnClickListener(new DetailClickListener(1, this, item));
            }
        }
    }
}
