/*
 * Registers the mod's sound events in init and keeps each one in a static field for other code to
 * use. Every entry uses one identifier in the "gardenofeden" namespace, both as its registry name
 * and as the argument to class_3414.method_47908. The fields are not final and stay null until
 * init runs, so reading one earlier yields null.
 */
package org.telravia.gardenofeden.registry;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    public static class_3414 rift_open;
    /**
     * Unlike the other fields, this one's name differs from its identifier: it is registered as
     * "distant_bang".
     */
    public static class_3414 rift_bang;

    public static class_3414 chain_charge;
    public static class_3414 chain_beam_fire;

    public static class_3414 goodbye;
    public static class_3414 there_they_go;

    public static class_3414 letitcommence;

    public static class_3414 providence_deflect;

    public static class_3414 powerchain;

    public static class_3414 rift_glass;

    public static void init() {
        // Each line builds the registry name and the event identifier from the same string, so
        // editing one without the other would make them disagree.
        rift_open = class_2378.method_10230(class_7923.field_41172, class_2960.method_60655("gardenofeden", "rift_open"), class_3414.method_47908(class_2960.method_60655("gardenofeden", "rift_open")));
        rift_bang = class_2378.method_10230(class_7923.field_41172, class_2960.method_60655("gardenofeden", "distant_bang"), class_3414.method_47908(class_2960.method_60655("gardenofeden", "distant_bang")));

        chain_charge = class_2378.method_10230(class_7923.field_41172, class_2960.method_60655("gardenofeden", "chain_charge"), class_3414.method_47908(class_2960.method_60655("gardenofeden", "chain_charge")));
        chain_beam_fire = class_2378.method_10230(class_7923.field_41172, class_2960.method_60655("gardenofeden", "chain_beam_fire"), class_3414.method_47908(class_2960.method_60655("gardenofeden", "chain_beam_fire")));

        goodbye = class_2378.method_10230(class_7923.field_41172, class_2960.method_60655("gardenofeden", "goodbye"), class_3414.method_47908(class_2960.method_60655("gardenofeden", "goodbye")));
        there_they_go = class_2378.method_10230(class_7923.field_41172, class_2960.method_60655("gardenofeden", "there_they_go"), class_3414.method_47908(class_2960.method_60655("gardenofeden", "there_they_go")));

        letitcommence = class_2378.method_10230(class_7923.field_41172, class_2960.method_60655("gardenofeden", "letitcommence"), class_3414.method_47908(class_2960.method_60655("gardenofeden", "letitcommence")));

        providence_deflect = class_2378.method_10230(class_7923.field_41172, class_2960.method_60655("gardenofeden", "providence_deflect"), class_3414.method_47908(class_2960.method_60655("gardenofeden", "providence_deflect")));
        powerchain = class_2378.method_10230(class_7923.field_41172, class_2960.method_60655("gardenofeden", "powerchain"), class_3414.method_47908(class_2960.method_60655("gardenofeden", "powerchain")));

        rift_glass = class_2378.method_10230(class_7923.field_41172, class_2960.method_60655("gardenofeden", "rift_glass"), class_3414.method_47908(class_2960.method_60655("gardenofeden", "rift_glass")));
    }
}
