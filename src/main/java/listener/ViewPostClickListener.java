/*
 * Forwards a row's view-button tap to the DiscoveryAdapter's onItemClick along with the row's
 * bean.
 */
package listener;

import android.view.View;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;

import discovery.DiscoveryAdapter;

/**
 * Row click listener; kind names the adapter target is and what payload is (4: a DiscoveryAdapter
 * row's view button, which opens the row's post like a tap on its comment count).
 */
public final class ViewPostClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ViewPostClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * kind is not read here. target and payload are always cast as for kind 4, so values of other
     * types fail with ClassCastException.
     */
    @Override
    public final void onClick(View v) {
        ((DiscoveryAdapter) target).onItemClick.invoke((ClassifyContentBean) payload);
    }
}
