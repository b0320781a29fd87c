// Stand-in for Minecraft's EntityModelLayer: the id of a model and the name of its layer.
package net.minecraft;

public record class_5601(class_2960 id, String name) {
}
