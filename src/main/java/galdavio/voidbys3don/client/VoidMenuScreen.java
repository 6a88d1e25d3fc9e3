/*
 * Edits VoidHelper's static HUD settings while the world stays visible behind the screen. Two
 * buttons flip showPlayers and showMobs, pressing a preview label and dragging it moves its
 * position, and a horizontal drag in the lower-right corner changes hudScale. Every mouse release
 * and closing the screen both call saveConfig. The previews show 0 as their counts and are drawn
 * at the raw positions.
 */
package galdavio.voidbys3don.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class VoidMenuScreen extends class_437 {
    /**
     * A press sets at most one of these, and any release clears all three.
     */
    private boolean draggingPlayer = false, draggingMob = false, draggingScale = false;

    public VoidMenuScreen() { super(class_2561.method_43470("Void Menu")); }

    @Override
    protected void method_25426() {
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Players: " + (VoidHelper.showPlayers ? "ON" : "OFF")), button -> {
            VoidHelper.showPlayers = !VoidHelper.showPlayers;
            button.method_25355(class_2561.method_43470("Players: " + (VoidHelper.showPlayers ? "ON" : "OFF")));
        }).method_46434(this.field_22789 / 2 - 105, 40, 100, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Mobs: " + (VoidHelper.showMobs ? "ON" : "OFF")), button -> {
            VoidHelper.showMobs = !VoidHelper.showMobs;
            button.method_25355(class_2561.method_43470("Mobs: " + (VoidHelper.showMobs ? "ON" : "OFF")));
        }).method_46434(this.field_22789 / 2 + 5, 40, 100, 20).method_46431());
    }

    // No background, so the world stays visible behind the menu
    @Override public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25300(this.field_22793, "Hold & Drag to Move | Use Buttons to Toggle", this.field_22789 / 2, 15, 0xFFFF55);

        // The preview is drawn unscaled, so when hudScale is not 1 only the label's corner matches
        // the HUD, not its size.
        if (VoidHelper.showPlayers) context.method_25303(this.field_22793, "Players: 0", VoidHelper.playerX, VoidHelper.playerY, draggingPlayer ? 0x55FFFF : 0xFFFFFF);
        if (VoidHelper.showMobs) context.method_25303(this.field_22793, "Mobs: 0", VoidHelper.mobX, VoidHelper.mobY, draggingMob ? 0x55FFFF : 0xFFFFFF);

        String scaleText = String.format("Scale: %.1f (Drag Here)", VoidHelper.hudScale);
        context.method_25303(this.field_22793, scaleText, this.field_22789 - 120, this.field_22790 - 20, draggingScale ? 0xFF5555 : 0xFFFF55);

        // Draw the buttons directly instead of calling the parent render
        for (class_364 element : this.method_25396()) {
            if (element instanceof class_4068 drawable) drawable.method_25394(context, mouseX, mouseY, delta);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button == 0) {
            // Hit boxes are 60 by 10 from each label's corner and are checked even for hidden
            // labels; where the two overlap, the player box wins.
            if (mouseX >= VoidHelper.playerX && mouseX <= VoidHelper.playerX + 60 && mouseY >= VoidHelper.playerY && mouseY <= VoidHelper.playerY + 10) { draggingPlayer = true; return true; }
            if (mouseX >= VoidHelper.mobX && mouseX <= VoidHelper.mobX + 60 && mouseY >= VoidHelper.mobY && mouseY <= VoidHelper.mobY + 10) { draggingMob = true; return true; }
            // The scale area is everything right of width minus 120 and below height minus 20; on
            // a 400 by 300 screen that means x of at least 280 and y of at least 280.
            if (mouseX >= this.field_22789 - 120 && mouseY >= this.field_22790 - 20) { draggingScale = true; return true; }
        }
        // Other clicks go to the parent so the toggle buttons still receive them.
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override public boolean method_25406(double mouseX, double mouseY, int button) { draggingPlayer = draggingMob = draggingScale = false; VoidHelper.saveConfig(); return super.method_25406(mouseX, mouseY, button); }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        // The label's corner jumps to the cursor, so the offset where it was grabbed is lost.
        if (draggingPlayer) { VoidHelper.playerX = (int)mouseX; VoidHelper.playerY = (int)mouseY; }
        else if (draggingMob) { VoidHelper.mobX = (int)mouseX; VoidHelper.mobY = (int)mouseY; }
        else if (draggingScale) {
            // Only horizontal motion counts: dragging 50 units to the right adds 0.5, and the
            // result is then clamped to the range 0.5 to 3.0.
            VoidHelper.hudScale += (float)(deltaX * 0.01);
            if (VoidHelper.hudScale < 0.5f) VoidHelper.hudScale = 0.5f;
            if (VoidHelper.hudScale > 3.0f) VoidHelper.hudScale = 3.0f;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override public void method_25419() { VoidHelper.saveConfig(); super.method_25419(); }
    @Override public boolean method_25421() { return false; }
}
