/*
 * Coroutine dispatcher that hands every task to the shared DefaultDispatcher scheduler, tagged
 * with the blocking context. Blocking work therefore runs on the default pool rather than on a
 * separate one.
 */
package scheduler;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

public final class BlockingDispatcher extends CoroutineDispatcher {
    public static final BlockingDispatcher INSTANCE = new BlockingDispatcher();

    @Override
    public void dispatch(CoroutineContext context, Runnable runnable) {
        DefaultDispatcher.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(runnable, SchedulerSettings.BlockingContext, false);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable runnable) {
        // Differs from dispatch only in passing true as the final flag.
        DefaultDispatcher.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(runnable, SchedulerSettings.BlockingContext, true);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        // Requests of at least MAX_POOL_SIZE return this dispatcher itself. Smaller values get the
        // limited view from the superclass.
        return parallelism >= SchedulerSettings.MAX_POOL_SIZE ? this : super.limitedParallelism(parallelism);
    }
}
