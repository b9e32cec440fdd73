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
import passwordobservers.ModifyPasswordLiveDataObserverOne;
import passwordobservers.ModifyPasswordLiveDataObserverThree;
import passwordobservers.ModifyPasswordLiveDataObserverTwo;
import app.register.RegisterViewModel;
import app.ui2.FunctionObserver;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Reflection;

/**
 * Password change screen. It reuses the register layout and RegisterViewModel, hiding the
 * agreement views and relabelling the button and header for this purpose.
 */
public final class ModifyPasswordActivity extends BaseActivity {

    public static final int PASSWORD_FLAG = 0;

    /**
     * The three password fields start as empty strings rather than null.
     */
    public String oldPassword = "";

    public String newPassword = "";

    public String confirmPassword = "";

    public final ViewModelLazy modifyViewModel$delegate;

    @Override
    public final ViewBinding createBinding() {
        RegisterActivityBinding result = RegisterActivityBinding.inflate(this.getLayoutInflater());
        return (ViewBinding)result;
    }

    @Override
    public final void init() {
        // Set up password related listeners
        LiveData resultFour = getModifyViewModel().codeResult;
        ModifyPasswordLiveDataObserverOne observerOne = new ModifyPasswordLiveDataObserverOne(this);
        resultFour.observe(this, new FunctionObserver(observerOne, 7));

        LiveData resultFive = getModifyViewModel().checkCodeResult;
        ModifyPasswordLiveDataObserverTwo observerTwo = new ModifyPasswordLiveDataObserverTwo(this);
        resultFive.observe(this, new ActivityEventRouter(observerTwo, 10));

        LiveData resultSix = getModifyViewModel().passwordResult;
        ModifyPasswordLiveDataObserverThree observerThree = new ModifyPasswordLiveDataObserverThree(this);
        resultSix.observe(this, new PageEventRouter(observerThree, 8));

        // Override button listener.
        RegisterActivityBinding binding = (RegisterActivityBinding) this.getBinding();
        binding.registerText.setOnClickListener(new ButtonClickListener(2, this));

        // Override get code button listener
        RegisterActivityBinding binding1 = (RegisterActivityBinding) this.getBinding();
        binding1.getCodeText.setOnClickListener(new ActionClickListener(3, this));

        // Hide agreement views.
        RegisterActivityBinding binding2 = (RegisterActivityBinding) this.getBinding();
        // GONE rather than INVISIBLE, so the hidden agreement views take no space in the layout.
        binding2.checkbox1.setVisibility(View.GONE);
        RegisterActivityBinding binding3 = (RegisterActivityBinding) this.getBinding();
        binding3.readAgree.setVisibility(View.GONE);

        // Set up texts for modifying the password.
        RegisterActivityBinding binding4 = (RegisterActivityBinding) this.getBinding();
        // Replaces the register label from the shared layout with the modify label.
        String text1 = this.getString(R.string.click_modify);
        binding4.registerText.setText(text1);

        RegisterActivityBinding binding5 = (RegisterActivityBinding) this.getBinding();
        String text2 = this.getString(R.string.modify_password2);
        binding5.welcomeRegister.setText(text2);
    }

    /**
     * Every call goes through the lazy. The first call creates the view model, and later calls
     * return that same instance.
     */
    public final RegisterViewModel getModifyViewModel() {
        return (RegisterViewModel) this.modifyViewModel$delegate.getValue();
    }

    /**
     * The providers only capture this activity. The store is not read until the first getValue,
     * because an activity cannot give out its ViewModelStore before it is attached to the
     * application.
     */
    public ModifyPasswordActivity() {
        ModifyPasswordStoreProvider storeProvider = new ModifyPasswordStoreProvider(this);
        ModifyPasswordFactoryProvider factoryProvider = new ModifyPasswordFactoryProvider(this);
        this.modifyViewModel$delegate = new ViewModelLazy(
              Reflection.getOrCreateKotlinClass(RegisterViewModel.class),
              storeProvider, factoryProvider);
    }

}
