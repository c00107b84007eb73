/*
 * Unchecked exception for a cancelled operation; a null message is replaced with a default text.
 */
package app.compat;

import androidx.core.util.ObjectsCompat;

public class OperationCanceledException extends RuntimeException {
    public OperationCanceledException(String message) {
        super(ObjectsCompat.toString(message, "The operation has been canceled."));
    }
}
