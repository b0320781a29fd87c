/*
 * Defines one rift beam segment: a single part holding a short centre bar and two longer side
 * bars, each 2 by 2 in cross-section, mapped onto a 32 by 32 texture. The renderer builds the part
 * tree from getTexturedModelData and passes its root to the constructor. The constructor keeps the
 * named part that render then draws.
 */
package org.telravia.gardenofeden.client.render.model;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

import org.telravia.gardenofeden.entities.RiftBeamEntity;

public class RiftBeamModel extends class_583<RiftBeamEntity> {
	private final class_630 bb_main;

	public RiftBeamModel(class_630 root) {
		// This name must match the one registered in getTexturedModelData, or no part is found.
		this.bb_main = root.method_32086("bb_main");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		modelPartData.method_32117("bb_main", class_5606.method_32108().method_32101(0, 20).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 2.0F, 6.0F, new class_5605(0.0F))
				.method_32101(0, 0).method_32098(-3.0F, 0.0F, 3.0F, 2.0F, 2.0F, 8.0F, new class_5605(0.0F))
				.method_32101(0, 10).method_32098(1.0F, 0.0F, 3.0F, 2.0F, 2.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
		return class_5607.method_32110(modelData, 32, 32);
	}

	@Override
	public void method_2819(RiftBeamEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
		bb_main.method_22699(matrices, vertices, light, overlay, color);
	}
}
