/*
 * RecyclerView ListAdapter for the publish grid. It diffs ImageBean lists, inflates
 * item_publish_image for each cell, loads each bean's image through the app's Coil ImageLoader and
 * wires the taps to the two callbacks given at construction. A cell of type -1 hides its delete
 * button; every other cell shows it.
 */
package adapter;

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
import com.sylavex.shotVideoProject.bean.ImageBean;

import app.classify.DispatchClickListener;
import app.util.AppUtils;

import coil.request.ImageRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;

/**
 * The publish screens' grid: the add tile (type -1, a drawable id) and the picked pictures or
 * video (their paths). Tapping a cell passes it to onItemClick; a picked cell's delete button
 * passes it to onDeleteImage. The add tile has no delete button.
 */
public final class PublishAdapter extends ListAdapter<ImageBean, PublishAdapter.ImageHolder> {
    public final Function1<ImageBean, Unit> onItemClick;
    public final Function1<ImageBean, Unit> onDeleteImage;

    public PublishAdapter(Function1 onItemClick, Function1 onDeleteImage) {
        // Identity is the image value alone, so two beans with equal images count as the same item
        // and only their full equals decides whether the cell is redrawn.
        super(new DiffUtil.ItemCallback<ImageBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull ImageBean oldItem, @NonNull ImageBean newItem) {
                // oldItem.getImage() must not be null, or this equals call throws.
                return oldItem.getImage().equals(newItem.getImage());
            }

            @Override
            public boolean areContentsTheSame(@NonNull ImageBean oldItem, @NonNull ImageBean newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.onItemClick = onItemClick;
        this.onDeleteImage = onDeleteImage;
    }

    /** One cell: the image and its delete button. */
    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView img;
        public final TextView btnDelete;

        public ImageHolder(View itemView, ImageView img, TextView btnDelete) {
            super(itemView);
            this.img = img;
            this.btnDelete = btnDelete;
        }
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_image, parent, false);
        // id always holds the last id looked up, so if a view is missing the exception names that
        // view.
        int id = R.id.img;
        ImageView img = ViewBindings.findChildViewById(view, id);
        if (img != null) {
            id = R.id.btn_delete;
            TextView btnDelete = ViewBindings.findChildViewById(view, id);
            if (btnDelete != null) {
                return new ImageHolder(view, img, btnDelete);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        ImageBean bean = getItem(position);
        ImageRequest.Builder builder = new ImageRequest.Builder(holder.img.getContext());
        // The same data call takes either a resource id or a path, so the add tile and the picked
        // items load through one request.
        builder.data(bean.getImage());
        builder.target(holder.img);
        AppUtils.getImageLoader(holder.img.getContext()).enqueue(builder.build());
        // Visibility is set both ways on every bind because holders are recycled; otherwise a
        // reused add tile could keep a picked cell's button.
        holder.btnDelete.setVisibility(bean.getType() == -1 ? View.GONE : View.VISIBLE);
        // Both listeners are set again on each bind, so a tap always reports the bean bound now,
        // not one from an earlier position.
        holder.btnDelete.setOnClickListener(new DispatchClickListener(2, this, bean));
        holder.itemView.setOnClickListener(v -> onItemClick.invoke(bean));
    }
}
