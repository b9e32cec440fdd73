/*
 * Holds shared constant attribute-id arrays and a few stateless helpers. One helper fixes a
 * widget's anchors to a container's edges through an EquationSystem. Another runs a flow action
 * and attaches an earlier cause to any new failure. The rest are two binary searches over sorted
 * array prefixes, a bit-mask test and an HTTP method check. The helpers share no state; the only
 * shared mutable values are the companion arrays, whose elements any caller can overwrite, while
 * the secondary constructor writes fixed values into a SwipeDismissBehavior and create hands out a
 * new set per call.
 */
package app.ui

import com.bytedance.sdk.openadsdk.R as AdR
import com.google.android.material.behavior.SwipeDismissBehavior
import com.luck.picture.lib.R as PictureR
import com.sylavex.shotVideoProject.R

import factory.InstanceFactory

import kotlinx.coroutines.flow.q0_2
import kotlinx.coroutines.internal.t_2

import solver.EquationSystem

import widgets.LayoutWidget
import widgets.WidgetAnchor
import widgets.WidgetContainer

/**
 * Shared styleable attribute arrays together with small layout, flow and HTTP helpers.
 * As a factory it creates empty linked sets.
 */
public class StyleableAttrs : InstanceFactory {
    /**
     * Sets no state of its own; an instance made this way serves only its InstanceFactory role.
     */
    public constructor()

    // Tunes the given swipe-dismiss behavior: both fractions clamped to [0, 1], field c reset to 0.
    public constructor(behavior: SwipeDismissBehavior<*>) {
        // Both clamps act on constants, so e always ends at 0.1 and f at 0.6: max(0.0, 0.1) is 0.1
        // and min(0.1, 1.0) keeps it. The writes go straight into the passed behavior, so any
        // other holder of that behavior sees them.
        behavior.e = Math.min(Math.max(0.0f, 0.1f), 1.0f)
        behavior.f = Math.min(Math.max(0.0f, 0.6f), 1.0f)
        behavior.c = 0
    }

    /**
     * Returns a new set on every call, so no two callers share one; it keeps insertion order and,
     * with the Any? element type, accepts null elements.
     */
    override fun create(): Any = LinkedHashSet<Any?>()

    public companion object {
        // Zero-length, so no element can ever be written and one shared instance can be handed out
        // instead of allocating a new empty array.
        @JvmField
        public val EMPTY_INT_ARRAY: IntArray = IntArray(0)

        // Same idea for object arrays: arrayOfNulls(0) has no slots to fill or overwrite.
        @JvmField
        public val EMPTY_OBJECT_ARRAY: Array<Any?> = arrayOfNulls(0)

        // Three slots, all false at start; as a shared mutable array, a write through any
        // reference is seen by every reader.
        @JvmField
        public val FLAG_ARRAY: BooleanArray = BooleanArray(3)

        // Built once when the companion initializes, so every reader gets the same instance.
        @JvmField
        public val FALSE_MARKER: t_2 = t_2("CONDITION_FALSE")

        /**
         * Pins the widget to the container's edges on each axis where the container's
         * dimension behavior is not 2 and the widget's is 4.
         */
        @JvmStatic
        public fun applyHorizontalConstraints(
            layout: WidgetContainer,
            system: EquationSystem, widget: LayoutWidget
        ) {
            // Both resolutions start at -1; an axis left unpinned below keeps -1 while a pinned
            // one is set to 2, so afterwards each axis shows whether this call handled it.
            widget.horizontalResolution = -1
            widget.verticalResolution = -1
            // Index 0 of dimensionBehaviors is read as the horizontal axis and index 1 as the
            // vertical one, for container and widget alike.
            val horizontalBehavior = layout.dimensionBehaviors[0]
            val behaviors = widget.dimensionBehaviors
            // When the container's behavior is 2, this branch is skipped and the container width
            // is never read.
            if (horizontalBehavior != 2 && behaviors[0] == 4) {
                val startTarget: WidgetAnchor = widget.leftAnchor
                val left = startTarget.margin
                val endTarget = widget.rightAnchor
                // The right edge sits the right margin in from the container width: width 500,
                // left margin 16 and right margin 24 give left 16 and right 476.
                val right = layout.getWidth() - endTarget.margin
                // Each anchor gets a fresh solver variable, replacing any it held, and is then
                // tied by an equality to its computed position.
                startTarget.variable = system.createVariable(startTarget)
                endTarget.variable = system.createVariable(endTarget)
                system.addEquality(startTarget.variable, left)
                system.addEquality(endTarget.variable, right)
                widget.horizontalResolution = 2
                widget.x = left
                // Continuing the example, width = 476 - 16 = 460.
                val width = right - left
                widget.width = width
                // The minimum raises only the stored width; the equalities stay at 16 and 476, so
                // with minWidth 480 the widget is 480 wide while its edges stay 460 apart in the
                // system.
                if (width < widget.minWidth) {
                    widget.width = widget.minWidth
                }
            }
            // The vertical pass runs independently of the horizontal one, so one axis can be
            // pinned while the other keeps -1.
            val verticalBehavior = layout.dimensionBehaviors[1]
            if (verticalBehavior != 2 && behaviors[1] == 4) {
                val topTarget = widget.topAnchor
                val top = topTarget.margin
                val bottomTarget = widget.bottomAnchor
                // Example: height 800, top margin 10 and bottom margin 30 give top 10 and bottom
                // 770, so height 760.
                val bottom = layout.getHeight() - bottomTarget.margin
                topTarget.variable = system.createVariable(topTarget)
                bottomTarget.variable = system.createVariable(bottomTarget)
                system.addEquality(topTarget.variable, top)
                system.addEquality(bottomTarget.variable, bottom)
                // The baseline is pinned only when the widget reports a positive baseline distance
                // or its visibility equals 8; otherwise the baseline anchor keeps whatever
                // variable it had.
                if (widget.baselineDistance > 0 || widget.visibility == 8) {
                    val baseline = widget.baselineAnchor
                    baseline.variable = system.createVariable(baseline)
                    // The baseline is measured from the pinned top: top 10 with baselineDistance
                    // 25 fixes it at 35, and with visibility 8 and distance 0 it coincides with
                    // top.
                    system.addEquality(baseline.variable, widget.baselineDistance + top)
                }
                widget.verticalResolution = 2
                widget.y = top
                val height = bottom - top
                widget.height = height
                // As with width, minHeight raises only the stored height, not the bottom equality.
                if (height < widget.minHeight) {
                    widget.height = widget.minHeight
                }
            }
        }

        /**
         * Runs the action on the collector; a failure other than [cause] gets [cause]
         * attached as suppressed and is rethrown.
         */
        @JvmStatic
        public suspend fun catchFlow(collector: q0_2, action: suspend q0_2.(Throwable?) -> Unit, cause: Throwable?) {
            // If the action returns normally, nothing else happens: cause is neither thrown nor
            // recorded.
            try {
                action(collector, cause)
            } catch (th: Throwable) {
                var t: Throwable? = cause
                // Identity checks, not equals: the same object is never added to itself, which
                // Throwable.addSuppressed rejects with IllegalArgumentException, and a null cause
                // adds nothing.
                if (t !== null && t !== th) {
                    th.addSuppressed(t)
                }
                // The new failure is rethrown unchanged, so its type and stack trace reach the
                // caller with cause carried only as a suppressed entry.
                throw th
            }
        }

        /** Returns the index of [value] in the first [size] ints, or the inverted insertion point. */
        @JvmStatic
        public fun binarySearchInts(size: Int, value: Int, a: IntArray): Int {
            // Searches only indices 0 until size, which must be sorted ascending; elements past
            // size are never read. A size of 0 skips the loop and returns -1, the inverted
            // insertion point 0.
            var lo = 0
            var hi = size - 1
            while (lo <= hi) {
                // Plus binds tighter than infix ushr, so this is (lo + hi) ushr 1; the unsigned
                // shift keeps mid correct even when lo + hi overflows Int.
                val mid = lo + hi ushr 1
                val q = a[mid]
                if (q < value) {
                    lo = mid + 1
                } else if (q <= value) {
                    return mid
                } else {
                    hi = mid - 1
                }
            }
            // lo is where value would be inserted, and inv() gives -(lo + 1), always negative.
            // Example: a = [1, 3, 5, 7], size 4, value 4: mid 1 sees 3 so lo = 2, mid 2 sees 5 so
            // hi = 1, the loop ends and the result is inv(2) = -3; inv(-3) recovers 2.
            return lo.inv()
        }

        /** Returns the index of [target] in the first [current] longs, or the inverted insertion point. */
        @JvmStatic
        public fun binarySearchLongs(longs: LongArray, current: Int, target: Long): Int {
            // Same algorithm over longs with a different argument order: the array comes first and
            // current is the number of leading elements searched.
            var lo = 0
            var hi = current - 1
            while (lo <= hi) {
                val mid = lo + hi ushr 1
                val curr = longs[mid]
                if (curr < target) {
                    lo = mid + 1
                } else if (curr <= target) {
                    return mid
                } else {
                    hi = mid - 1
                }
            }
            // Example: longs = [10, 20], current 2, target 25 ends with lo 2 and returns -3, while
            // target 20 returns 1 directly.
            return lo.inv()
        }

        // True only when every bit of flagToCheck is set in flags: flags 0b0110 with 0b0010 gives
        // true, with 0b0011 gives false. A flagToCheck of 0 always yields true.
        @JvmStatic
        public fun hasFlag(flags: Int, flagToCheck: Int): Boolean {
            return (flags and flagToCheck) == flagToCheck
        }

        // Exact, case-sensitive match: only "GET" and "HEAD" return false, so "get" or any other
        // method name counts as unsafe.
        @JvmStatic
        public fun isUnsafeMethod(method: String): Boolean {
            return !("GET" == method || "HEAD" == method)
        }

        // Every attribute array below lists its plain numeric ids first, in ascending order, then
        // named ids from R, AdR and PictureR alphabetically by attribute name. A reader that takes
        // results by position depends on this order, so inserting or moving an entry shifts every
        // later index. As @JvmField vals they are plain static fields for Java; the reference is
        // fixed but the elements can be overwritten.
        @JvmField
        public val APP_BAR_LAYOUT_ATTRS: IntArray = intArrayOf(
            16842964,
            16843919,
            16844096,
            PictureR.attr.elevation,
            AdR.attr.expanded,
            AdR.attr.liftOnScroll,
            R.attr.liftOnScrollTargetViewId,
            R.attr.statusBarForeground
        )

        // Three named ids only, two from AdR and one from R, with no numeric literals.
        @JvmField
        public val APP_BAR_LAYOUT_PARAMS_ATTRS: IntArray = intArrayOf(
            R.attr.layout_scrollEffect,
            AdR.attr.layout_scrollFlags,
            AdR.attr.layout_scrollInterpolator
        )

        // Twelve entries, all from R: index 0 is backgroundColor and index 11 is
        // verticalOffsetWithText.
        @JvmField
        public val BADGE_ATTRS: IntArray = intArrayOf(
            R.attr.backgroundColor,
            R.attr.badgeGravity,
            R.attr.badgeRadius,
            R.attr.badgeTextColor,
            R.attr.badgeWidePadding,
            R.attr.badgeWithTextRadius,
            R.attr.horizontalOffset,
            R.attr.horizontalOffsetWithText,
            R.attr.maxCharacterCount,
            R.attr.number,
            R.attr.verticalOffset,
            R.attr.verticalOffsetWithText
        )

        // One numeric literal at index 0, then eight named ids, nine in all.
        @JvmField
        public val PROGRESS_INDICATOR_ATTRS: IntArray = intArrayOf(
            16843065,
            R.attr.hideAnimationBehavior,
            R.attr.indicatorColor,
            R.attr.minHideDelay,
            R.attr.showAnimationBehavior,
            R.attr.showDelay,
            R.attr.trackColor,
            R.attr.trackCornerRadius,
            R.attr.trackThickness
        )

        // Two entries: the numeric id at index 0 and the AdR id at index 1.
        @JvmField
        public val TRANSLATABLE_ITEM_ATTRS: IntArray = intArrayOf(
            16843072,
            AdR.attr.itemHorizontalTranslationEnabled
        )

        // Nineteen entries; the shape pair closes the array at indices 17 and 18.
        @JvmField
        public val BOTTOM_SHEET_BEHAVIOR_ATTRS: IntArray = intArrayOf(
            16843039,
            16843040,
            16843840,
            PictureR.attr.backgroundTint,
            R.attr.behavior_draggable,
            R.attr.behavior_expandedOffset,
            AdR.attr.behavior_fitToContents,
            R.attr.behavior_halfExpandedRatio,
            AdR.attr.behavior_hideable,
            AdR.attr.behavior_peekHeight,
            R.attr.behavior_saveFlags,
            AdR.attr.behavior_skipCollapsed,
            R.attr.gestureInsetBottomIgnored,
            R.attr.paddingBottomSystemWindowInsets,
            R.attr.paddingLeftSystemWindowInsets,
            R.attr.paddingRightSystemWindowInsets,
            R.attr.paddingTopSystemWindowInsets,
            R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay
        )

        // Starts with seven numeric literals. It shares 16843237 with MATERIAL_BUTTON_ATTRS, and
        // 16843039 with BOTTOM_SHEET_BEHAVIOR_ATTRS, SNACKBAR_ATTRS and TEXT_INPUT_LAYOUT_ATTRS.
        @JvmField
        public val CHIP_ATTRS: IntArray = intArrayOf(
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            AdR.attr.checkedIcon,
            AdR.attr.checkedIconEnabled,
            R.attr.checkedIconTint,
            AdR.attr.checkedIconVisible,
            AdR.attr.chipBackgroundColor,
            AdR.attr.chipCornerRadius,
            AdR.attr.chipEndPadding,
            AdR.attr.chipIcon,
            AdR.attr.chipIconEnabled,
            AdR.attr.chipIconSize,
            AdR.attr.chipIconTint,
            AdR.attr.chipIconVisible,
            AdR.attr.chipMinHeight,
            R.attr.chipMinTouchTargetSize,
            AdR.attr.chipStartPadding,
            AdR.attr.chipStrokeColor,
            AdR.attr.chipStrokeWidth,
            R.attr.chipSurfaceColor,
            PictureR.attr.closeIcon,
            AdR.attr.closeIconEnabled,
            AdR.attr.closeIconEndPadding,
            AdR.attr.closeIconSize,
            AdR.attr.closeIconStartPadding,
            AdR.attr.closeIconTint,
            AdR.attr.closeIconVisible,
            R.attr.ensureMinTouchTargetSize,
            AdR.attr.hideMotionSpec,
            AdR.attr.iconEndPadding,
            AdR.attr.iconStartPadding,
            AdR.attr.rippleColor,
            R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay,
            AdR.attr.showMotionSpec,
            AdR.attr.textEndPadding,
            AdR.attr.textStartPadding
        )

        // selectionRequired comes from R while singleSelection comes from AdR, the same split as
        // in BUTTON_GROUP_ATTRS.
        @JvmField
        public val CHIP_GROUP_ATTRS: IntArray = intArrayOf(
            AdR.attr.checkedChip,
            AdR.attr.chipSpacing,
            AdR.attr.chipSpacingHorizontal,
            AdR.attr.chipSpacingVertical,
            R.attr.selectionRequired,
            AdR.attr.singleLine,
            AdR.attr.singleSelection
        )

        @JvmField
        public val CIRCULAR_INDICATOR_ATTRS: IntArray = intArrayOf(
            R.attr.indicatorDirectionCircular,
            R.attr.indicatorInset,
            R.attr.indicatorSize
        )

        // Two R ids: the face background color at index 0 and the number text color at index 1.
        @JvmField
        public val CLOCK_FACE_ATTRS: IntArray = intArrayOf(
            R.attr.clockFaceBackgroundColor,
            R.attr.clockNumberTextColor
        )

        // Shares materialCircleRadius with CIRCLE_ATTRS, at index 1 here and index 0 there.
        @JvmField
        public val CLOCK_HAND_ATTRS: IntArray = intArrayOf(
            R.attr.clockHandColor,
            R.attr.materialCircleRadius,
            R.attr.selectorSize
        )

        // FAB_BEHAVIOR_ATTRS repeats index 0 of this array as its sole entry.
        @JvmField
        public val FLOATING_ACTION_BUTTON_ATTRS: IntArray = intArrayOf(
            AdR.attr.behavior_autoHide,
            R.attr.behavior_autoShrink
        )

        @JvmField
        public val FAB_BEHAVIOR_ATTRS: IntArray = intArrayOf(AdR.attr.behavior_autoHide)

        // itemSpacing sits at index 0 and lineSpacing at index 1.
        @JvmField
        public val FLOW_LAYOUT_ATTRS: IntArray = intArrayOf(AdR.attr.itemSpacing, AdR.attr.lineSpacing)

        // FOREGROUND_ATTRS holds a different single numeric id, not either of the two here.
        @JvmField
        public val FRAME_LAYOUT_ATTRS: IntArray = intArrayOf(
            16843017,
            16843264,
            AdR.attr.foregroundInsidePadding
        )

        @JvmField
        public val FOREGROUND_ATTRS: IntArray = intArrayOf(16843296)

        // Numeric ids 16843191 to 16843194 appear here and again at the start of
        // NAVIGATION_ITEM_ATTRS.
        @JvmField
        public val MATERIAL_BUTTON_ATTRS: IntArray = intArrayOf(
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            PictureR.attr.backgroundTint,
            PictureR.attr.backgroundTintMode,
            AdR.attr.cornerRadius,
            PictureR.attr.elevation,
            PictureR.attr.icon,
            AdR.attr.iconGravity,
            AdR.attr.iconPadding,
            AdR.attr.iconSize,
            PictureR.attr.iconTint,
            PictureR.attr.iconTintMode,
            AdR.attr.rippleColor,
            R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay,
            AdR.attr.strokeColor,
            AdR.attr.strokeWidth
        )

        @JvmField
        public val BUTTON_GROUP_ATTRS: IntArray = intArrayOf(
            R.attr.checkedButton,
            R.attr.selectionRequired,
            AdR.attr.singleSelection
        )

        // One numeric id followed by nine R ids, ten entries in all.
        @JvmField
        public val CALENDAR_ATTRS: IntArray = intArrayOf(
            16843277,
            R.attr.dayInvalidStyle,
            R.attr.daySelectedStyle,
            R.attr.dayStyle,
            R.attr.dayTodayStyle,
            R.attr.nestedScrollable,
            R.attr.rangeFillColor,
            R.attr.yearSelectedStyle,
            R.attr.yearStyle,
            R.attr.yearTodayStyle
        )

        @JvmField
        public val NAVIGATION_ITEM_ATTRS: IntArray = intArrayOf(
            16843191,
            16843192,
            16843193,
            16843194,
            R.attr.itemFillColor,
            R.attr.itemShapeAppearance,
            R.attr.itemShapeAppearanceOverlay,
            R.attr.itemStrokeColor,
            R.attr.itemStrokeWidth,
            AdR.attr.itemTextColor
        )

        // CHECKABLE_ATTRS holds the same two ids in the same order but is a separate array, so
        // writing into one leaves the other unchanged.
        @JvmField
        public val COMPOUND_BUTTON_ATTRS: IntArray = intArrayOf(
            PictureR.attr.buttonTint,
            R.attr.useMaterialThemeColors
        )

        @JvmField
        public val CHECKABLE_ATTRS: IntArray = intArrayOf(
            PictureR.attr.buttonTint,
            R.attr.useMaterialThemeColors
        )

        // This pair also appears adjacent and in this order in larger arrays here, such as
        // CHIP_ATTRS and MATERIAL_CARD_ATTRS.
        @JvmField
        public val SHAPE_ATTRS: IntArray = intArrayOf(R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay)

        @JvmField
        public val TEXT_APPEARANCE_ATTRS: IntArray = intArrayOf(16843958, 16844159, PictureR.attr.lineHeight)

        // Differs from TEXT_APPEARANCE_ATTRS only at index 0; indices 1 and 2 hold the same ids.
        @JvmField
        public val TEXT_APPEARANCE_LINE_ATTRS: IntArray = intArrayOf(16842804, 16844159, PictureR.attr.lineHeight)

        @JvmField
        public val TOOLBAR_ATTRS: IntArray = intArrayOf(
            R.attr.navigationIconTint,
            R.attr.subtitleCentered,
            R.attr.titleCentered
        )

        // Three numeric ids, then marginHorizontal and shapeAppearance, without the overlay id
        // that other arrays pair with it.
        @JvmField
        public val DIVIDER_ATTRS: IntArray = intArrayOf(
            16843093,
            16843097,
            16843173,
            R.attr.marginHorizontal,
            R.attr.shapeAppearance
        )

        // Fourteen entries, all named; menu at index 13 is the last.
        @JvmField
        public val NAVIGATION_BAR_ATTRS: IntArray = intArrayOf(
            PictureR.attr.backgroundTint,
            PictureR.attr.elevation,
            R.attr.itemActiveIndicatorStyle,
            AdR.attr.itemBackground,
            AdR.attr.itemIconSize,
            AdR.attr.itemIconTint,
            R.attr.itemPaddingBottom,
            R.attr.itemPaddingTop,
            R.attr.itemRippleColor,
            AdR.attr.itemTextAppearanceActive,
            AdR.attr.itemTextAppearanceInactive,
            AdR.attr.itemTextColor,
            AdR.attr.labelVisibilityMode,
            PictureR.attr.menu
        )

        @JvmField
        public val CIRCLE_ATTRS: IntArray = intArrayOf(R.attr.materialCircleRadius)

        @JvmField
        public val OVERLAP_ATTRS: IntArray = intArrayOf(AdR.attr.behavior_overlapTop)

        // Ten R ids: cornerFamily and its four corner variants at indices 0 to 4, and cornerSize
        // and its variants at 5 to 9.
        @JvmField
        public val CORNER_ATTRS: IntArray = intArrayOf(
            R.attr.cornerFamily,
            R.attr.cornerFamilyBottomLeft,
            R.attr.cornerFamilyBottomRight,
            R.attr.cornerFamilyTopLeft,
            R.attr.cornerFamilyTopRight,
            R.attr.cornerSize,
            R.attr.cornerSizeBottomLeft,
            R.attr.cornerSizeBottomRight,
            R.attr.cornerSizeTopLeft,
            R.attr.cornerSizeTopRight
        )

        // Eleven entries; the padding ids fill indices 0 to 6, with contentPadding itself first.
        @JvmField
        public val MATERIAL_CARD_ATTRS: IntArray = intArrayOf(
            AdR.attr.contentPadding,
            AdR.attr.contentPaddingBottom,
            R.attr.contentPaddingEnd,
            AdR.attr.contentPaddingLeft,
            AdR.attr.contentPaddingRight,
            R.attr.contentPaddingStart,
            AdR.attr.contentPaddingTop,
            R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay,
            AdR.attr.strokeColor,
            AdR.attr.strokeWidth
        )

        // Eight entries, with one numeric id at index 0.
        @JvmField
        public val SNACKBAR_ATTRS: IntArray = intArrayOf(
            16843039,
            R.attr.actionTextColorAlpha,
            R.attr.animationMode,
            R.attr.backgroundOverlayColorAlpha,
            PictureR.attr.backgroundTint,
            PictureR.attr.backgroundTintMode,
            PictureR.attr.elevation,
            AdR.attr.maxActionInlineWidth
        )

        // All 26 entries are tab ids; only tabIndicatorAnimationMode at index 7 comes from R, the
        // rest from AdR.
        @JvmField
        public val TAB_LAYOUT_ATTRS: IntArray = intArrayOf(
            AdR.attr.tabBackground,
            AdR.attr.tabContentStart,
            AdR.attr.tabGravity,
            AdR.attr.tabIconTint,
            AdR.attr.tabIconTintMode,
            AdR.attr.tabIndicator,
            AdR.attr.tabIndicatorAnimationDuration,
            R.attr.tabIndicatorAnimationMode,
            AdR.attr.tabIndicatorColor,
            AdR.attr.tabIndicatorFullWidth,
            AdR.attr.tabIndicatorGravity,
            AdR.attr.tabIndicatorHeight,
            AdR.attr.tabInlineLabel,
            AdR.attr.tabMaxWidth,
            AdR.attr.tabMinWidth,
            AdR.attr.tabMode,
            AdR.attr.tabPadding,
            AdR.attr.tabPaddingBottom,
            AdR.attr.tabPaddingEnd,
            AdR.attr.tabPaddingStart,
            AdR.attr.tabPaddingTop,
            AdR.attr.tabRippleColor,
            AdR.attr.tabSelectedTextColor,
            AdR.attr.tabTextAppearance,
            AdR.attr.tabTextColor,
            AdR.attr.tabUnboundedRipple
        )

        // Twelve numeric ids at indices 0 to 11, then four PictureR ids at 12 to 15.
        @JvmField
        public val TEXT_ATTRS: IntArray = intArrayOf(
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            PictureR.attr.fontFamily,
            PictureR.attr.fontVariationSettings,
            PictureR.attr.textAllCaps,
            PictureR.attr.textLocale
        )

        @JvmField
        public val TEXT_INPUT_ATTRS: IntArray = intArrayOf(R.attr.textInputLayoutFocusedRectEnabled)

        // Five numeric ids, then named ids grouped by prefix (box, counter, endIcon, error,
        // helperText, hint, passwordToggle and so on) and kept alphabetical.
        @JvmField
        public val TEXT_INPUT_LAYOUT_ATTRS: IntArray = intArrayOf(
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            AdR.attr.boxBackgroundColor,
            AdR.attr.boxBackgroundMode,
            AdR.attr.boxCollapsedPaddingTop,
            AdR.attr.boxCornerRadiusBottomEnd,
            AdR.attr.boxCornerRadiusBottomStart,
            AdR.attr.boxCornerRadiusTopEnd,
            AdR.attr.boxCornerRadiusTopStart,
            AdR.attr.boxStrokeColor,
            R.attr.boxStrokeErrorColor,
            AdR.attr.boxStrokeWidth,
            R.attr.boxStrokeWidthFocused,
            AdR.attr.counterEnabled,
            AdR.attr.counterMaxLength,
            AdR.attr.counterOverflowTextAppearance,
            R.attr.counterOverflowTextColor,
            AdR.attr.counterTextAppearance,
            R.attr.counterTextColor,
            R.attr.endIconCheckable,
            R.attr.endIconContentDescription,
            R.attr.endIconDrawable,
            R.attr.endIconMode,
            R.attr.endIconTint,
            R.attr.endIconTintMode,
            R.attr.errorContentDescription,
            AdR.attr.errorEnabled,
            R.attr.errorIconDrawable,
            R.attr.errorIconTint,
            R.attr.errorIconTintMode,
            AdR.attr.errorTextAppearance,
            R.attr.errorTextColor,
            R.attr.expandedHintEnabled,
            AdR.attr.helperText,
            AdR.attr.helperTextEnabled,
            AdR.attr.helperTextTextAppearance,
            R.attr.helperTextTextColor,
            AdR.attr.hintAnimationEnabled,
            AdR.attr.hintEnabled,
            AdR.attr.hintTextAppearance,
            R.attr.hintTextColor,
            AdR.attr.passwordToggleContentDescription,
            AdR.attr.passwordToggleDrawable,
            AdR.attr.passwordToggleEnabled,
            AdR.attr.passwordToggleTint,
            AdR.attr.passwordToggleTintMode,
            R.attr.placeholderText,
            R.attr.placeholderTextAppearance,
            R.attr.placeholderTextColor,
            R.attr.prefixText,
            R.attr.prefixTextAppearance,
            R.attr.prefixTextColor,
            R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay,
            R.attr.startIconCheckable,
            R.attr.startIconContentDescription,
            R.attr.startIconDrawable,
            R.attr.startIconTint,
            R.attr.startIconTintMode,
            R.attr.suffixText,
            R.attr.suffixTextAppearance,
            R.attr.suffixTextColor
        )

        // One numeric id shared with CHIP_ATTRS and TEXT_APPEARANCE_LINE_ATTRS, then two AdR ids.
        @JvmField
        public val MATERIAL_TEXT_ATTRS: IntArray = intArrayOf(
            16842804,
            AdR.attr.enforceMaterialTheme,
            AdR.attr.enforceTextAppearance
        )
    }
}
