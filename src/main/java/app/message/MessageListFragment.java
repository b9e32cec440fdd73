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
    public final Lazy viewModel;
    public RecyclerView recyclerView;
    public static final int defaultTypeIndex;

    static {
        defaultTypeIndex = 0;
    }

    public MessageListFragment() {
        super();
        final FragmentOwnerProvider owner = new FragmentOwnerProvider(this);
        // The store comes from this fragment, so the view model survives view recreation but not
        // the fragment.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MessageListViewModel.class), new ViewModelStoreProvider(owner), null);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_message, viewGroup, false);

        // i holds the ID being checked so the exception names the missing view. frameLayout is
        // only checked and is not kept in the binding.
        int i = R.id.frameLayout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frameLayout);
        if (frameLayout != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
            if (recyclerView != null) {
                return new RecyclerLayoutBinding((ConstraintLayout) inflate, recyclerView);
            }
        }

        String string = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(string);
    }

    @Override
    public final void setupViews() {
        final ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView recyclerView = ((RecyclerLayoutBinding) viewBinding).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        // Stored so MessageListObserver can set a new adapter on each result.
        this.recyclerView = recyclerView;
        final Lazy viewModel = this.viewModel;
        final LiveData resultLiveData = ((MessageListViewModel) viewModel.getValue()).resultLiveData;
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        MessageListObserver messageListObserver = new MessageListObserver(this);
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, so
        // setupViews can run again without piling up observers.
        resultLiveData.observe(viewLifecycleOwner, new FunctionObserver(messageListObserver, 6));
        final MessageListViewModel value = (MessageListViewModel) viewModel.getValue();
        // Any earlier load is passed to d(null) before a new one starts, and only the newest is
        // kept in repository.
        Job coroutineJob = value.repository;
        if (coroutineJob != null) {
            coroutineJob.cancel((CancellationException) null);
        }
        value.repository = AppUtils.launch(AppUtils.viewModelScope(value), null, 0, new LoadMessageTypesTask(value, null), 3);
    }
}
