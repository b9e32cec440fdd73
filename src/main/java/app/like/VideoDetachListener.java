package app.like;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.shotVideoProject.R;

import j1.o_2;

/**
 * 视频列表切换监听
 *
 */
public final class VideoDetachListener implements RecyclerView.q_2 {

    @Override
    public final void a(View view) {
        o_2 jzvd = view.findViewById(R.id.videoplayer);
        if (jzvd != null) {
            o_2 current = o_2.S;
            if (current != null) {
                j1.a_2 mediaInterface = jzvd.c;
                if (mediaInterface != null) {
                    Object currentUrl = current.c.b();
                    if (currentUrl != null && mediaInterface.b.containsValue(currentUrl)) {
                        // o_2.S is read again so the check on b uses its latest value.
                        o_2 latestjzv = o_2.S;
                        if (latestjzv != null && latestjzv.b != 1) {
                            o_2.t();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void b(View view) {
    }
}
