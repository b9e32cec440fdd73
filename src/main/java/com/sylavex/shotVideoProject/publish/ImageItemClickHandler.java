/*
 * Reacts to a tap on a cell in PublishImageActivity's grid, and only the add tile, marked by type
 * -1, does anything. It either shows the six-picture limit message or opens a multi-select image
 * gallery capped at the free slots, handing the picks to ImagePickCallback.
 */
package com.sylavex.shotVideoProject.publish;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ImageBean;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.publish.coroutines.ImagePickCallback;
import app.util.AppUtils;
import engine.PictureImageEngine;


public final class ImageItemClickHandler extends FunctionReferenceImpl implements Function1 {
    public ImageItemClickHandler(PublishImageActivity publishImageActivity) {
        super(1, publishImageActivity, PublishImageActivity.class, "onItemClick", "onItemClick(Lcom/sylavex/shotVideoProject/bean/ImageBean;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ImageBean imageBean = (ImageBean) obj;
        Intrinsics.checkNotNullParameter(imageBean, "p0");
        PublishImageActivity activity = (PublishImageActivity) this.receiver;
        // Taps on picture cells fall through and change nothing.
        if (imageBean.getType() == -1) {
            int size = activity.getAdapter().getCurrentList().size();
            // The list holds the add item next to the pictures, so seven entries means six pictures.
            if (size == 7) {
                String string = activity.getString(R.string.max_picture_six);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.max_picture_six)");
                AppUtils.showToast(activity, string);
            } else {
                // Adding one to maxImageCount accounts for the add tile: with the add tile and two
                // pictures, size is 3, so 6 + 1 - 3 = 4 more may be picked.
                int remaining = activity.maxImageCount + 1 - size;
                // The camera entry is hidden, so pictures come only from the gallery.
                PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setImageEngine(PictureImageEngine.INSTANCE)
                        .setSelectionMode(2).setMaxSelectNum(remaining).isDisplayCamera(false).forResult(new ImagePickCallback(activity));
            }
        }
        return Unit.INSTANCE;
    }
}
