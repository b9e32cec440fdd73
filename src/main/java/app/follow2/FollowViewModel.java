package app.follow2;

import a9.q_2;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.r_2;

import com.sylavex.shotVideoProject.bean.UiResult;

import kotlinx.coroutines.flow.a0_2;

import q8.Intrinsics;

import x8.t1_2;

import y0.q2_2;
import y0.u1_2;
import y0.v1_2;
import y0.y0_2;

public final class FollowViewModel extends b0_2 {
    public t1_2 job;
    public final a0_2 pagingFlow;
    public final r_2<UiResult<String>> resultLiveData;


    /**
     * Builds the paging flow once per view model. Each paging source it uses comes from
     * PagingSourceFactory.
     */
    public FollowViewModel() {
        super();
        v1_2 config = new v1_2(20, 0, 50);
        PagingSourceFactory factory = PagingSourceFactory.INSTANCE;
        Intrinsics.f(factory, "pagingSourceFactory");
        y0_2 pager = new y0_2<>((Object) factory instanceof q2_2 ? new y0.t1_2(factory) : new u1_2(factory, null), null, config);
        x8.b0_2 scope = a0.b_2.n(this);
        // The pager's flow is shared in a scope taken from this view model.
        this.pagingFlow = q_2.a(pager.f, scope);
        // Holds no value until a result is posted.
        this.resultLiveData = new r_2<>();
    }
}
