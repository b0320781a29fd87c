// Stand-in for Minecraft's ServerPlayNetworkHandler: hands packets to the player's client, in process.
package net.minecraft;

public class class_3244 {
    /** Where the packets of a player with a client go; the stand-in client sets it, and without a client they are dropped. */
    public static java.util.function.BiConsumer<class_3222, class_2596<?>> clientConnection = (player, packet) -> {
    };
    public final class_3222 field_14140;

    public record DeathMessage(int entityId, class_2561 message) implements class_2596<Object> {
    }

    public record CustomPayloadPacket(class_8710 payload) implements class_2596<Object> {
    }

    public record Disconnect(class_2561 reason) implements class_2596<Object> {
    }

    public class_3244(class_3222 player) {
        this.field_14140 = player;
    }

    public void method_52391(class_2596<?> packet, class_7648 callbacks) {
        clientConnection.accept(field_14140, packet);
    }

    public void method_14364(class_2596<?> packet) {
        method_52391(packet, null);
    }

    public void method_52396(class_2561 reason) {
        method_14364(new Disconnect(reason));
        System.out.println(field_14140.method_5820() + " lost connection: " + reason.getString());
        field_14140.method_5682().method_3760().method_14611(field_14140);
    }
}
