/*
 * Holds one Action callback and runs a newly set one once started is true.
 */
package compat;

public final class CallbackHolder {
    public Action callback;
    public boolean started;
    public boolean waiting;

    public final void setCallback(Action newCallback) {
        synchronized (this) {
            // Blocks until waiting is cleared; an interrupt is swallowed and the wait repeats.
            while (this.waiting) {
                try {
                    wait();
                } catch (InterruptedException unused) {
                }
            }
            // Re-setting the same instance returns without running it.
            if (this.callback == newCallback) {
                return;
            }
            this.callback = newCallback;
            if (!this.started) {
                return;
            }
        }
        // runs outside the lock
        newCallback.run();
    }
}
