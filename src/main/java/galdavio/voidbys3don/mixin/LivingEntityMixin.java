package galdavio.voidbys3don.mixin;

import galdavio.voidbys3don.client.VoidHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    @Shadow private int field_6228;

    /**
     * Runs at HEAD, so field_6228 is zeroed before the rest of method_6007 reads it, on every call
     * for the local player while noJumpDelayActive is set.
     */
    @Inject(method = "method_6007", at = @At("HEAD"))
    private void handleNoJumpDelay(CallbackInfo ci) {
        if (VoidHelper.noJumpDelayActive && (Object)this instanceof class_746) {
            this.field_6228 = 0;
        }
    }

    @Inject(method = "method_6091", at = @At("HEAD"))
    private void handleFastStop(class_243 movementInput, CallbackInfo ci) {
        // The cast through Object is needed because the mixin class is not statically a
        // class_1309.
        class_1309 entity = (class_1309)(Object)this;
        if (VoidHelper.fastStopActive && entity instanceof class_746 && entity.method_24828() && !entity.method_5681()) {
            // On the ground, not swimming, no horizontal input and not currently hurt:
            // drop horizontal velocity, keep the vertical part
            if (movementInput.field_1352 == 0 && movementInput.field_1350 == 0 && entity.field_6235 <= 0) {
                // Only the vertical part survives, e.g. (0.2, -0.08, 0.1) becomes (0, -0.08, 0).
                entity.method_18800(0, entity.method_18798().field_1351, 0);
            }
        }
    }
}
