// Stand-in for Minecraft's StackReference: passed through to Item.onClicked, never read.
package net.minecraft;

public interface class_5630 {
}
