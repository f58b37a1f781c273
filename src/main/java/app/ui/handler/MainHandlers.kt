/*
 * Builds a Handler whose messages are asynchronous where the platform allows, and on init wraps
 * one for the main looper. On API 28 and later it calls Handler.createAsync by reflection. Earlier
 * versions use the three-argument constructor with async set to true, and a plain Handler is the
 * fallback if that constructor is absent.
 */
package app.ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object MainHandlers {
    init {
        // runCatching turns any failure while creating the handler into null.
        val main: HandlerDispatcher? = kotlin.runCatching {
            MainHandlerWrapper(createMainHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            // createAsync is static, so it is invoked with a null receiver.
            return method.invoke(null, looper) as Handler
        } else {
            // Only NoSuchMethodException is caught; other reflection failures propagate.
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                return constructor.newInstance(
                    looper,
                    null,
                    true
                )
            } catch (ignored: NoSuchMethodException) {
                return Handler(looper)
            }
        }
    }
}
