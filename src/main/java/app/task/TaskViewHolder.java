/*
 * Holds one task row's view binding in its own typed field, so the adapter can reach the row's
 * views when binding data.
 */
package app.task;

import com.sylavex.shotVideoProject.bean.TaskBean;

import app.listener.BaseViewHolder;

import app.ui.binding.TaskItemBinding;

public final class TaskViewHolder extends BaseViewHolder<TaskItemBinding, TaskBean> {
    public final TaskItemBinding binding;

    public TaskViewHolder(TaskItemBinding taskItemBinding) {
        super(taskItemBinding);
        this.binding = taskItemBinding;
    }
}
