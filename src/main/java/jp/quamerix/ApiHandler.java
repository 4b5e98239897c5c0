/*
 * Base class for a callback that receives a success flag; isReady tells whether the given
 * lifecycle has reached at least the state passed to the constructor.
 */
package jp.quamerix;

import androidx.lifecycle.Lifecycle;

public abstract class ApiHandler {

    private final Lifecycle lifecycle;
    private final Lifecycle.State atLeast;

    protected ApiHandler(Lifecycle lifecycle, Lifecycle.State atLeast) {
        this.lifecycle = lifecycle;
        this.atLeast = atLeast;
    }

    public boolean isReady() {
        return this.lifecycle.getCurrentState().isAtLeast(atLeast);
    }

    public abstract void call(boolean success);

}
