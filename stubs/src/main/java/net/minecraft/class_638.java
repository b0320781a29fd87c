// Stand-in for Minecraft's ClientWorld: the server world's blocks, and twins of its entities kept in step each tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_638 extends class_1937 {
    /** The server entity behind each id seen so far. */
    private final Map<Integer, class_1297> known = new HashMap<>();

    public class_638(class_3218 server) {
        super(true, server.method_27983(), server.method_30349());
        blocks = server.blocks;
        blockEntities = server.blockEntities;
    }

    @Override
    public List<class_742> method_18456() {
        List<class_742> players = new ArrayList<>();
        for (class_1297 e : entities) if (e instanceof class_742 p) players.add(p);
        return players;
    }

    /** The sky brightens and darkens with the time of day. */
    public class_243 method_23777(class_243 cameraPos, float tickDelta) {
        float angle = (float) ((timeOfDay % 24000L) / 24000.0 * Math.PI * 2);
        float light = Math.clamp(class_3532.method_15362(angle) * 2.0f + 0.5f, 0.0f, 1.0f);
        return new class_243(0.47 * light, 0.65 * light, 1.0 * light);
    }

    /** Takes the server world's time and entities: new ones get a twin with their components' state, gone ones lose it, and a twin whose server entity was replaced under its id (a respawn) takes all of it again. */
    void syncFrom(class_3218 server, class_746 localPlayer, class_3222 localServerPlayer) {
        time = server.method_8510();
        timeOfDay = server.method_8532();
        Set<Integer> present = new HashSet<>();
        for (class_1297 theirs : server.entities()) {
            if (theirs.method_31481()) continue;
            present.add(theirs.method_5628());
            class_1297 mine = method_8469(theirs.method_5628());
            class_1297 before = known.put(theirs.method_5628(), theirs);
            if (mine == null && before == null) {
                mine = theirs == localServerPlayer ? localPlayer : theirs instanceof class_3222 p ? new class_742(this, p.method_7334()) : theirs.method_5864().method_5883(this);
                if (mine == null) continue;
                mine.method_5838(theirs.method_5628());
                mine.method_5826(theirs.method_5667());
                mine.setWorld(this);
                mine.method_24203(theirs.method_23317(), theirs.method_23318(), theirs.method_23321());
                mine.field_6012 = theirs.field_6012;
                mine.copyFromServer(theirs, true);
                entities.add(mine);
                theirs.getComponentContainer().syncAllTo(mine.getComponentContainer(), method_30349());
            } else if (mine != null) {
                boolean local = mine == localPlayer;
                mine.copyFromServer(theirs, !local || theirs.teleported || before != theirs);
                if (before != theirs) theirs.getComponentContainer().syncAllTo(mine.getComponentContainer(), method_30349());
                if (local && theirs.field_6037) mine.method_18799(theirs.method_18798());
                if (local && theirs.lookedAt) {
                    mine.method_36456(theirs.method_36454());
                    mine.method_36457(theirs.method_36455());
                }
            }
            theirs.teleported = false;
            theirs.lookedAt = false;
            theirs.field_6037 = false;
        }
        entities.removeIf(e -> e != localPlayer && !present.contains(e.method_5628()));
    }

    void tick() {
        tickEntities();
        getComponentContainer().tickClient();
    }
}
