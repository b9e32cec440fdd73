/*
 * A radio button that can tint itself from theme colors. The constructor wraps the context in a
 * theme overlay, then reads a button tint and a use-theme-colors flag from the checkable
 * attributes. When the flag is set and no tint was given, attaching to a window installs a tint
 * list. That list is built from the activated, on-surface and surface theme colors and cached in
 * tintList.
 */
package ui.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.theme.ThemeOverlayUtils;
import app.ui.StyleableAttrs;
import compat.CompoundButtonHelper;

import com.luck.picture.lib.R;


import internal.ThemeEnforcement;

import resources.MaterialResources;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Rows pair by index with the colors built in getMaterialThemeColorsTintList: enabled checked,
     * enabled unchecked, disabled checked, disabled unchecked. Each row fixes both states, so
     * exactly one row matches any state.
     */
    public static final int[][] COLOR_STATES = {
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        super(ThemeOverlayUtils.wrapWithThemeOverlay(context, attributeSet, R.attr.radioButtonStyle, com.sylavex.shotVideoProject.R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet, 0);
        Context context2 = getContext();
        TypedArray obtainStyledAttributes = ThemeEnforcement.obtainStyledAttributes(context2, attributeSet, StyleableAttrs.CHECKABLE_ATTRS, R.attr.radioButtonStyle, com.sylavex.shotVideoProject.R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Index 0 of the checkable attribute set holds the button tint; it is applied only when
        // given, so the default stays otherwise.
        if (obtainStyledAttributes.hasValue(0)) {
            CompoundButtonHelper.TintApi.setButtonTintList(this, MaterialResources.getColorStateList(context2, obtainStyledAttributes, 0));
        }
        this.useMaterialThemeColors = obtainStyledAttributes.getBoolean(1, false);
        // The typed array is recycled once both values are read.
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit tint, such as one from the layout attributes, keeps the theme tint from
        // replacing it.
        if (this.useMaterialThemeColors && CompoundButtonHelper.TintApi.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        // Turning the flag off clears the tint to null rather than restoring an earlier one.
        CompoundButtonHelper.TintApi.setButtonTintList(this, z ? getMaterialThemeColorsTintList() : null);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Computed once per view and reused on later calls.
        if (this.tintList == null) {
            int resolveColor = ColorUtils.resolveColor(R.attr.colorControlActivated, this);
            int resolveColor2 = ColorUtils.resolveColor(com.sylavex.shotVideoProject.R.attr.colorOnSurface, this);
            int resolveColor3 = ColorUtils.resolveColor(com.sylavex.shotVideoProject.R.attr.colorSurface, this);
            // Each color is blendWithAlpha of the surface color with an alpha and a resolved theme
            // color. Enabled checked uses 1.0 with the activated color, enabled unchecked uses
            // 0.54 with on-surface, and both disabled rows use 0.38 with on-surface.
            int[] iArr = {
                    ColorUtils.blendWithAlpha(resolveColor3, 1.0f, resolveColor),
                    ColorUtils.blendWithAlpha(resolveColor3, 0.54f, resolveColor2),
                    ColorUtils.blendWithAlpha(resolveColor3, 0.38f, resolveColor2),
                    ColorUtils.blendWithAlpha(resolveColor3, 0.38f, resolveColor2)
            };
            this.tintList = new ColorStateList(COLOR_STATES, iArr);
        }
        return this.tintList;
    }
}
