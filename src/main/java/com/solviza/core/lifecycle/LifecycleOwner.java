package com.solviza.core.lifecycle;

/**
 * Hands the lifecycle steps it receives on to the {@link Lifecycle}s added to it.
 */
public interface LifecycleOwner {

    void addLifecycle(Lifecycle lifecycle);

    void removeLifecycle(Lifecycle lifecycle);
}
