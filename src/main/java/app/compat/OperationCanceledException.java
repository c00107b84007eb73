package app.compat;

import androidx.core.util.d_2;

/**
 * Unchecked, so cancellation propagates without throws clauses on callers.
 */
public class OperationCanceledException extends RuntimeException {
    public OperationCanceledException(String message) {
        super(d_2.d(message, "The operation has been canceled."));
    }
}
