/*
 * Shows a paged list of follow entries in a RecyclerView, with Paging's PagingDataAdapter
 * supplying items and diffCallback deciding which rows changed. Each bean's id doubles as its view
 * type: onCreateViewHolder turns type -1000 into an EmptyViewHolder over item_empty and any other
 * type into a FollowViewHolder over item_follow. onBindViewHolder fills only FollowViewHolder
 * rows. It loads the avatar with Coil, styles the follow button from isFollow, and attaches a
 * DetailClickListener built with this adapter and the bean. AppContextHolder.context must be set
 * before any follow row binds.
 */
package app.follow2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import android.view.LayoutInflater;
import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.FollowBean;
import com.sylavex.shotVideoProject.myfollow.FollowClickHandler;
import com.sylavex.shotVideoProject.view.FreeTextView;

import app.citypicker.AppContextHolder;
import app.classify.DetailClickListener;
import app.ui.binding.ItemFollowBinding;
import app.ui.binding.LinearRootBinding;
import kotlin.Unit;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.functions.Function2;
import androidx.paging.PagingDataAdapter;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FollowAdapter extends PagingDataAdapter<FollowBean, RecyclerView.ViewHolder> {

    /**
     * The constructor fills this from a FollowClickHandler, so that handler must implement this
     * two-argument function type taking the button and its bean.
     */
    public final Function2<FreeTextView, FollowBean, Unit> followClickListener;

    public FollowAdapter(FollowClickHandler followClickListener) {
        super(diffCallback);
        this.followClickListener = followClickListener;
    }

    /**
     * Contents match only when two beans are fully equal; items match when their ids match, so an id must
     * stay fixed for one follow entry.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        // Intrinsics.areEqual is a null-safe equals call, so whether a row rebinds depends
        // entirely on FollowBean's own equals.
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            FollowBean oldBean = (FollowBean) oldItem;
            FollowBean newBean = (FollowBean) newItem;
            Intrinsics.checkNotNullParameter(oldBean, "oldItem");
            Intrinsics.checkNotNullParameter(newBean, "newItem");
            return Intrinsics.areEqual(oldBean, newBean);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            FollowBean oldBean = (FollowBean) oldItem;
            FollowBean newBean = (FollowBean) newItem;
            Intrinsics.checkNotNullParameter(oldBean, "oldItem");
            Intrinsics.checkNotNullParameter(newBean, "newItem");
            // Ids are compared as ints, so beans sharing an id count as the same row even when
            // other fields differ, and DiffUtil then asks areContentsTheSame whether to rebind it.
            return oldBean.getId() == newBean.getId();
        }
    };

    /**
     * The bean id itself becomes the view type, which is how a bean whose id is -1000 reaches the
     * empty layout. If getItem returns null for this position, checkNotNull throws.
     */
    @Override
    public final int getItemViewType(int position) {
        Object item = this.getItem(position);
        Intrinsics.checkNotNull(item);
        return ((FollowBean) item).getId();
    }

    /**
     * Rows are inflated with attachToRoot false because RecyclerView attaches them itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View type -1000 stands for the empty placeholder item
        if (viewType == -1000) {
            View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty, parent, false);
            if (emptyView == null) {
                throw new NullPointerException("rootView");
            }
            // The empty layout's root must be a LinearLayout, or this cast throws
            // ClassCastException.
            LinearRootBinding linearRootBinding = new LinearRootBinding((LinearLayout) emptyView);
            return new EmptyViewHolder(linearRootBinding);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow, parent, false);
        // missingId is advanced just before each lookup, so the exception below names the child
        // that was absent. For example, a layout without followText fails with the resource name
        // of R.id.followText.
        int missingId = R.id.avatarImg;
        ShapeableImageView avatarImg = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.avatarImg);
        if (avatarImg != null) {
            missingId = R.id.avatarName;
            TextView avatarName = (TextView) ViewBindings.findChildViewById(view, R.id.avatarName);
            if (avatarName != null) {
                missingId = R.id.followText;
                FreeTextView followText = (FreeTextView) ViewBindings.findChildViewById(view, R.id.followText);
                if (followText != null) {
                    missingId = R.id.itemBg;
                    if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.itemBg) != null) {
                        ItemFollowBinding binding = new ItemFollowBinding((ConstraintLayout) view, avatarImg, avatarName, followText);
                        return new FollowViewHolder(binding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        if (holder instanceof FollowViewHolder) {
            FollowBean item = (FollowBean) this.getItem(position);
            // A null item, which Paging can return for an unloaded position, leaves the row as it
            // was.
            if (item == null) return;

            FollowViewHolder followViewHolder = (FollowViewHolder) holder;
            ItemFollowBinding binding = followViewHolder.binding;

            ShapeableImageView img = binding.avatarImg;
            Intrinsics.checkNotNullExpressionValue(img, "avatarImg");
            String url = item.getAvatar();
            // enqueue loads asynchronously and Coil writes the result into img itself, so binding
            // returns before the avatar appears.
            ImageLoader imageLoader = AppUtils.getImageLoader(img.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(img.getContext());
            builder.data(url);
            builder.target(img);
            imageLoader.enqueue(builder.build());

            binding.avatarName.setText(item.getNickname());
            // isFollow 0 shows the followed label in color_666 on gray, and any other value shows
            // the follow label in white on red. FollowToggleCallback applies the same pairs when
            // it flips the value, so both places must change together.
            if (item.isFollow() == 0) {
                Context appContext = AppContextHolder.context;
                // If AppContextHolder.context is not yet set, this throws
                // UninitializedPropertyAccessException.
                if (appContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                binding.followText.setText(appContext.getString(R.string.followed));
                binding.followText.setTextColor(AppUtils.getColor(binding.rootView.getContext(), R.color.color_666));
                binding.followText.setBackgroundColor(AppUtils.getColor(binding.rootView.getContext(), R.color.gray));
            } else {
                Context appContext = AppContextHolder.context;
                if (appContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                binding.followText.setText(appContext.getString(R.string.follow));
                binding.followText.setTextColor(AppUtils.getColor(binding.rootView.getContext(), com.sylavex.shotVideoProject.R.color.white));
                binding.followText.setBackgroundColor(AppUtils.getColor(binding.rootView.getContext(), R.color.red));
            }
            // A fresh listener is attached on every bind, so a recycled row reports the bean it
            // currently shows.
            binding.followText.setOnClickListener(new DetailClickListener(4, this, item));

        }
    }
}
