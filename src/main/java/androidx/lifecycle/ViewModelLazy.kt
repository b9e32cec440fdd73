/*
 * Resolves a ViewModel from a store and factory the first time value is read, then returns that
 * same instance on every later read.
 */
package androidx.lifecycle

import kotlin.reflect.KClass

class ViewModelLazy<VM : ViewModel>(private val viewModelClass: KClass<VM>,
                                    private val storeProducer: () -> ViewModelStore,
                                    private val factoryProducer: () -> ViewModelProvider.Factory
) : Lazy<VM> {
    private var cached: VM? = null
    override val value: VM
        get() {
            val viewModel = cached
            return if (viewModel == null) {
                // Both producers run only while cached is null, so later reads never touch the
                // store or factory.
                val factory = factoryProducer()
                val store = storeProducer()
                ViewModelProvider(store, factory).get(viewModelClass.java).also { cached = it }
            } else {
                viewModel
            }
        }

    override fun isInitialized() = cached != null
}
