/*
 * Shows ClassifyContentBean items as cover cells and sends taps back to the owner through two
 * callbacks. DiffUtil matches items by id and compares contents with equals, so a resubmitted list
 * rebinds only the cells whose bean changed. Each bind queues a cover load on the loader from
 * AppUtils and sets new click listeners.
 */
package likelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ClassifyContentBean;

import app.util.AppUtils;

import coil.request.ImageRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;

/**
 * The grid of the user's videos: each cell shows the video's cover (its first image). Tapping a
 * cell passes its position to onItemClick; its delete button passes the post id to onDelete.
 */
public final class LikeVideoAdapter extends ListAdapter<ClassifyContentBean, LikeVideoAdapter.VideoHolder> {
    public final Function1<Integer, Unit> onItemClick;
    public final Function1<Integer, Unit> onDelete;

    /**
     * The raw Function1 parameters are stored as Function1<Integer, Unit>: onItemClick receives a
     * position and onDelete a post id.
     */
    public LikeVideoAdapter(Function1 onItemClick, Function1 onDelete) {
        super(new DiffUtil.ItemCallback<ClassifyContentBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull ClassifyContentBean oldItem, @NonNull ClassifyContentBean newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull ClassifyContentBean oldItem, @NonNull ClassifyContentBean newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.onItemClick = onItemClick;
        this.onDelete = onDelete;
    }

    /** One cell: the cover and the delete button. */
    public static final class VideoHolder extends RecyclerView.ViewHolder {
        public final ImageView coverImg;
        public final TextView btnDelete;

        public VideoHolder(View itemView, ImageView coverImg, TextView btnDelete) {
            super(itemView);
            this.coverImg = coverImg;
            this.btnDelete = btnDelete;
        }
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_like_video, parent, false);
        // id is overwritten before each lookup, so the exception names the first view not found:
        // with cover_img present and btn_delete missing, it names btn_delete.
        int id = R.id.cover_img;
        ImageView coverImg = ViewBindings.findChildViewById(view, id);
        if (coverImg != null) {
            id = R.id.btn_delete;
            TextView btnDelete = ViewBindings.findChildViewById(view, id);
            if (btnDelete != null) {
                return new VideoHolder(view, coverImg, btnDelete);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        ClassifyContentBean bean = getItem(position);
        // A bean with no images gives the request null data.
        Object cover = bean.getList_images().isEmpty() ? null : bean.getList_images().get(0);
        ImageRequest.Builder builder = new ImageRequest.Builder(holder.coverImg.getContext());
        builder.data(cover);
        builder.target(holder.coverImg);
        // The request targets the cell's ImageView and is queued, not awaited.
        AppUtils.getImageLoader(holder.coverImg.getContext()).enqueue(builder.build());
        // The position is read at click time, so a cell moved by a later list still opens itself.
        holder.itemView.setOnClickListener(v -> onItemClick.invoke(holder.getBindingAdapterPosition()));
        // Unlike the item click, delete uses the bean captured at bind time, so it sends the id of
        // the video this cell last showed.
        holder.btnDelete.setOnClickListener(v -> onDelete.invoke(bean.getId()));
    }
}
