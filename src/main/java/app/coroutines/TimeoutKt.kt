package app.coroutines

import com.google.android.gms.internal.ads.sc0
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Arms the timeout of [coroutine] and runs [block] in it. A timeout raised by
 * this coroutine itself is ignored and the block's result is returned.
 */
fun <U, T : U> runWithTimeout(
    coroutine: TimeoutCoroutine<U, in T>,
    block: suspend CoroutineScope.() -> T
): Any? {
    // Uses the caller's dispatcher as the timer when it implements Delay, otherwise DefaultDelay;
    // the timeout is delivered to this coroutine.
    val disposable = (coroutine.uCont.context[ContinuationInterceptor] as? Delay
        ?: DefaultDelay).invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
    // Registered before the block starts, so it is in place even when the block completes without
    // suspending.
    coroutine.initDisposable(DisposeOnCompletion(disposable))
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.tryComplete(result)
    // not finished yet, stay suspended
    if (state === sc0.h) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val cause = state.cause
        // Any failure other than this coroutine's own timeout propagates; its own timeout yields
        // the block's result instead.
        if (cause !is TimeoutCancellation || cause.coroutine !== coroutine) throw cause
        if (result is CompletedExceptionally) throw result.cause
        return result
    }
    return sc0.c(state)
}

public suspend fun <T> runWithTimeoutOrNull(
    timeMillis: Long,
    block: suspend CoroutineScope.() -> T
): T? {
    // A zero or negative timeout returns null without running the block.
    if (timeMillis <= 0L) return null
    var timeoutCoroutine: TimeoutCoroutine<T?, T?>? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val coroutine = TimeoutCoroutine<T?, T?>(timeMillis, uCont)
            // Kept outside the lambda so the catch below can tell this call's timeout from one
            // raised by an enclosing timeout.
            timeoutCoroutine = coroutine
            runWithTimeout(coroutine, block)
        }
    } catch (e: TimeoutCancellation) {
        // Return null if this is our exception, otherwise rethrow it
        if (e.coroutine === timeoutCoroutine) {
            return null
        }
        throw e
    }
}
