/*
 * Shows the blank-bind screen. createBinding inflates activity_bind_blank, checks that each
 * required child view exists, and wraps the root and its app bar in a TitledBarBinding. init then
 * uses that binding's bar to set the toolbar title from the blank_bind string. The edit fields,
 * buttons and images are only checked for presence: the returned binding keeps just the root and
 * the bar, so nothing else in this class can reach them. init casts the binding to
 * TitledBarBinding, so createBinding must build that type or init fails with ClassCastException.
 */
package com.sylavex.shotVideoProject.bindaccount.blank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.listener.BaseActivity;
import app.ui.binding.AppBarBinding;
import app.ui.binding.TitledBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Overrides only createBinding, isFullScreen and init, and sets up no click listeners and no
 * ViewModel, so the bind and get-code buttons get no behavior from this class.
 */
public final class BindBlankActivity extends BaseActivity {

    // 加载布局并逐个校验必需的子视图，缺失时抛出异常
    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent and is not attached, so root is the layout's own
        // top view. The return below casts it to ConstraintLayout, so the layout's root element
        // must be one or that cast throws.
        View root = this.getLayoutInflater().inflate(com.sylavex.shotVideoProject.R.layout.activity_bind_blank, null, false);

        // viewId always holds the ID of the view being looked up, because each step overwrites it
        // just before its lookup. When any lookup returns null, control drops out of the nested
        // ifs with viewId naming the view that was missing.
        int viewId = com.sylavex.shotVideoProject.R.id.bar;
        View barView = ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.bar);
        if (barView != null) {
            // The bar view becomes an AppBarBinding as soon as it is found, because the returned
            // TitledBarBinding holds that AppBarBinding rather than the raw view.
            AppBarBinding barBinding = AppBarBinding.bind(barView);
            viewId = com.sylavex.shotVideoProject.R.id.blank_mobile_edit;
            // From here on, each view found is kept in a local only for its null check. None of
            // them reaches the returned binding, which takes just root and barBinding.
            AppCompatEditText blankMobileEdit = (AppCompatEditText) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.blank_mobile_edit);
            if (blankMobileEdit != null) {
                viewId = com.sylavex.shotVideoProject.R.id.blank_num_edit;
                AppCompatEditText blankNumEdit = (AppCompatEditText) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.blank_num_edit);
                if (blankNumEdit != null) {
                    viewId = com.sylavex.shotVideoProject.R.id.blank_type_text;
                    TextView blankTypeText = (TextView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.blank_type_text);
                    if (blankTypeText != null) {
                        viewId = com.sylavex.shotVideoProject.R.id.btn_bind;
                        TextView btnBind = (TextView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.btn_bind);
                        if (btnBind != null) {
                            viewId = com.sylavex.shotVideoProject.R.id.btn_get_code;
                            TextView btnGetCode = (TextView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.btn_get_code);
                            if (btnGetCode != null) {
                                viewId = com.sylavex.shotVideoProject.R.id.group1;
                                ShapeableImageView group1 = (ShapeableImageView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.group1);
                                if (group1 != null) {
                                    viewId = com.sylavex.shotVideoProject.R.id.group2;
                                    ShapeableImageView group2 = (ShapeableImageView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.group2);
                                    if (group2 != null) {
                                        viewId = com.sylavex.shotVideoProject.R.id.group3;
                                        ShapeableImageView group3 = (ShapeableImageView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.group3);
                                        if (group3 != null) {
                                            viewId = com.sylavex.shotVideoProject.R.id.group4;
                                            ShapeableImageView group4 = (ShapeableImageView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.group4);
                                            if (group4 != null) {
                                                viewId = com.sylavex.shotVideoProject.R.id.group5;
                                                ShapeableImageView group5 = (ShapeableImageView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.group5);
                                                if (group5 != null) {
                                                    viewId = com.sylavex.shotVideoProject.R.id.img2;
                                                    ImageView img2 = (ImageView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.img2);
                                                    if (img2 != null) {
                                                        viewId = com.sylavex.shotVideoProject.R.id.name_edit;
                                                        AppCompatEditText nameEdit = (AppCompatEditText) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.name_edit);
                                                        if (nameEdit != null) {
                                                            viewId = com.sylavex.shotVideoProject.R.id.text1;
                                                            TextView text1 = (TextView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.text1);
                                                            if (text1 != null) {
                                                                viewId = com.sylavex.shotVideoProject.R.id.text2;
                                                                TextView text2 = (TextView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.text2);
                                                                if (text2 != null) {
                                                                    viewId = com.sylavex.shotVideoProject.R.id.text3;
                                                                    TextView text3 = (TextView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.text3);
                                                                    if (text3 != null) {
                                                                        viewId = com.sylavex.shotVideoProject.R.id.text4;
                                                                        TextView text4 = (TextView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.text4);
                                                                        if (text4 != null) {
                                                                            viewId = com.sylavex.shotVideoProject.R.id.text5;
                                                                            TextView text5 = (TextView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.text5);
                                                                            if (text5 != null) {
                                                                                // Reached only when all eighteen lookups, from bar
                                                                                // through text5, found a view.
                                                                                return new TitledBarBinding((ConstraintLayout) root, barBinding);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs only after a failed lookup, since every success path returns above. getResourceName
        // turns the numeric ID into the package:type/entry form, so a missing name_edit gives a
        // message ending in id/name_edit instead of a bare integer.
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * Always false for this screen, the same answer the other activities in this package set give.
     */
    @Override
    public final boolean isFullScreen() {
        return false;
    }


    @Override
    public final void init() {
        // The casts below assume getBinding returns the TitledBarBinding built by createBinding.
        // The title view and the toolbar both come from its bar, the AppBarBinding bound there.
        String title = this.getString(com.sylavex.shotVideoProject.R.string.blank_bind);
        TextView titleTextView = ((TitledBarBinding) this.getBinding()).bar.title;
        Toolbar toolbarView = (Toolbar) ((TitledBarBinding) this.getBinding()).bar.toolbar;
        // setupToolbar gets the resolved blank_bind text plus both views from the same bar, so the
        // title it shows and the toolbar it configures belong together.
        this.setupToolbar(title, titleTextView, toolbarView, -1);
    }


}
