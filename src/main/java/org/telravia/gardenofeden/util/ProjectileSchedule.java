/*
 * Pairs an integer tick with a Runnable in one holder; both fields are public and can be
 * reassigned after construction.
 */
package org.telravia.gardenofeden.util;

public class ProjectileSchedule {
    public int tick;
    public Runnable runnable;

    public ProjectileSchedule(int tick, Runnable runnable) {
        this.tick = tick;
        this.runnable = runnable;
    }
}
