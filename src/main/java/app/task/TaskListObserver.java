/*
 * Passes each successful task-list result to the fragment's adapter via submitList, which diffs it
 * against the current rows. A result without a success list leaves the rows unchanged.
 */
package app.task;

import com.sylavex.shotVideoProject.bean.UiResult;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TaskListObserver extends Lambda implements Function1 {
    public final TaskFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        List list = (List) ((UiResult) obj).getSuccess();
        if (list != null) {
            ((TaskListAdapter) this.fragment.adapter.getValue()).submitList(list);
        }
        return Unit.INSTANCE;
    }

    public TaskListObserver(TaskFragment taskFragment) {
        super(1);
        this.fragment = taskFragment;
    }
}
