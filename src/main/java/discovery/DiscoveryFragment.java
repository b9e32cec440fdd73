/*
 * Shows one category of content as a pull-to-refresh list. The constructor stores the category in
 * the arguments and sets up lazy view models and a lazy adapter. setupViews binds the list,
 * attaches the refresh and load-more listeners, observes loading, list and like results, and asks
 * for page 1. pageNumber is shared with ListResultHandler, which replaces the list on page 1 and
 * appends on any other page. Item and like taps come back through function objects bound to this
 * fragment, and a BlackUserEvent on the event bus reloads from page 1.
 */
package discovery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.BaseFragment;
import app.listeners.ObserverAdapter;
import app.ui.binding.DiscoveryBinding;
import app.viewmodel.LikeViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sylavex.shotVideoProject.bean.ClassifyContentBean;


import kotlin.Lazy;

import androidx.viewbinding.ViewBinding;

import refresh.RefreshHandler;

import multilistener.MultiListenerHandler;

import main.classify.ActivityEventRouter;
import main.classify.PageEventRouter;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


import events.BlackUserEvent;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;

public final class DiscoveryFragment extends BaseFragment {
    /**
     * Category given by the no-argument constructor.
     */
    public static final int DEFAULT_TYPE;
    /**
     * Set by LikeClickFunction on each like tap and read by LikeResultHandler when the result
     * arrives; null until the first tap.
     */
    public TextView likeCountView;
    /**
     * LikeResultHandler throws if this is still null when a successful like result arrives.
     */
    public ClassifyContentBean currentItem;
    /**
     * Kept as given; setupViews reads the category from the arguments instead.
     */
    public final int contentType;
    public final ViewModelLazy viewModel;
    public final ViewModelLazy likeViewModel;
    public int pageNumber;
    /**
     * Created on first getValue; ListResultHandler reads its current list and submits new ones.
     */
    public final Lazy adapter;

    static {
        DEFAULT_TYPE = 0;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = layoutInflater.inflate(com.sylavex.shotVideoProject.R.layout.fragement_discovery_two, viewGroup, false);
        // missingId always holds the ID being looked up. If the recycler view is absent, the error
        // names recycler_view; if only the refresh layout is absent, it names refreshLayout.
        int missingId = com.sylavex.shotVideoProject.R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.recycler_view);
        if (recyclerView != null) {
            missingId = com.sylavex.shotVideoProject.R.id.refreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.refreshLayout);
            if (smartRefreshLayout != null) {
                return new DiscoveryBinding((FrameLayout) root, recyclerView, smartRefreshLayout);
            }
        }
        // getResourceName turns the missing ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void setupViews() {
        // Paired with the unregister in onDestroyView; registering again without it makes the
        // event bus throw.
        EventBus.getDefault().register(this);
        ((DiscoveryViewModel) this.viewModel.getValue()).classifyId = requireArguments().getInt("content_type");
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        DiscoveryBinding discoveryBinding = (DiscoveryBinding) viewBinding;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        RecyclerView recyclerView = discoveryBinding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter((DiscoveryAdapter) this.adapter.getValue());
        ViewBinding refreshBinding = this.binding;
        Intrinsics.checkNotNull(refreshBinding);
        RefreshHandler refreshHandler = new RefreshHandler(1, this);
        SmartRefreshLayout smartRefreshLayout = ((DiscoveryBinding) refreshBinding).refreshLayout;
        smartRefreshLayout.setOnLoadMoreListener(refreshHandler);
        smartRefreshLayout.setOnRefreshListener(new MultiListenerHandler(5, this));
        LiveData loading = ((LikeViewModel) this.likeViewModel.getValue()).loading;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        VisibilityHandler visibilityHandler = new VisibilityHandler(this);
        // The loading, list and like results are all observed with the view lifecycle owner.
        loading.observe(viewLifecycleOwner, new ActivityEventRouter(visibilityHandler, 7));
        LiveData classifyList = ((DiscoveryViewModel) this.viewModel.getValue()).classifyList;
        ListResultHandler listResultHandler = new ListResultHandler(this);
        classifyList.observe(getViewLifecycleOwner(), new PageEventRouter(listResultHandler, 5));
        LiveData likeResult = ((LikeViewModel) this.likeViewModel.getValue()).likeResult;
        LikeResultHandler likeResultHandler = new LikeResultHandler(this);
        likeResult.observe(getViewLifecycleOwner(), new ObserverAdapter(likeResultHandler, 4));
        // Resetting to 1 makes ListResultHandler replace the list. This matters when the view is
        // rebuilt while the lazy adapter still holds earlier items.
        this.pageNumber = 1;
        ((DiscoveryViewModel) this.viewModel.getValue()).fetchClassifyList(this.pageNumber);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBlackUserEvent(BlackUserEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        AppUtils.logDebug("onBlackUserEvent", "Sunday");
        this.pageNumber = 1;
        ((DiscoveryViewModel) this.viewModel.getValue()).fetchClassifyList(this.pageNumber);
    }

    /** The system re-creates the page through this one; the type then comes from the arguments. */
    public DiscoveryFragment() {
        this(DEFAULT_TYPE);
    }

    /**
     * The category goes into the arguments, which setupViews later reads.
     */
    public DiscoveryFragment(int contentType) {
        this.contentType = contentType;
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putInt("content_type", contentType);
        setArguments(arguments);
        DiscoveryFragmentOwnerProducer ownerProducer = new DiscoveryFragmentOwnerProducer(this);
        // Both view models are created on first getValue and kept in this fragment's own
        // ViewModelStore, since both producer chains return the fragment itself. The null factory
        // producer means the fragment's default factory is used.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DiscoveryViewModel.class), new DiscoveryFragmentViewModelStoreProducer(ownerProducer), null);
        likeViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LikeViewModel.class), new DiscoveryFragmentViewModelStoreSupplier(new DiscoveryFragmentProvider(this)), null);
        // Starts at 1 so the first list result replaces rather than appends.
        this.pageNumber = 1;
        // Builds the adapter on first use. Item taps go to ItemClickFunction and like taps to
        // LikeClickFunction, and both hold this fragment as their receiver.
        final class AdapterFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return new DiscoveryAdapter(new ItemClickFunction(DiscoveryFragment.this), new LikeClickFunction(DiscoveryFragment.this), false, NoOpIntConsumer.INSTANCE);
            }

            public AdapterFactory() {
                super(0);
            }
        }
        this.adapter = AppUtils.lazy(new AdapterFactory());
    }

    @Override
    public final void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
