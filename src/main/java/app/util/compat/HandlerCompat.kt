/*
 * Creates asynchronous Handlers for a given Looper through reflection, chosen by API level. At
 * initialisation it also builds one handler for the main looper and wraps it in a HandlerContext.
 */
package app.util.compat

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * 主线程调度器及异步 Handler 的创建工具。
 * API 28 及以上通过 Handler.createAsync 创建，较低版本通过隐藏的
 * (Looper, Handler.Callback, Boolean) 构造函数创建，构造函数不存在时退回普通 Handler。
 */
object HandlerCompat {
    /**
     * runCatching turns any failure while building the main-looper handler into null, so a
     * reflection error does not break initialisation of the object.
     */
    private val handler: HandlerDispatcher? = runCatching {
        HandlerContext(createHandler(Looper.getMainLooper()))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, so invoke is given null as its receiver.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.java
                ).newInstance(looper, null, true)
            } catch (_: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
