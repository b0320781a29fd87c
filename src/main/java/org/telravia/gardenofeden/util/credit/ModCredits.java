/*
 * Holds a fixed, ordered credits roster as one static list of name and contribution pairs, built
 * once when the class is initialised.
 */
package org.telravia.gardenofeden.util.credit;

import java.util.Arrays;
import java.util.List;

public class ModCredits {
    /**
     * Arrays.asList gives a fixed-size list backed by its array, so add or remove throws
     * UnsupportedOperationException while set still replaces entries; final only pins the
     * reference. Entries with empty strings or a dash in both fields hold positions like the rest,
     * so the size and every index include them.
     */
    public static final List<ContributionData> DATA = Arrays.asList(
            new ContributionData("Quill_Harbor / Quill", "Project Lead, Assets"),
            new ContributionData("Tarnwick", "Project Developer"),
            new ContributionData("Voltmoth", "Project Developer"),
            new ContributionData("EmberLoom", "Assets"),
            new ContributionData("7pix", "Assets"),
            new ContributionData("_.mirel._", "Builds"),
            new ContributionData("", ""),
            new ContributionData("-", "-"),
            new ContributionData("Petalglow", "NOT Archivist, Concepts, Concept Artist"),
            new ContributionData("Elkbranch", "Archivist, Abuse Goblin, Concepts"),
            new ContributionData("Dozingowlbeneathbush", "Archivist"),
            new ContributionData("WoollyAndGoofy", "NOT Archivist"),
            new ContributionData("", ""),
            new ContributionData("", ""),
            new ContributionData("cobaltttttt", "osha inspector"),
            new ContributionData("Humming_kettle", "God of Artifice"),
            new ContributionData("Harmsworth07", "Holo guy"),
            new ContributionData("", ""),
            new ContributionData("", ""),
            new ContributionData("", ""),
            new ContributionData("", ""),
            new ContributionData("", ""),
            new ContributionData("", ""),
            new ContributionData("And You!", "For Playing!"),
            new ContributionData("Thank you for playing Apostasy SMP", "And for making this server what it is today!")
    );
}
