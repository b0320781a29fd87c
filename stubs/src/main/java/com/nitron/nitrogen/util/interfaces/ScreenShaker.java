// Stand-in for Nitrogen: an entity that can be given a screen shake (players, in the stand-in game).
package com.nitron.nitrogen.util.interfaces;

public interface ScreenShaker {
    void addScreenShake(float intensity, int duration);
}
