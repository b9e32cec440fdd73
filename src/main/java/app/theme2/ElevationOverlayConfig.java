/*
 * Reads the elevation overlay theme attributes and the display density once, at construction, into
 * final fields.
 */
package app.theme2;

import android.content.Context;
import android.util.TypedValue;

import com.sylavex.shotVideoProject.R;

import app.util.ColorUtils;

import app.attrs.ThemeAttributes;

/**
 * 保存生成层提升叠加色所需的主题属性与屏幕密度。
 */
public final class ElevationOverlayConfig {
  /**
   * Math.round of 5.1000000000000005 gives 5, so the constant is 5 after the int cast.
   */
  public final static int DEFAULT_ELEVATION = (int) Math.round(
      5.1000000000000005d);

  public final float displayDensity;

  public final boolean enabled;

  public final int overlayColor;

  public final int accentColor;

  public final int surfaceColor;

  public ElevationOverlayConfig(Context context) {
    TypedValue elevationOverlayEnabled = ThemeAttributes.resolve(
        R.attr.elevationOverlayEnabled, context);
    // Overlays are enabled only when the attribute resolves, is boolean-typed and is non-zero. A
    // missing or non-boolean attribute leaves them off.
    this.enabled = (((elevationOverlayEnabled != null)
        && (elevationOverlayEnabled.type == TypedValue.TYPE_INT_BOOLEAN))
                    && (elevationOverlayEnabled.data != 0));
    this.overlayColor = ColorUtils.getColor(context,
        R.attr.elevationOverlayColor, 0);
    this.accentColor = ColorUtils.getColor(context,
        R.attr.elevationOverlayAccentColor, 0);
    this.surfaceColor = ColorUtils.getColor(context, R.attr.colorSurface, 0);
    // The density comes from this context's resources, so it reflects that context's display
    // metrics.
    this.displayDensity = context.getResources().getDisplayMetrics().density;
  }
}
