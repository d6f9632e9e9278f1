/*
 * Single no-argument callback type, run by CallbackHolder when its callback changes.
 */
package compat;

public interface Action {

    public abstract void run();
}
