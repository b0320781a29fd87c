/*
 * Empty marker interface that declares no members for implementers.
 */
package org.telravia.gardenofapi.v1.item;

public interface DefacedItem {
}
