package app.mine;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 返回当前 Fragment 实例自身。
 * 在创建 ViewModelLazy 时作为 ownerProducer 使用，
 * 由 {@link ViewModelStoreSupplier} 从中取得 ViewModelStore。
 */
public final class FragmentSupplier extends Lambda implements Function0 {

    /** 当前 Fragment 实例引用（在构造时注入） */
    public final Fragment fragment;

    /**
     * 构造函数。
     * @param fragment 要绑定的 Fragment 宿主对象
     */
    public FragmentSupplier(Fragment fragment) {
        // Arity 0: the supplier takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    /**
     * 直接返回已持有的 Fragment 实例。
     */
    @Override
    public final Object invoke() {
        // This always returns the same fragment, so the ViewModel is kept in this fragment's own
        // store.
        return this.fragment;
    }
}
