package app.mine;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * ViewModelStoreSupplier —— 提供 ViewModelStore 的供应函数。
 *
 * 先调用 {@link FragmentSupplier} 得到 ViewModelStoreOwner，
 * 再从中取出 ViewModelStore，供创建 ViewModel 使用。
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {

    /** 上一级供应器，返回包含 ViewModelStore 的 Owner 对象 */
    public final Function0 ownerProducer;

    /**
     * 构造函数。
     * @param ownerProducer 返回 ViewModelStoreOwner 的供应器
     */
    public ViewModelStoreSupplier(FragmentSupplier ownerProducer) {
        // Arity 0: the supplier takes no arguments.
        super(0);
        this.ownerProducer = ownerProducer;
    }

    /**
     * 先调用上级供应器获取 ViewModelStoreOwner，
     * 再从中取出 ViewModelStore 返回。
     *
     * @return ViewModelStore 容器实例
     */
    @Override
    public final Object invoke() {
        // The producer's result must be a ViewModelStoreOwner, otherwise the cast throws. This
        // runs only when the ViewModel is first requested, so the fragment must be attached by
        // then.
        ViewModelStore viewModelStore =
                ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        // A null store fails here instead of inside ViewModel creation.
        Intrinsics.checkNotNullExpressionValue(
                viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
