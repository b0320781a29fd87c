// Stand-in for Minecraft's DeathScreen: the death message, a respawn and a title screen button, both made active 20 ticks after init.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_418 extends class_437 {
    private final class_2561 message;
    private final List<class_4185> buttons = new ArrayList<>();
    private int ticksSinceDeath;

    /** Hardcore changes nothing here. */
    public class_418(class_2561 message, boolean isHardcore) {
        super(class_2561.method_43470("You Died!"));
        this.message = message;
    }

    public class_2561 getMessage() {
        return message;
    }

    /** Each button is added to the screen and to the list (the respawn button first), then all in the list start inactive. */
    @Override
    protected void method_25426() {
        ticksSinceDeath = 0;
        buttons.clear();
        buttons.add(method_37063(class_4185.method_46430(class_2561.method_43470("Respawn"), button -> respawn()).method_46433(field_22789 / 2 - 100, field_22790 / 4 + 72).method_46432(200).method_46431()));
        buttons.add(method_37063(class_4185.method_46430(class_2561.method_43470("Title Screen"), button -> field_22787.disconnect()).method_46433(field_22789 / 2 - 100, field_22790 / 4 + 96).method_46432(200).method_46431()));
        buttons.forEach(button -> button.active = false);
    }

    private void respawn() {
        field_22787.server.method_3760().method_14556(field_22787.serverPlayer(), false);
        field_22787.method_1507(null);
    }

    @Override
    public void method_25393() {
        if (++ticksSinceDeath == 20) buttons.forEach(button -> button.active = true);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27534(field_22787.field_1772, title, field_22789 / 2, 30, 0xFFFFFFFF);
        if (message != null) context.method_27534(field_22787.field_1772, message, field_22789 / 2, 85, 0xFFFFFFFF);
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
