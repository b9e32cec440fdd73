/*
 * Shows the account-binding screen. createBinding inflates the layout, verifies each required
 * child and wraps the root, the shared app bar and the bindAliPayImg and bindWeixinImg image views
 * in a BindAccountBinding. init then titles the toolbar and gives each of those two images its own
 * click listener. A missing view ends binding with a NullPointerException that names its resource
 * id.
 */
package com.sylavex.shotVideoProject.bindaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavex.shotVideoProject.R;

import app.ui.actions.ActionClickListener;
import auth.ViewClickListener;
import app.listener.BaseActivity;
import app.ui.binding.AppBarBinding;
import app.ui.binding.BindAccountBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class BindAccountActivity extends BaseActivity {

    public static final int defaultCode = 0;

    // 加载布局并绑定必需的视图，缺少时抛出异常
    @Override
    public final ViewBinding createBinding() {
        // No parent is passed, so the root view is returned as is; the layout root must be a
        // ConstraintLayout for the cast at the return.
        View view = getLayoutInflater().inflate(R.layout.activity_bind_account, null, false);
        // missingId is set before the alipayImg, alipayText and bar checks, and after that in each
        // else branch. So the exception always names the first id whose lookup gave null.
        int missingId = R.id.alipayImg;
        if (ViewBindings.findChildViewById(view, R.id.alipayImg) != null) {
            missingId = R.id.alipayText;
            if (ViewBindings.findChildViewById(view, R.id.alipayText) != null) {
                missingId = R.id.bar;
                View barView = ViewBindings.findChildViewById(view, R.id.bar);
                if (barView != null) {
                    AppBarBinding barBinding = AppBarBinding.bind(barView);
                    // bindAliPay, bindAliPayText, bindWeixin and bindWeixinText must exist, but
                    // only the two image views and the app bar are stored in the binding.
                    if (ViewBindings.findChildViewById(view, R.id.bindAliPay) != null) {
                        ImageView bindAliPayImg = (ImageView) ViewBindings.findChildViewById(view, R.id.bindAliPayImg);
                        if (bindAliPayImg != null) {
                            if (ViewBindings.findChildViewById(view, R.id.bindAliPayText) != null) {
                                if (ViewBindings.findChildViewById(view, R.id.bindWeixin) != null) {
                                    ImageView bindWeixinImg = (ImageView) ViewBindings.findChildViewById(view, R.id.bindWeixinImg);
                                    if (bindWeixinImg != null) {
                                        if (ViewBindings.findChildViewById(view, R.id.bindWeixinText) != null) {
                                            return new BindAccountBinding((ConstraintLayout) view, barBinding, bindAliPayImg, bindWeixinImg);
                                        }
                                        missingId = R.id.bindWeixinText;
                                    } else {
                                        missingId = R.id.bindWeixinImg;
                                    }
                                } else {
                                    missingId = R.id.bindWeixin;
                                }
                            } else {
                                missingId = R.id.bindAliPayText;
                            }
                        } else {
                            missingId = R.id.bindAliPayImg;
                        }
                    } else {
                        missingId = R.id.bindAliPay;
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isFullScreen() {
        // Reports false to BaseActivity's full-screen query; RealAuthActivity does not override
        // this and keeps the base result.
        return false;
    }

    @Override
    public final void init() {
        String title = this.getString(R.string.account_bind);
        // The casts depend on getBinding returning the BindAccountBinding created in
        // createBinding.
        TextView titleText = ((BindAccountBinding) getBinding()).bar.title;
        Toolbar toolbar = (Toolbar) ((BindAccountBinding) getBinding()).bar.toolbar;
        setupToolbar(title, titleText, toolbar, -1);
        // 绑定微信
        BindAccountBinding binding = (BindAccountBinding) getBinding();
        // Each image gets its own listener object built with this activity; those listener classes
        // interpret the integer arguments.
        binding.bindWeixinImg.setOnClickListener(new ViewClickListener(1, this));
        binding.bindAliPayImg.setOnClickListener(new ActionClickListener(0, this));
    }
}
