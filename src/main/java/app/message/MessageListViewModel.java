package app.message;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.r_2;

import com.sylavex.shotVideoProject.bean.MessageType;
import com.sylavex.shotVideoProject.bean.UiResult;

import java.util.List;

import x8.t1_2;

public final class MessageListViewModel extends ViewModel {
    /**
     * Replaced by MessageListFragment.initView, which first calls d(null) on the previous value.
     */
    public t1_2 repository;
    public final r_2<UiResult<List<MessageType>>> resultLiveData = new r_2<>();
}
