/*
 * Shows the signed-in user's avatar, nickname and ID, read from AppConstants, and sends taps on
 * six views to one onClick. The edit and change-password taps open other activities. The two
 * policy rows open WebViewActivity with an address. Exit and account cancellation launch
 * coroutines on an AccountViewModel. That ViewModel is created lazily through ViewModelLazy, using
 * the store and factory providers in this package. init observes its logoutResult and
 * deleteUserResult LiveData for the lifetime of this activity.
 */
package com.sylavex.shotVideoProject.usersetting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.modiypassword.ModifyPasswordActivity;
import com.sylavex.shotVideoProject.usersetting.edit.EditInfoActivity;
import com.sylavex.shotVideoProject.webview.WebViewActivity;

import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.binding.AppBarBinding;
import app.ui.binding.UserSettingBinding;

import coil.request.ImageRequest;

import account.AccountViewModel;
import account.DeleteUserCoroutine;
import account.LogoutCoroutine;
import account.LogoutResultCallback;
import account.DeleteUserResultCallback;

import kotlinx.coroutines.Job;

import config.AppConstants;
import app.listener.BaseActivity;
import main.classify.PageEventRouter;
import app.listeners.ObserverAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;

/**
 * 用户设置页面，展示用户信息、修改密码、退出登录、账号注销及相关协议
 */
public final class UserSettingActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    // 按需创建的 ViewModel
    public final ViewModelLazy viewModel;

    /**
     * The constructor only sets up the lazy holder. AccountViewModel itself is obtained from the
     * activity's ViewModelStore on the first getValue(), so it cannot be read before the activity
     * is attached to its Application. The same instance is then returned across configuration
     * changes.
     */
    public UserSettingActivity() {
        this.viewModel= new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AccountViewModel.class),new ViewModelStoreProvider(this),new ViewModelFactoryProvider(this));
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    /**
     * Inflates without a parent, then looks up each required child in turn. missingId always holds
     * the ID being checked, so when a lookup returns null the break skips the return and the
     * exception names that exact view.
     */
    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_user_setting, null, false);
        int missingId;
        // 逐个查找必需的子视图，缺失时抛出异常
        missing:
        {
            missingId = R.id.avatar_img;
            ShapeableImageView avatarImg = (ShapeableImageView) ViewBindings.findChildViewById(root, missingId);
            if (avatarImg == null) {
                break missing;
            }
            missingId = R.id.bar;
            View barView = ViewBindings.findChildViewById(root, missingId);
            if (barView == null) {
                break missing;
            }
            AppBarBinding bar = AppBarBinding.bind(barView);
            missingId = R.id.btn_account_cancellation;
            TextView btnAccountCancellation = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (btnAccountCancellation == null) {
                break missing;
            }
            missingId = R.id.btn_edit;
            ImageView btnEdit = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (btnEdit == null) {
                break missing;
            }
            missingId = R.id.btn_exit;
            TextView btnExit = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (btnExit == null) {
                break missing;
            }
            // group1 and version_view are only checked for presence; they are not passed into the
            // binding.
            missingId = R.id.group1;
            if ((ShapeableImageView) ViewBindings.findChildViewById(root, missingId) == null) {
                break missing;
            }
            missingId = R.id.id;
            TextView id = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (id == null) {
                break missing;
            }
            missingId = R.id.modify_password;
            ShapeableImageView modifyPassword = (ShapeableImageView) ViewBindings.findChildViewById(root, missingId);
            if (modifyPassword == null) {
                break missing;
            }
            missingId = R.id.nickname;
            TextView nickname = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (nickname == null) {
                break missing;
            }
            missingId = R.id.privacy_policy_view;
            ShapeableImageView privacyPolicyView = (ShapeableImageView) ViewBindings.findChildViewById(root, missingId);
            if (privacyPolicyView == null) {
                break missing;
            }
            missingId = R.id.user_agreement_view;
            ShapeableImageView userAgreementView = (ShapeableImageView) ViewBindings.findChildViewById(root, missingId);
            if (userAgreementView == null) {
                break missing;
            }
            missingId = R.id.version_view;
            if ((ShapeableImageView) ViewBindings.findChildViewById(root, missingId) == null) {
                break missing;
            }
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new UserSettingBinding((ConstraintLayout) root, avatarImg, bar, btnAccountCancellation,
                    btnEdit, btnExit, id, modifyPassword, nickname, privacyPolicyView, userAgreementView);
        }
        // Reached only through a break. For example, if btn_exit is absent, missingId still holds
        // R.id.btn_exit and the message ends with its resource name in package:id/btn_exit form.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init() {
        final String tabTitle = getString(com.sylavex.shotVideoProject.R.string.user_setting);
        AppBarBinding appBar = ((UserSettingBinding) getBinding()).bar;
        // Each Intrinsics check throws NullPointerException naming the expression if the value is
        // null, so the failure happens here rather than inside setupToolbar.
        Intrinsics.checkNotNullExpressionValue(tabTitle, "getString(R.string.user_setting)");
        TextView titleText = appBar.title;
        Intrinsics.checkNotNullExpressionValue(titleText, "binding.bar.title");
        Toolbar toolbar = (Toolbar) appBar.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.bar.toolbar");
        this.setupToolbar(tabTitle, titleText, toolbar, -1);
        //  加载头像图片
        ShapeableImageView avatarImg = ((UserSettingBinding)this.getBinding()).avatarImg;
        Intrinsics.checkNotNullExpressionValue(avatarImg, "binding.avatarImg");
        // The avatar is the one the last user-info load stored, so it does not change after an
        // edit on this page.
        String imageUrl = AppConstants.avatar;
        // Coil's enqueue loads asynchronously, and the request's target makes Coil set the image
        // into avatarImg when it arrives. The loader and the request both use the view's context.
        ImageLoader imageLoader = AppUtils.getImageLoader(avatarImg.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(avatarImg.getContext());
        request.data(imageUrl);
        request.target(avatarImg);
        imageLoader.enqueue(request.build());

        ((UserSettingBinding)this.getBinding()).nickname.setText(AppConstants.nickname);
        ((UserSettingBinding)this.getBinding()).id.setText(this.getString(R.string.id, AppConstants.userId));
        ((UserSettingBinding)this.getBinding()).privacyPolicyView.setOnClickListener(this);
        ((UserSettingBinding)this.getBinding()).userAgreementView.setOnClickListener(this);
        ((UserSettingBinding)this.getBinding()).btnExit.setOnClickListener(this);
        ((UserSettingBinding)this.getBinding()).modifyPassword.setOnClickListener(this);
        ((UserSettingBinding)this.getBinding()).btnAccountCancellation.setOnClickListener(this);
        ((UserSettingBinding)this.getBinding()).btnEdit.setOnClickListener(this);
        // 观察退出登录与注销的结果
        LiveData liveData = ((AccountViewModel)this.viewModel.getValue()).logoutResult;
        // Each observe call uses this activity as LifecycleOwner, so callbacks run only while it
        // is at least started and are removed when it is destroyed. The getValue() just above is
        // where AccountViewModel is first created.
        LogoutResultCallback logoutResultCallback = new LogoutResultCallback(this);
        liveData.observe(this, new PageEventRouter(logoutResultCallback, 18));
        liveData = ((AccountViewModel)this.viewModel.getValue()).deleteUserResult;
        DeleteUserResultCallback deleteUserResultCallback = new DeleteUserResultCallback(this);
        liveData.observe(this, new ObserverAdapter(deleteUserResultCallback, 17));


    }



    @Override
    public void onClick(View view) {
        // Throws NullPointerException for a null view before any branch runs.
        Intrinsics.checkNotNullParameter(view, "view");
        Intent intent;
        // IDs other than the six registered in init fall to default and do nothing.
        switch (view.getId()) {
            case R.id.modify_password:
                intent = new Intent(this, ModifyPasswordActivity.class);
                this.startActivity(intent);
                break;
            case R.id.btn_exit:
                AccountViewModel viewModel = (AccountViewModel) this.viewModel.getValue();
                // Cancelling any earlier logoutJob first means repeated taps leave only the newest
                // logout coroutine running. The new Job is stored back on the retained ViewModel,
                // so a later tap can find and cancel it.
                Job job = viewModel.logoutJob;
                if (job != null) {
                    job.cancel(null);
                }
                viewModel.logoutJob = AppUtils.launch(AppUtils.viewModelScope(viewModel), null, 0, new LogoutCoroutine(viewModel,null), 3);
                break;
            case R.id.btn_account_cancellation:
                AccountViewModel accountViewModel = (AccountViewModel) this.viewModel.getValue();
                // Unlike logout, this Job is not kept, so each tap starts another
                // DeleteUserCoroutine and earlier ones are not cancelled.
                AppUtils.launch(AppUtils.viewModelScope(accountViewModel), null, 0, new DeleteUserCoroutine(accountViewModel,null), 3);
                break;
            case R.id.btn_edit:
                intent = new Intent(this, EditInfoActivity.class);
                this.startActivity(intent);
                break;
            case R.id.user_agreement_view:
                intent = new Intent(this, WebViewActivity.class);
                // WebViewActivity receives the page address as the "url" extra. The privacy branch
                // below differs only in which AppConstants address it sends.
                intent.putExtra("url", AppConstants.agreementUrl);
                this.startActivity(intent);
                break;
            case R.id.privacy_policy_view:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", AppConstants.privacyPolicyUrl);
                this.startActivity(intent);
                break;
            default:
                break;
        }

    }
}
