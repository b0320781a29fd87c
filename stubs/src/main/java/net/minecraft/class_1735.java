// Stand-in for Minecraft's Slot: passed through to Item.onClicked, never read.
package net.minecraft;

public class class_1735 {
}
