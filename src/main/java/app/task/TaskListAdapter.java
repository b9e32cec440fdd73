/*
 * Shows tasks in a RecyclerView, diffing each submitted list by task id and bean equality. Each
 * row is inflated from item_task and bound to a TaskItemBinding whose four views are checked on
 * creation. The row is filled with an image request, title and remark. Its get-task button gets a
 * DispatchClickListener built from this adapter and that row's bean.
 */
package app.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.TaskBean;

import app.classify.DispatchClickListener;

import app.ui.binding.TaskItemBinding;


import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class TaskListAdapter extends ListAdapter {
    /**
     * Two rows are the same item when their ids match; the row is not rebound while the beans are
     * equal.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            TaskBean oldBean = (TaskBean) oldObject;
            TaskBean newBean = (TaskBean) newObject;
            Intrinsics.checkNotNullParameter(oldBean, "oldItem");
            Intrinsics.checkNotNullParameter(newBean, "newItem");
            // Identity is the id alone, so a task whose text or coin changes keeps its row and is
            // rebound, not removed and re-inserted.
            return oldBean.getId() == newBean.getId();
        }

        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            TaskBean oldBean = (TaskBean) oldObject;
            TaskBean newBean = (TaskBean) newObject;
            Intrinsics.checkNotNullParameter(oldBean, "oldItem");
            Intrinsics.checkNotNullParameter(newBean, "newItem");
            // Uses TaskBean's equals, so a row is rebound only when that comparison reports a
            // change.
            return Intrinsics.areEqual(oldBean, newBean);
        }
    };
    /**
     * Receives a tapped task's bean; TaskFragment supplies a TaskClickHandler here, which starts
     * the reward ad flow.
     */
    public final Function1<TaskBean, Unit> clickListener;

    public TaskListAdapter(TaskClickHandler taskClickHandler) {
        super(DIFF_CALLBACK);
        this.clickListener = taskClickHandler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TaskViewHolder taskViewHolder = (TaskViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(taskViewHolder, "holder");
        // getItem reads from the list last passed to submitList, so position indexes that list.
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "data");
        TaskBean taskBean = (TaskBean) item;
        TaskItemBinding taskItemBinding = taskViewHolder.binding;
        ImageView imageView = taskItemBinding.avatarImg;
        Intrinsics.checkNotNullExpressionValue(imageView, "avatarImg");
        String coin = taskBean.getCoin();
        // Coil enqueues the load asynchronously with the ImageView as target, replacing any
        // earlier request for that view when the row is rebound.
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
        requestBuilder.data(coin);
        requestBuilder.target(imageView);
        imageLoader.enqueue(requestBuilder.build());
        taskItemBinding.titleText.setText(taskBean.getTitle());
        taskItemBinding.messageText.setText(taskBean.getRemark());
        // A new listener is set on every bind, so a recycled row's button carries the bean now
        // shown, not the one bound before.
        taskItemBinding.btnGetTask.setOnClickListener(new DispatchClickListener(5, this, taskBean));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_task, viewGroup, false);
        // Tracks which lookup failed, so the exception names the first missing view; a layout
        // without messageText, for example, reports that id.
        int missingId = R.id.avatarImg;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.avatarImg);
        if (imageView != null) {
            missingId = R.id.btn_get_task;
            TextView btnGetTask = (TextView) ViewBindings.findChildViewById(view, R.id.btn_get_task);
            if (btnGetTask != null) {
                missingId = R.id.messageText;
                TextView messageText = (TextView) ViewBindings.findChildViewById(view, R.id.messageText);
                if (messageText != null) {
                    missingId = R.id.titleText;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
                    if (titleText != null) {
                        return new TaskViewHolder(new TaskItemBinding((ConstraintLayout) view, imageView, btnGetTask, messageText, titleText));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
