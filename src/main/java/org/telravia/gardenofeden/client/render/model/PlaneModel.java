package org.telravia.gardenofeden.client.render.model;

import net.minecraft.class_1297;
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

/**
 * A flat 16x16 square in the horizontal plane, centred on the origin; the pose method is empty.
 */
public class PlaneModel extends class_583<class_1297> {
	private final class_630 plane;

	public PlaneModel(class_630 root) {
		// The root must contain a child named plane, as built in getTexturedModelData.
		this.plane = root.method_32086("plane");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		// A 16x0x16 box: only its top and bottom faces have area.
		modelPartData.method_32117("plane", class_5606.method_32108().method_32101(0, 0).method_32098(-8.0F, 0.0F, -8.0F, 16.0F, 0.0F, 16.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
		return class_5607.method_32110(modelData, 64, 32);
	}

	@Override
	public void method_2819(class_1297 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
		plane.method_22699(matrices, vertices, light, overlay, color);
	}
}
