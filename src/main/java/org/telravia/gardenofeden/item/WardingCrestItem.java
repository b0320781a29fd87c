/*
 * Defines an item whose use handler only acts for a class_3222 user for whom method_5715 holds. It
 * starts that user's WardCrestComponent only when its duration has run out, then calls
 * method_7934(1) on the stack in the used hand and plays two sounds. The ColorableItem hooks and
 * the method_7864 override apply fixed color values to every stack.
 */
package org.telravia.gardenofeden.item;

import com.nitron.nitrogen.util.interfaces.ColorableItem;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.telravia.gardenofeden.components.entity.WardCrestComponent;

public class WardingCrestItem extends class_1792 implements ColorableItem {
    public WardingCrestItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The instanceof check means only a class_3222 user can reach the crest logic; any other
        // user falls straight through to the superclass result.
        if (user instanceof class_3222 serverPlayer && serverPlayer.method_5715()) {
            WardCrestComponent crest = WardCrestComponent.KEY.get(serverPlayer);
            // A duration of zero or less counts as inactive, so using the item while a crest is
            // still running consumes nothing and leaves the component untouched.
            if (crest.getDuration() <= 0) {
                crest.activate();

                if (world.method_8608())
                    user.method_6104(hand);
                // This runs only after activate, so the stack in the hand used is reduced only on
                // a successful activation.
                user.method_5998(hand).method_7934(1);
                user.method_17356(class_3417.field_14931, class_3419.field_15248, 1, 1);
                user.method_17356(class_3417.field_37364, class_3419.field_15248, 1, 1);
            }
        }
        // Both the activation path and the skipped path return the superclass result, so this
        // override adds side effects but does not change the returned value.
        return super.method_7836(world, user, hand);
    }

    /**
     * The three color hooks ignore itemStack and return constants, so every stack gets the same
     * values.
     */
    @Override
    public int startColor(class_1799 itemStack) {
        return -1451130;
    }

    @Override
    public int endColor(class_1799 itemStack) {
        return -3831999;
    }

    @Override
    public int backgroundColor(class_1799 itemStack) {
        return -6333662;
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        // The superclass name goes through method_27661 and then method_54663 with a fixed color
        // value, so every stack of this item gets the same name color.
        return super.method_7864(stack).method_27661().method_54663(-1320058);
    }
}
