/*
 * Adapts an Android Handler to the Executor interface, so each submitted Runnable is posted to the
 * handler's queue and runs on that handler's looper thread in posting order.
 */
package app.compat;

import android.os.Handler;

import androidx.core.util.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ExecutorCompat {
    public static Executor createExecutor(Handler handler) {
        return new HandlerExecutor(handler);
    }

    private static class HandlerExecutor implements Executor {
        private final Handler handler;

        HandlerExecutor(Handler handler) {
            this.handler = Preconditions.checkNotNull(handler);
        }

        public void execute(Runnable command) {
            // post returns false when the handler's looper is quitting, and that becomes a
            // RejectedExecutionException so the caller knows the task will never run; a null
            // command fails the null check before anything is posted.
            if (!this.handler.post(Preconditions.checkNotNull(command))) {
                throw new RejectedExecutionException(
                        this.handler + " is shutting down");
            }
        }
    }
}
