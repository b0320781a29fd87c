// Stand-in for acornlib: marks an item whose use does not stop sprinting.
package net.acoyt.acornlib.api.item;

public interface SprintUsableItem {
}
