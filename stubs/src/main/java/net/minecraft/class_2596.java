// Stand-in for Minecraft's Packet: something a network handler sends to its client.
package net.minecraft;

public interface class_2596<T> {
}
