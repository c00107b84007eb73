/*
 * Builds a Handler on a Looper whose messages are asynchronous, so synchronization barriers do not
 * hold them back, and wraps one for the main looper as a coroutine dispatcher. The method uses the
 * public createAsync on API 28 and later, and a reflective three-argument constructor on older
 * versions. It returns a plain Handler when async isn't requested.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import java.lang.reflect.InvocationTargetException

object MainHandlerProvider {
    /**
     * This is null if creating the handler throws, because runCatching swallows the reflection
     * exceptions.
     */
    private val hold: HandlerDispatcher? = runCatching {
        Looper.getMainLooper().createMainHandler(true).asCoroutineDispatcher()
    }.getOrNull()

    @JvmStatic
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun Looper.createMainHandler(async: Boolean): Handler {
        if (!async || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return Handler(this)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsyncMethod = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            return createAsyncMethod.invoke(null /* static */, this) as Handler
        }

        return try {
            val constructor = Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            constructor.newInstance(this, null, true)
        } catch (e: NoSuchMethodException) {
            Handler(this)
        }
    }
}
