/*
 * Provides a renderer for BanishEntity that draws nothing of its own and reports no texture,
 * leaving all output to the base entity renderer.
 */
package org.telravia.gardenofeden.client.render.entity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.telravia.gardenofeden.entities.BanishEntity;

public class BanishEntityRenderer extends class_897<BanishEntity> {
    public BanishEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public class_2960 method_3931(BanishEntity entity) {
        return null;
    }
}
