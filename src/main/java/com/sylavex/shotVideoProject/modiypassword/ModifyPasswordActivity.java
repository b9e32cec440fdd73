/*
 * Turns the shared registration layout into a password-change screen. createBinding inflates that
 * layout. init observes the view model's code-sending, code-checking and password results,
 * replaces the click handlers of the register and get-code texts, hides the agreement views and
 * swaps in the modify labels. The RegisterViewModel is created lazily through this activity's
 * store and default factory and is read through getModifyViewModel.
 */
package com.sylavex.shotVideoProject.modiypassword;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.sylavex.shotVideoProject.R;

import app.ui.actions.ActionClickListener;
import app.listener.BaseActivity;
import buttons.ButtonClickListener;
import app.ui.binding.RegisterActivityBinding;
import main.classify.ActivityEventRouter;
import main.classify.PageEventRouter;
import passwordobservers.CheckCodeResultObserver;
import passwordobservers.ModifyPasswordResultObserver;
import passwordobservers.SendCodeResultObserver;
import app.register.RegisterViewModel;
import app.ui2.FunctionObserver;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Reflection;

public final class ModifyPasswordActivity extends BaseActivity {

    public static final int PASSWORD_FLAG = 0;

    public String oldPassword = "";

    public String newPassword = "";

    public String confirmPassword = "";

    public final ViewModelLazy modifyViewModelLazy;

    @Override
    public final ViewBinding createBinding() {
        // Reuses the registration layout's binding, so every view touched in init comes from that
        // layout.
        return RegisterActivityBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public final void init() {
        // Set up password related listeners
        LiveData codeResult = getModifyViewModel().codeResult;
        // Each observer is given this activity and is registered with it as lifecycle owner, so
        // results arrive only while the screen is started.
        SendCodeResultObserver codeObserver = new SendCodeResultObserver(this);
        codeResult.observe(this, new FunctionObserver(codeObserver, 7));

        LiveData checkCodeResult = getModifyViewModel().checkCodeResult;
        CheckCodeResultObserver checkCodeObserver = new CheckCodeResultObserver(this);
        checkCodeResult.observe(this, new ActivityEventRouter(checkCodeObserver, 10));

        LiveData passwordResult = getModifyViewModel().passwordResult;
        ModifyPasswordResultObserver passwordObserver = new ModifyPasswordResultObserver(this);
        passwordResult.observe(this, new PageEventRouter(passwordObserver, 8));

        // Override button listener.
        RegisterActivityBinding binding = (RegisterActivityBinding) this.getBinding();
        // setOnClickListener keeps a single listener per view, so any listener set on this view
        // before init is discarded.
        binding.registerText.setOnClickListener(new ButtonClickListener(2, this));

        // Override get code button listener
        binding.getCodeText.setOnClickListener(new ActionClickListener(3, this));

        // Hide agreement views.
        // GONE rather than INVISIBLE, so the hidden agreement views take no space in the layout.
        binding.checkbox1.setVisibility(View.GONE);
        binding.readAgree.setVisibility(View.GONE);

        // Set up texts for modifying the password.
        // Replaces the register label from the shared layout with the modify label.
        binding.registerText.setText(this.getString(R.string.click_modify));

        // The heading view from the registration layout now shows the modify-password title.
        binding.welcomeRegister.setText(this.getString(R.string.modify_password2));
    }

    public final RegisterViewModel getModifyViewModel() {
        // Every call goes through the same ViewModelLazy, so all three LiveData observed in init
        // belong to one view model instance.
        return (RegisterViewModel) this.modifyViewModelLazy.getValue();
    }

    public ModifyPasswordActivity() {
        // Only the lazy holder is built here; the view model is created on the first
        // getModifyViewModel call.
        ModifyPasswordStoreProvider storeProvider = new ModifyPasswordStoreProvider(this);
        ModifyPasswordFactoryProvider factoryProvider = new ModifyPasswordFactoryProvider(this);
        this.modifyViewModelLazy = new ViewModelLazy(
              Reflection.getOrCreateKotlinClass(RegisterViewModel.class),
              storeProvider, factoryProvider);
    }

}
