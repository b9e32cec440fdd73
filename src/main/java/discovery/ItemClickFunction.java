/*
 * A bound reference to the fragment's item tap handler, passed to the adapter. It serializes the
 * tapped item to JSON and starts one of two screens from the fragment's context. Items of type
 * video go to PlayActivity under the content extra, and all others go to ContentDetailActivity
 * under the head extra.
 */
package discovery;

import android.content.Context;
import android.content.Intent;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.detail.ContentDetailActivity;
import com.sylavex.shotVideoProject.play.PlayActivity;

import kotlin.Unit;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickFunction extends FunctionReference implements Function1 {
    @Override // kotlinfunctions.Function1
    public final Object invoke(Object obj) {
        ClassifyContentBean item = (ClassifyContentBean) obj;
        Intrinsics.checkNotNullParameter(item, "p0");
        DiscoveryFragment fragment = (DiscoveryFragment) this.receiver;
        fragment.getClass();
        // areEqual is null-safe, so an item with no type takes the detail branch rather than
        // throwing.
        if (Intrinsics.areEqual(item.getType(), "video")) {
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            String json = new Gson().toJson(item);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(data)");
            Intent intent = new Intent(requireContext, PlayActivity.class);
            intent.putExtra("content", json);
            requireContext.startActivity(intent);
        } else {
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            String json = new Gson().toJson(item);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(data)");
            Intent intent = new Intent(requireContext, ContentDetailActivity.class);
            intent.putExtra("head", json);
            requireContext.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 with this fragment as receiver; invoke reads the fragment back from receiver.
     */
    public ItemClickFunction(DiscoveryFragment discoveryFragment) {
        super(1, discoveryFragment, DiscoveryFragment.class, "onItemClick", "onItemClick(Lcom/sylavex/shotVideoProject/bean/ClassifyContentBean;)V", 0);
    }
}
