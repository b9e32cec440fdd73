/*
 * Shows a message list screen. createBinding checks that the layout holds the app bar and the
 * fragment container. init then stores the requested message type on the view model, titles the
 * toolbar and places a MessageListFragment in the container. The view model is created lazily from
 * this activity's store and default factory.
 */
package com.sylavex.shotVideoProject.message.system;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import com.sylavex.shotVideoProject.R;

import app.listener.BaseActivity;
import app.ui.binding.AppBarBinding;
import app.ui.binding.HeaderPanelBinding;
import message.detail.MessageListFragment;
import message.detail.MessageViewModel;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;


public final class MessageActivity extends BaseActivity {

    public static final int defaultIndex = 0;

    public final ViewModelLazy messageViewModel;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_message, null, false);
        // The id of the first missing required child is reported.
        int id = R.id.bar;
        // The bar is bound as a nested AppBarBinding, which the toolbar setup in init reads.
        View barView = ViewBindings.findChildViewById(view, R.id.bar);
        if (barView != null) {
            AppBarBinding barBinding = AppBarBinding.bind(barView);
            if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.containerFrameLayout) != null) {
                return new HeaderPanelBinding((ConstraintLayout) view, barBinding);
            }
            // Reached only when the bar exists but the container does not; if the bar is missing,
            // id stays R.id.bar.
            id = R.id.containerFrameLayout;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init() {
        MessageViewModel viewModel = (MessageViewModel) messageViewModel.getValue();
        // An intent without a message_type extra yields -1000, which the view model receives
        // unchanged.
        int messageType = getIntent().getIntExtra("message_type", -1000);
        viewModel.messageType = messageType;

        // checkNotNullExpressionValue throws, naming the given expression, if the view is null
        // before setupToolbar receives it.
        TextView titleText = ((HeaderPanelBinding) getBinding()).bar.title;
        Intrinsics.checkNotNullExpressionValue(titleText, "binding.bar.title");
        Toolbar toolbar = (Toolbar) ((HeaderPanelBinding) getBinding()).bar.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.bar.toolbar");
        this.setupToolbar("系统通知", titleText, toolbar, -1);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The container id was already checked in createBinding, so the fragment always has a
        // view to go into.
        fragmentTransaction.replace(
            /* containerViewId = */
            R.id.containerFrameLayout,
            /* fragment = */
            new MessageListFragment(),
            /* tag = */
            null
        );
        // commit schedules the transaction asynchronously, so the fragment is added on a later
        // pass of the main thread rather than before init returns.
        fragmentTransaction.commit();
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    /**
     * Only the lazy holder is built here; no view model exists until getValue is first called in
     * init.
     */
    public MessageActivity() {
        messageViewModel = new ViewModelLazy(
                /* viewModelClass = */ Reflection.getOrCreateKotlinClass(
                    MessageViewModel.class
                ),
                /* storeProducer = */  new MessageStoreProvider(this),
                /* factoryProducer = */ new MessageFactoryProvider(this)
        );
    }

}
