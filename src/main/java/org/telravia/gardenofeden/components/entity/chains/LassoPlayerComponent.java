/*
 * Tracks a lasso binding on one living entity and pulls it toward whoever holds the other end. On
 * the server, serverTick counts lassoTime down while lassoer is set, keeps the entity's
 * ChainedComponent chainTime topped up and pulls non-player entities. In rappel mode it ends the
 * lasso early once the two are close, and it syncs every tick. writeToNbt sends an offset copy of
 * the lassoer's coordinates, and readFromNbt turns that copy into c_lassoerPos, which clientTick
 * uses to pull the entity on the client side.
 */
package org.telravia.gardenofeden.components.entity.chains;

import net.fabricmc.loader.impl.util.log.Log;
import net.fabricmc.loader.impl.util.log.LogCategory;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_7225;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.ClientTickingComponent;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;

/**
 * Per-entity lasso state. The server holds the lassoer reference and counts lassoTime down.
 * Clients get the lassoTime and an offset lassoer position through c_lassoerPos, because
 * readFromNbt never restores lassoer.
 */
public class LassoPlayerComponent implements AutoSyncedComponent, ServerTickingComponent, ClientTickingComponent {
    public static final ComponentKey<LassoPlayerComponent> KEY = ComponentRegistry.getOrCreate(class_2960.method_60655("gardenofeden", "lasso"), LassoPlayerComponent.class);
    private final class_1309 entity;
    /**
     * Must be non-null for lassoTime to run, because serverTick zeroes lassoTime at once while
     * this is null.
     */
    @Nullable public class_1309 lassoer;
    /**
     * Client copy of the lassoer's synced, offset coordinates, or null when the last sync reported
     * no active lasso.
     */
    public class_243 c_lassoerPos;
    public int lassoTime = 0;
    /**
     * Scales the pull by 3 instead of 1 and enables the early release in serverTick.
     */
    public boolean isRappel = false;
    public LassoPlayerComponent(class_1309 entity) {
        this.entity = entity;
    }
    public void sync() {
        KEY.sync(this.entity);
    }
    @Override
    public void clientTick() {
        // Pull towards the synced lassoer position once it gets too far away
        if (c_lassoerPos != null && this.entity.method_19538().method_1022(c_lassoerPos) > 2.5) {
                // The vector from c_lassoerPos to the entity goes through method_1029 and
                // method_22882 and is then scaled by 3 in rappel mode or 1 otherwise; it is
                // applied on each client tick that the 2.5 threshold is exceeded.
                this.entity.method_18799(this.entity.method_19538().method_1020(c_lassoerPos).method_1029().method_22882().method_1021(isRappel ? 3f: 1f));
        }
    }
    @Override
    public void serverTick() {
        // Forcing lassoTime to zero while lassoer is null means no use of lassoer in the block
        // below can see null.
        if (lassoer==null) lassoTime=0;
        if (lassoTime > 0) {
            this.lassoTime--;
            // Rewritten to 140 on every active tick, so the chain effect cannot run out while the
            // lasso holds; it is left alone once lassoTime reaches zero.
            ChainedComponent.KEY.get(this.entity).chainTime = 140;
            // Players are skipped here; their pull comes from clientTick, which uses a smaller 2.5
            // threshold against the synced, offset position.
            if (!(this.entity instanceof class_1657)) {
                if (this.entity.method_19538().method_1022(lassoer.method_19538()) > 3.5) {
                        this.entity.method_18799(this.entity.method_19538().method_1020(lassoer.method_19538()).method_1029().method_22882().method_1021(isRappel ? 3f: 1f));
                }
            }
            // Rappel ends as soon as the measured gap is 4.5 or less, even if lassoTime still has
            // ticks left.
            if (isRappel && this.entity.method_19538().method_1022(lassoer.method_19538()) <= 4.5) {

                // bpos comes from passing a position 99 below the entity's block to method_8598
                // with field_13197, then stepping one more block down; the state at bpos picks the
                // particle block.
                var bpos = this.entity.method_37908().method_8598(class_2902.class_2903.field_13197, this.entity.method_24515().method_10069(0, -99, 0)).method_10069(0, -1,0);
                this.entity.method_37908().method_43128(null, this.entity.method_23317(),this.entity.method_23318(),this.entity.method_23321(), class_3417.field_23117.comp_349(), this.entity.method_5634(), 1f, 1f);
                this.entity.method_37908().method_43128(null, this.entity.method_23317(),this.entity.method_23318(),this.entity.method_23321(), class_3417.field_49785, this.entity.method_5634(), 1f, 1f);
                Log.info(LogCategory.GENERAL, this.entity.method_37908().method_8320(bpos).toString());
                ((class_3218) this.entity.method_37908()).method_14199(
                        new class_2388(class_2398.field_11217,  this.entity.method_37908().method_8320(bpos)),
                        this.entity.method_23317(),
                        this.entity.method_23318(),
                        this.entity.method_23321(),
                        200,0.9f,0.9f,0.9f,0.3f

                );

                // The lassoer's own ChainedComponent is cleared and synced too, so both ends stop
                // being chained.
                ChainedComponent.KEY.get(lassoer).chained = false;
                ChainedComponent.KEY.get(lassoer).chainTime = 0;
                ChainedComponent.KEY.get(lassoer).sync();

                // Clearing lassoer, lassoTime and isRappel ends the lasso; on the next tick the
                // null check keeps lassoTime at zero.
                this.lassoTime = 0;
                lassoer = null;
                isRappel =false;
                ChainedComponent.KEY.get(this.entity).chainTime = 0;
                ChainedComponent.KEY.get(this.entity).chained = false;
                // Passes (0, 1.2, 0) to method_18799, then sets field_6037 and field_6007 to true.
                this.entity.method_18799(new class_243(0,1.2,0));
                this.entity.field_6037 = true;
                this.entity.field_6007 = true;
                sync();
            }
        }
        // Synced on every server tick, active or not, so clients see lassoTime fall one tick at a
        // time.
        sync();
    }
    @Override
    public void writeToNbt(@NotNull class_2487 tag, class_7225.class_7874 registryLookup) {
        // Coordinates are offset before sending: a lassoer at x 10 and z 4 is written as 9.75 and
        // 3.75, and Y is 1.2 below the Y of method_33571.
        if (lassoer!= null) {
            tag.method_10549("targetX", lassoer.method_23317() - 0.25);
            tag.method_10549("targetY", lassoer.method_33571().field_1351 - 1.2);
            tag.method_10549("targetZ", lassoer.method_23321() - 0.25);
        } else {
            // With no lassoer a Y of -999 is written, but clients keep these coordinates only when
            // lassoed is true.
            tag.method_10549("targetX", 0);
            tag.method_10549("targetY", -999);
            tag.method_10549("targetZ", 0);
        }
        // lassoed is derived from lassoTime, so a lasso with zero ticks left reads as over on the
        // client.
        tag.method_10556("lassoed", lassoTime>0);
        tag.method_10569("lassoTime", lassoTime);
        tag.method_10556("isRappel", isRappel);
    }

    @Override
    public void readFromNbt(@NotNull class_2487 tag, class_7225.class_7874 registryLookup) {
        // c_lassoerPos is set unconditionally and then nulled below when lassoed is false, so a
        // stale target does not outlive a sync that ends the lasso.
        this.c_lassoerPos =new class_243(tag.method_10574("targetX"), tag.method_10574("targetY"), tag.method_10574("targetZ"));
        this.isRappel = tag.method_10577("isRappel");

        // When lassoed is true, lassoTime is taken from the tag, so the client knows a lasso runs.
        if(!tag.method_10577("lassoed")) {
            this.c_lassoerPos = null;
            this.lassoer = null;
            this.lassoTime = 0;
        } else {
            this.lassoTime = tag.method_10550("lassoTime");
        }
    }
}
