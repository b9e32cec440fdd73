/*
 * Shows the list of users being followed, with a follow button on each row. The constructor sets
 * up a lazy FollowViewModel and a lazy FollowAdapter whose click callback is a FollowClickHandler.
 * init sets the toolbar, observes the view model's results, attaches the adapter and its
 * load-state listener, and then launches InitDataCoroutine. clickedTextView and selectedFollow are
 * state shared with FollowClickHandler, which overwrites them on every click.
 */
package com.sylavex.shotVideoProject.myfollow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.follow2.FollowAdapter;
import app.follow2.FollowToggleCallback;
import app.follow2.FollowViewModel;
import app.follow2.InitDataCoroutine;
import app.listener.BaseActivity;
import app.listener.LoadErrorToast;
import app.ui.binding.ActivityMyFollowBinding;
import app.ui.binding.AppBarBinding;

import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.FollowBean;
import com.sylavex.shotVideoProject.view.FreeTextView;

import app.ui2.FunctionObserver;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;


public final class MyFollowActivity extends BaseActivity {
    public static final int $stable;
    /**
     * Created on the first getValue and kept in this activity's ViewModelStore. FollowClickHandler
     * stores its follow jobs on this view model.
     */
    public final ViewModelLazy followViewModel;
    /**
     * The button from the most recent follow click. It is null until the first click.
     */
    public FreeTextView clickedTextView;
    public FollowBean selectedFollow;
    /**
     * Built on the first getValue in init. The same instance is then reused for setAdapter and
     * addLoadStateListener.
     */
    public final Lazy followAdapter;

    static {
        $stable = 0;
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_my_follow, null, false);
        // id starts as the bar's ID, and a missing RecyclerView replaces it. The throw below
        // therefore names whichever required view was not found.
        int id = R.id.bar;
        View barView = ViewBindings.findChildViewById(view, R.id.bar);
        if (barView != null) {
            AppBarBinding bar = AppBarBinding.bind(barView);
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                // This is reached only when both the bar and the RecyclerView exist. The root must
                // be a LinearLayout for the cast to succeed.
                return new ActivityMyFollowBinding((LinearLayout) view, bar, recyclerView);
            }
            id = R.id.recyclerView;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init() {
        String string = getString(R.string.my_follow);
        Intrinsics.checkNotNullExpressionValue(string,"getString(R.string.my_follow)");
        TextView titleText = ((ActivityMyFollowBinding) getBinding()).bar.title;
        Intrinsics.checkNotNullExpressionValue(titleText,"binding.bar.title");
        Toolbar toolbar = (Toolbar) ((ActivityMyFollowBinding) getBinding()).bar.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar,"binding.bar.toolbar");
        setupToolbar(string,titleText,toolbar,-1);
        // The result observer is attached before the list is shown, so no click can finish before
        // FollowToggleCallback is listening.
        LiveData resultLiveData = ((FollowViewModel) followViewModel.getValue()).resultLiveData;
        FollowToggleCallback followToggleCallback = new FollowToggleCallback(this);
        resultLiveData.observe(this,new FunctionObserver(followToggleCallback,9));
        ActivityMyFollowBinding binding = (ActivityMyFollowBinding) getBinding();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter((FollowAdapter)followAdapter.getValue());
        ((FollowAdapter)followAdapter.getValue()).addLoadStateListener(new LoadErrorToast(this));
        // Loading starts last, after the adapter and observers are in place. The coroutine runs in
        // this activity's lifecycle scope, not the view model's scope.
        AppUtils.launch(AppUtils.getLifecycleScope(this),null,0,new InitDataCoroutine(this,null),3);
    }

    /**
     * Only lazy holders are built here. The view model and adapter are created when init first
     * reads them.
     */
    public MyFollowActivity(){
        super();
        ActivityFactoryProvider factoryProvider = new ActivityFactoryProvider(this);
        this.followViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(FollowViewModel.class),new ActivityStoreProvider(this),factoryProvider);
        final class AdapterFactory extends Lambda implements Function0 {
            public AdapterFactory(){
                super(0);
            }
            @Override
            public final Object invoke() {
                // The handler's receiver is this activity, so each follow click writes back into
                // this activity's fields.
                return new FollowAdapter(new FollowClickHandler(MyFollowActivity.this));
            }
        }
        this.followAdapter = AppUtils.lazy(new AdapterFactory());
    }
}
