/*
 * Handles taps on PublishVideoActivity's grid, where only the type -1 add tile acts. With a video
 * already listed it shows the one-video limit message; otherwise it opens a video gallery allowing
 * one pick, with video preview on and the camera hidden, and passes the result to
 * VideoPickCallback.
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

import app.publish.coroutines.VideoPickCallback;
import app.util.AppUtils;
import engine.PictureImageEngine;


public final class VideoItemClickHandler extends FunctionReferenceImpl implements Function1 {
    public VideoItemClickHandler(PublishVideoActivity publishVideoActivity) {
        super(1, publishVideoActivity, PublishVideoActivity.class, "onItemClick", "onItemClick(Lcom/sylavex/shotVideoProject/bean/ImageBean;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ImageBean imageBean = (ImageBean) obj;
        Intrinsics.checkNotNullParameter(imageBean, "p0");
        PublishVideoActivity activity = (PublishVideoActivity) this.receiver;
        // Taps on the video cell itself do nothing.
        if (imageBean.getType() == -1) {
            // The list holds the add item next to the video, so two entries means one video.
            if (activity.getAdapter().getCurrentList().size() == 2) {
                String string = activity.getString(R.string.max_video_one);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.max_video_one)");
                AppUtils.showToast(activity, string);
            } else {
                // Unlike the picture screen, the limit is fixed at one, so no remaining count is
                // computed.
                PictureSelector.create(activity).openGallery(SelectMimeType.ofVideo()).setImageEngine(PictureImageEngine.INSTANCE)
                        .setSelectionMode(1).setMaxSelectNum(1).isPreviewVideo(true).isDisplayCamera(false)
                        .forResult(new VideoPickCallback(activity));
            }
        }
        return Unit.INSTANCE;
    }
}
