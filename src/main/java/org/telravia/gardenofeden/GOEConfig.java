/*
 * Holds two client-side boolean toggles, both off by default; GardenOfEdenClient registers this
 * class with AutoConfig using a Jankson serializer.
 */
package org.telravia.gardenofeden;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

/**
 * The name set here is the file name AutoConfig reads and writes for these settings.
 */
@Config(name = "gardenofeden")
public class GOEConfig implements ConfigData {

    //BISHOP


    @Comment("Disables the Bishops's ability to shake and flash your screen. Dims and slows the chains when chained.")
    public boolean epilepsyMode = false;

    //VIRTUE

    @Comment("Disable the Virtue's Emissive property, fixing it turning invisible on some systems.")
    public boolean virtueInvisFix = false;
}
