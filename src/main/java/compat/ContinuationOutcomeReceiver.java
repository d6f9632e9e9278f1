/*
 * Bridges an OutcomeReceiver to a ResumeTarget, resuming it at most once with either the result or
 * Results.failure(error).
 */
package compat;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import results.Results;
import resume.ResumeTarget;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {

    public final ResumeTarget continuation;

    public ContinuationOutcomeReceiver(ResumeTarget continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final void onError(Throwable error) {
        // The inherited flag records that an outcome arrived; compareAndSet lets only the first of
        // onError or onResult resume, and later calls are dropped.
        if (compareAndSet(false, true))
            this.continuation.resume(Results.failure(error));
    }

    @Override
    public final void onResult(Object result) {
        if (compareAndSet(false, true))
            this.continuation.resume(result);
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
