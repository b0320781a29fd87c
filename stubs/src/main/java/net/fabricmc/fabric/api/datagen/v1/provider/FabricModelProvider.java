// Stand-in for Fabric API: a provider that writes item models to assets/<ns>/models/.
package net.fabricmc.fabric.api.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_4910;
import net.minecraft.class_4915;

public abstract class FabricModelProvider implements class_2405 {
    protected final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    /**
     * Unlike Fabric's run, this takes no DataWriter and returns no future.
     */
    @Override
    public void run() {
        generateBlockStateModels(new class_4910());
        generateItemModels(new class_4915((id, json) -> output.writeJson("assets/" + id.method_12836() + "/models/" + id.method_12832() + ".json", json)));
    }
}
