/*
 * Lets the user change their avatar, region, nickname and job, and save them. init wires three
 * buttons to click listeners built with this activity. It observes avatar-upload and save results
 * from an EditInfoViewModel and user info from a UserInfoViewModel, then asks the latter to fetch
 * user info. Both ViewModels are created lazily from their own store and factory providers. The
 * public string fields hold the form's working values, and showCityPicker builds a three-column
 * address picker whose choice goes to an AddressPickListener.
 */
package com.sylavex.shotVideoProject.usersetting.edit;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.shotVideoProject.R;

import app.citypicker.DisplayConstants;

import java.util.ArrayList;

import app.ui2.FunctionObserver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.viewmodel.UserInfoViewModel;

import app.ui.binding.EditInfoBinding;
import app.ui.binding.AppBarBinding;

import app.usersetting.edit.EditInfoViewModel;
import app.usersetting.edit.AvatarUploadHandler;
import app.usersetting.edit.UserDetailHandler;
import app.usersetting.edit.SaveResultHandler;

import app.ui.actions.ActionClickListener;
import app.click.ClickHandler;
import app.listener.ViewClickListener;
import app.listeners.ObserverAdapter;
import main.classify.PageEventRouter;
import app.listener.BaseActivity;

import listeners.AddressPickListener;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;

/**
 * 编辑用户信息页面，可修改头像、昵称、地区等信息
 */
public final class EditInfoActivity extends BaseActivity<EditInfoBinding> {
    public static final int DEFAULT_VALUE = 0;
    // 按需创建的 ViewModel
    public final ViewModelLazy editInfoViewModel;
    public final ViewModelLazy userInfoViewModel;
    /**
     * The constructor starts all these form fields as empty strings rather than null, so they can
     * be read before any user info has loaded.
     */
    public String nickname;
    public String region;
    public String job;
    public final String emptyText;
    public String tradeName;
    public String city;
    public String province;
    public String county;
    /**
     * What the save sends besides nickname, province, city and job (set from the loaded user
     * info, the avatar upload and the region picker).
     */
    public String avatar = "";
    public String username = "";
    public String bio = "";
    public String area = "";
    /**
     * Two independent lazy holders, each with its own store and factory providers. Neither
     * ViewModel exists until its getValue() is first called, which init does.
     */
    public EditInfoActivity(){
        this.editInfoViewModel=new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(EditInfoViewModel.class),new EditInfoStoreProvider(this),new EditInfoFactoryProvider(this));
        this.userInfoViewModel=new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(UserInfoViewModel.class),new UserInfoStoreProvider(this),new UserInfoFactoryProvider(this));
        this.nickname = "";
        this.region = "";
        this.job = "";
        this.emptyText = "";
        this.tradeName = "";
        this.city = "";
        this.province = "";
        this.county = "";
    }
    /** The EditInfoViewModel of the avatar upload and the save. */
    public final EditInfoViewModel getViewModel() {
        // ViewModelLazy caches its value, so this returns the same instance init observes; the
        // first call creates it.
        return (EditInfoViewModel) editInfoViewModel.getValue();
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }
    /**
     * Uses the same lookup pattern as the settings page. missingId tracks the view being checked,
     * and any null lookup breaks out to the exception that names it.
     */
    @Override
    public final EditInfoBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_edit_info, null, false);
        int missingId;
        // 逐个查找必需的子视图，缺失时抛出异常
        missing:
        {
            // These nine views (arrow_2, arrow_3, avatar_text, btn_nickname, btn_trade, img1,
            // nickname_text, region_text and trade_text) must exist in the layout but are only
            // checked, not kept in the binding.
            missingId = R.id.arrow_2;
            if ((ImageView) ViewBindings.findChildViewById(root, missingId) == null) {
                break missing;
            }
            missingId = R.id.arrow_3;
            if ((ImageView) ViewBindings.findChildViewById(root, missingId) == null) {
                break missing;
            }
            missingId = R.id.avatar_img;
            ShapeableImageView avatarImg = (ShapeableImageView) ViewBindings.findChildViewById(root, missingId);
            if (avatarImg == null) {
                break missing;
            }
            missingId = R.id.avatar_text;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) {
                break missing;
            }
            missingId = R.id.bar;
            View barView = ViewBindings.findChildViewById(root, missingId);
            if (barView == null) {
                break missing;
            }
            AppBarBinding bar = AppBarBinding.bind(barView);
            missingId = R.id.btn_avatar;
            ShapeableImageView btnAvatar = (ShapeableImageView) ViewBindings.findChildViewById(root, missingId);
            if (btnAvatar == null) {
                break missing;
            }
            missingId = R.id.btn_nickname;
            if ((ShapeableImageView) ViewBindings.findChildViewById(root, missingId) == null) {
                break missing;
            }
            missingId = R.id.btn_region;
            ShapeableImageView btnRegion = (ShapeableImageView) ViewBindings.findChildViewById(root, missingId);
            if (btnRegion == null) {
                break missing;
            }
            missingId = R.id.btn_save;
            TextView btnSave = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (btnSave == null) {
                break missing;
            }
            missingId = R.id.btn_trade;
            if ((ShapeableImageView) ViewBindings.findChildViewById(root, missingId) == null) {
                break missing;
            }
            missingId = R.id.img1;
            if ((ImageView) ViewBindings.findChildViewById(root, missingId) == null) {
                break missing;
            }
            missingId = R.id.job_edit;
            AppCompatEditText jobEdit = (AppCompatEditText) ViewBindings.findChildViewById(root, missingId);
            if (jobEdit == null) {
                break missing;
            }
            missingId = R.id.nickname_edit;
            AppCompatEditText nicknameEdit = (AppCompatEditText) ViewBindings.findChildViewById(root, missingId);
            if (nicknameEdit == null) {
                break missing;
            }
            missingId = R.id.nickname_text;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) {
                break missing;
            }
            missingId = R.id.region_show_text;
            TextView regionShowText = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (regionShowText == null) {
                break missing;
            }
            missingId = R.id.region_text;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) {
                break missing;
            }
            missingId = R.id.trade_text;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) {
                break missing;
            }
            // The root and eight views are passed on. The root must be a ConstraintLayout, or the
            // cast throws ClassCastException.
            return new EditInfoBinding((ConstraintLayout) root, avatarImg, bar, btnAvatar, btnRegion, btnSave,
                    jobEdit, nicknameEdit, regionShowText);
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void init() {
        String title = getString(R.string.edit_info);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.edit_info)");
        TextView titleTv = getBinding().bar.title;
        Intrinsics.checkNotNullExpressionValue(titleTv, "binding.bar.title");
        Toolbar toolbar = (Toolbar) getBinding().bar.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.bar.toolbar");
        setupToolbar(title, titleTv, toolbar, -1);


        // Only the avatar, region and save buttons get click listeners here. Nickname and job are
        // typed directly into their AppCompatEditText fields.
        getBinding().btnAvatar.setOnClickListener(new ActionClickListener(7, this));
        getBinding().btnRegion.setOnClickListener(new ClickHandler(9, this));
        getBinding().btnSave.setOnClickListener(new ViewClickListener(this, 8));

        //观察头像上传结果
        LiveData avatarResult = ((EditInfoViewModel) editInfoViewModel.getValue()).avatarResult;
        AvatarUploadHandler observerAvatar = new AvatarUploadHandler(this);
        // These observers are tied to this activity's lifecycle, so they fire only while it is at
        // least started and are dropped when it is destroyed. LiveData also delivers its latest
        // value on registration.
        avatarResult.observe(this, new PageEventRouter(observerAvatar, 19));

        //观察最新用户信息
        LiveData userInfoResult = ((UserInfoViewModel) userInfoViewModel.getValue()).userInfoResult;
        UserDetailHandler observerUserInfo = new UserDetailHandler(this);
        userInfoResult.observe(this, new ObserverAdapter(observerUserInfo, 18));

        //观察保存结果
        LiveData saveResult = ((EditInfoViewModel) editInfoViewModel.getValue()).saveResult;
        SaveResultHandler observerSave = new SaveResultHandler(this);
        // All three observers are registered before fetchUserInfo() below, so the fetched user
        // info reaches its observer as soon as it is posted.
        saveResult.observe(this, new FunctionObserver(observerSave, 16));

        ((UserInfoViewModel) userInfoViewModel.getValue()).fetchUserInfo();

    }

    /**
     * Builds and shows a new AddressPicker from the given provinces on every call. Selections go
     * to the AddressPickListener created with this activity.
     */
    public final void showCityPicker(ArrayList<Province> provinces) {
        // Logs the list's toString(), which includes every element.
        AppUtils.logDebug("showCityDialog:" + provinces);
        AddressPickListener addressListener = new AddressPickListener(7, this);
        AddressPicker addressPicker = new AddressPicker(this, provinces);
        addressPicker.setTextColor(-13487566);
        addressPicker.setDividerColor(-2302756);
        addressPicker.setAnimationStyle(R.style.bottomToTopAnim);
        addressPicker.setCancelTextColor(-6908266);
        addressPicker.setSubmitTextColor(-42888);
        addressPicker.setTopLineColor(-657931);
        addressPicker.setTopBackgroundColor(-657931);
        // Multiplies 250 by displayDensity and adds 0.5 before the int cast, so positive values
        // round to nearest. For example, 2.0 gives 500.5 → 500, and 2.75 gives 688.0 → 688.
        addressPicker.setHeight((int) ((250 * DisplayConstants.displayDensity) + 0.5f));
        addressPicker.setOffset(5);
        // Keeping the province and county columns visible gives three wheels, which matches the
        // three equal column weights set next.
        addressPicker.setHideProvince(false);
        addressPicker.setHideCounty(false);
        addressPicker.setColumnWeight(0.33333334f, 0.33333334f, 0.33333334f);
        // Sets the wheels' starting province, city and county before the listener is attached and
        // the picker is shown.
        addressPicker.setSelectedItem(TextUtils.isEmpty("") ? "北京市" : "",
                !TextUtils.isEmpty("") ? "" : "北京市", TextUtils.isEmpty("") ? "东城区" : "");
        addressPicker.setOnAddressPickListener(addressListener);
        // show() only displays the picker; the choice arrives later through the listener and is
        // not returned here.
        addressPicker.show();
    }

}
