/*
 * Hosts the main screen: a bottom navigation bar over one fragment container, in which five tab
 * fragments are shown one at a time. init creates all five fragments but adds only the home
 * fragment. It then picks the navigation menu from a stored flag and attaches observers for the
 * classify and user info results before starting both requests. switchFragment hides the current
 * fragment and shows the target, adding the target to the container on its first visit. It also
 * pauses or resumes the visible page of the home pager. currentFragment is the state these two
 * methods share.
 */
package com.sylavex.shotVideoProject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.listener.BaseActivity;
import app.listener.BaseFragment;

import main.classify.ActivityEventRouter;
import main.classify.ClassifyViewModel;
import main.classify.GetClassifyBlock;
import main.classify.ClassifyListCacher;
import main.classify.PageEventRouter;
import main.classify.UserInfoHandler;

import create.CreateFragment;

import app.ui.binding.BottomNavBinding;
import databinding.ViewPagerBinding;

import home.HomeFragment;

import app.message.MessageListFragment;

import app.mine.MineFragment;

import app.task.TaskFragment;

import app.viewmodel.UserInfoViewModel;

import app.citypicker.AppContextHolder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;

/**
 * 主界面
 */
public final class MainActivity extends BaseActivity {
    public HomeFragment homeFragment;
    public MessageListFragment messageFragment;
    public CreateFragment createFragment;
    public TaskFragment taskFragment;
    public MineFragment mineFragment;
    /**
     * Fragment now visible in the container; set to homeFragment in init and changed afterwards
     * only by switchFragment, which hides it before showing the next one.
     */
    public Fragment currentFragment;
    public static final ArrayList cachedList = new ArrayList<>();

    /**
     * Created on the first getValue, which happens in init, and the same instance is returned
     * after that.
     */
    public final ViewModelLazy classifyViewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(ClassifyViewModel.class),
            new ClassifyStoreProvider(this),
            new ClassifyFactoryProvider(this));

    public final ViewModelLazy userInfoViewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(UserInfoViewModel.class),
            new UserInfoStoreProvider(this),
            new UserInfoFactoryProvider(this));

    /**
     * Fetched on the first getValue, which first happens in init; later calls return the same
     * manager.
     */
    public final Lazy fragmentManager = AppUtils.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return MainActivity.this.getSupportFragmentManager();
        }
    });

    @Override
    public final void init() {
        homeFragment = new HomeFragment();
        messageFragment = new MessageListFragment();
        taskFragment = new TaskFragment();
        createFragment = new CreateFragment();
        this.mineFragment = new MineFragment();

        FragmentManager manager = (FragmentManager) this.fragmentManager.getValue();
        FragmentTransaction transaction = manager.beginTransaction();
        // Only home is added here; the other four fragments stay out of the container until
        // switchFragment adds each one on its first selection.
        transaction.add(R.id.fragmentContainer, homeFragment, null);
        transaction.show(homeFragment);
        transaction.commit();
        currentFragment = homeFragment;
        String adStatus = AppContextHolder.context
                .getSharedPreferences("config", Context.MODE_PRIVATE)
                .getString("ad_status", "0");
        // Only "1" selects the ad menu; any other value, including the "0" default used when the
        // key is absent, selects the plain menu.
        if (Intrinsics.areEqual(adStatus, "1")) {
            ((BottomNavBinding) getBinding()).bottomNav.inflateMenu(R.menu.main_menu_ad);
        } else {
            ((BottomNavBinding) getBinding()).bottomNav.inflateMenu(R.menu.main_menu);
        }

        // 底部导航栏
        ((BottomNavBinding) getBinding()).bottomNav.setOnItemSelectedListener(new MainNavigationListener(this));

        ((ClassifyViewModel) classifyViewModel.getValue()).classifyResult.observe(this, new ActivityEventRouter(ClassifyListCacher.INSTANCE, 0));

        ((UserInfoViewModel) userInfoViewModel.getValue()).userInfoResult.observe(this, new PageEventRouter(UserInfoHandler.INSTANCE, 0));

        // 取消上一次请求后重新加载
        ClassifyViewModel classifyViewModel = (ClassifyViewModel) this.classifyViewModel.getValue();
        // Any earlier job gets cancel(null) before a new one replaces the field, so the field only ever
        // refers to the latest request. Both observers are attached before it starts.
        Job classifyJob = classifyViewModel.classifyJob;
        if (classifyJob != null) {
            classifyJob.cancel(null);
        }
        classifyViewModel.classifyJob = AppUtils.launch(AppUtils.viewModelScope(classifyViewModel), null, 0,
                new GetClassifyBlock(classifyViewModel, null), 3);
        ((UserInfoViewModel) userInfoViewModel.getValue()).fetchUserInfo();
    }

    /**
     * 切换Fragment
     */
    public final void switchFragment(BaseFragment targetFragment) {
        // This runs on every call, even when the target is already current, so selecting home
        // again calls onResume on its visible page again. It reads homeFragment.binding, so home's
        // view must exist by then. The page comes from the pager's current item: item 2 pauses or
        // resumes the third page.
        if (!(targetFragment instanceof HomeFragment)) {
            List currentPages = (List) this.homeFragment.pages.getValue();
            ViewBinding currentBinding = this.homeFragment.binding;
            ((BaseFragment) currentPages.get(((ViewPagerBinding) currentBinding).pager.getCurrentItem())).onPause();
        } else {
            List currentPages = (List) this.homeFragment.pages.getValue();
            ViewBinding currentBinding = this.homeFragment.binding;
            ((BaseFragment) currentPages.get(((ViewPagerBinding) currentBinding).pager.getCurrentItem())).onResume();
        }

        // When the target is already shown, nothing else happens.
        if (!Intrinsics.areEqual(this.currentFragment, targetFragment)) {
            FragmentManager manager = (FragmentManager) this.fragmentManager.getValue();
            FragmentTransaction ft = manager.beginTransaction();
            ft.hide(this.currentFragment);
            // currentFragment points at the target before commit() runs. The outgoing fragment was
            // already passed to hide().
            this.currentFragment = targetFragment;

            // Each fragment is added once, on its first visit, and later visits only show it, so
            // it stays in the container while hidden. Example: the first move from Home to Mine
            // hides home, adds mine and shows it; going back from Mine to Home only hides mine and
            // shows home.
            if (!targetFragment.isAdded()) {
                ft.add(R.id.fragmentContainer, targetFragment, null);
            }
            ft.show(targetFragment);
            ft.commit();
        }
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater inflater = getLayoutInflater();

        View inflate = inflater.inflate(R.layout.activity_main, null, false);
        // missingId holds the required child being checked, so the exception names the first one
        // not found: bottomNavigationView if it is absent, otherwise fragmentContainer.
        int missingId = R.id.bottomNavigationView;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(inflate, R.id.bottomNavigationView);
        if (bottomNavigationView != null) {
            missingId = R.id.fragmentContainer;
            // The container is only checked for presence; the binding keeps just the root and the
            // navigation view.
            if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.fragmentContainer)) != null) {
                return new BottomNavBinding((LinearLayout) inflate, bottomNavigationView);
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
