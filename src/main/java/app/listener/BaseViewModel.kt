/*
 * Holds a single loading flag, with no value until first set, that screens can observe.
 */
package app.listener

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the view models that show a loading state while a request runs.
 */
open class BaseViewModel : ViewModel() {
    @JvmField
    val loading = MutableLiveData<Boolean>()
}
