/*
 * A plain AppCompatTextView subclass that adds no behaviour of its own. Its three constructors
 * pass straight to the superclass, so the view can be created in code or inflated from layout XML,
 * with or without a default style attribute.
 */
package com.sylavex.shotVideoProject.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/** The text view the layouts use for the follow state and the reward text. */
public class FreeTextView extends AppCompatTextView {
    public FreeTextView(@NonNull Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this two-argument form when the view appears in XML.
     */
    public FreeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FreeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
