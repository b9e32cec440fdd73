/*
 * Removes the chosen video from PublishVideoActivity's grid by copying the adapter's current list
 * without that bean and submitting the copy back.
 */
package com.sylavex.shotVideoProject.publish;

import com.sylavex.shotVideoProject.bean.ImageBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDeleteHandler extends FunctionReferenceImpl implements Function1 {
    public VideoDeleteHandler(PublishVideoActivity publishVideoActivity) {
        // Bound reference to onDeleteImage with the activity as receiver; invoke casts the
        // activity back out of it.
        super(1, publishVideoActivity, PublishVideoActivity.class, "onDeleteImage", "onDeleteImage(Lcom/sylavex/shotVideoProject/bean/ImageBean;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ImageBean imageBean = (ImageBean) obj;
        Intrinsics.checkNotNullParameter(imageBean, "p0");
        PublishVideoActivity activity = (PublishVideoActivity) this.receiver;
        Iterable currentList = activity.getAdapter().getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "mAdapter.currentList");
        ArrayList list = new ArrayList<>();
        for (Object item : currentList) {
            // Removal uses equality, so every equal entry goes, and a bean not in the list leaves
            // the contents as they were.
            if (!Intrinsics.areEqual(item, imageBean)) {
                list.add(item);
            }
        }
        activity.getAdapter().submitList(list);
        return Unit.INSTANCE;
    }
}
