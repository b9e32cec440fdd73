/*
 * Fragment that lists message types in a RecyclerView. The constructor sets up a lazily created
 * MessageListViewModel kept in this fragment's own ViewModelStore. createBinding inflates the
 * layout. setupViews wires the list, observes the view model's results through MessageListObserver
 * and starts a load with LoadMessageTypesTask. Each result with data becomes a new
 * MessageTypeAdapter that uses OpenMessageActivityAction as its click action.
 */
package app.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.listener.BaseFragment;

import app.ui2.FunctionObserver;

import com.sylavex.shotVideoProject.R;

import app.ui.binding.RecyclerLayoutBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;

public final class MessageListFragment extends BaseFragment {
    /**
     * Resolved on the first getValue. The store comes from ViewModelStoreProvider, so the instance
     * belongs to this fragment's store.
     */
    public final Lazy viewModel;
    /**
     * Set in setupViews and read by MessageListObserver when results arrive.
     */
    public RecyclerView recyclerView;
    public static final int defaultTypeIndex;

    static {
        defaultTypeIndex = 0;
    }

    public MessageListFragment() {
        super();
        final FragmentOwnerProvider owner = new FragmentOwnerProvider(this);
        // No factory is passed, so the lazy uses the default ViewModel factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MessageListViewModel.class), new ViewModelStoreProvider(owner), null);
    }

    /**
     * Fails fast with a NullPointerException that names the first required view that is missing,
     * checked in the order frameLayout, then recyclerView.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_message, viewGroup, false);

        // missingId holds the ID being checked so the exception names the missing view.
        // frameLayout is only checked and is not kept in the binding.
        int missingId = R.id.frameLayout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frameLayout);
        if (frameLayout != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                return new RecyclerLayoutBinding((ConstraintLayout) view, recyclerView);
            }
        }

        String string = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(string);
    }

    @Override
    public final void setupViews() {
        final ViewBinding viewBinding = this.binding;
        // Throws if the binding field is still null, so this must run after the binding exists.
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView recyclerView = ((RecyclerLayoutBinding) viewBinding).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        // Stored before the observer is registered, so a result delivered right away finds it set.
        this.recyclerView = recyclerView;
        final Lazy viewModel = this.viewModel;
        // The first getValue creates the view model if it has not been created yet.
        final LiveData resultLiveData = ((MessageListViewModel) viewModel.getValue()).resultLiveData;
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        MessageListObserver messageListObserver = new MessageListObserver(this);
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, so
        // setupViews can run again without piling up observers.
        resultLiveData.observe(viewLifecycleOwner, new FunctionObserver(messageListObserver, 6));
        final MessageListViewModel listViewModel = (MessageListViewModel) viewModel.getValue();
        // Any earlier load is cancelled before a new one starts, and only the newest is kept in
        // loadJob.
        Job loadJob = listViewModel.loadJob;
        if (loadJob != null) {
            loadJob.cancel((CancellationException) null);
        }
        listViewModel.loadJob = AppUtils.launch(AppUtils.viewModelScope(listViewModel), null, 0, new LoadMessageTypesTask(listViewModel, null), 3);
    }
}
