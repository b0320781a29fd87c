package org.telravia.gardenofeden.util.credit;

/**
 * As a record, equality and hash code compare both name and contributions.
 */
public record ContributionData(

        // The name shown for the contributor
        String name,
        // What this person contributed
        String contributions
) {

}
