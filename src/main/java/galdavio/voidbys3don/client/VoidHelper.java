/*
 * Registers client-side key bindings, an end-of-tick handler and a HUD renderer, and keeps every
 * setting in public static fields that VoidMenuScreen edits directly. register loads the saved
 * file first, so the handlers read stored values from the start. The tick handler flips flags on
 * key presses, saving after each one, and repeats bucket use. The HUD handler counts nearby
 * players and class_1308 entities in line of sight and draws both counts at the stored positions
 * and scale.
 */
package galdavio.voidbys3don.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class VoidHelper {
    public static boolean noJumpDelayActive = false, fastStopActive = false, toggleBucketActive = false, noGhostHitActive = false;
    public static boolean hudActive = true, showPlayers = true, showMobs = true;
    /**
     * Only the menu's drag handler keeps this between 0.5 and 3.0; a value read from the file is
     * used as it is.
     */
    public static float hudScale = 1.0f;
    /**
     * Screen positions of the two HUD labels in unscaled units; the renderer divides them by
     * hudScale so that scaling keeps each label's corner here.
     */
    public static int playerX = 10, playerY = 30, mobX = 10, mobY = 45;

    /**
     * Tick countdown that spaces out bucket uses; it only changes while a bucket is held and the
     * use binding is pressed.
     */
    private static int rightClickDelay = 0;

    private static class_304 jumpDelayKey, fastStopKey, hudMenuKey, toggleBucketKey;

    private static final Path CONFIG_PATH = Path.of("config", "voidhelper.properties");

    public static void register() {
        loadConfig();

        jumpDelayKey = KeyBindingHelper.registerKeyBinding(new class_304("No Jump Delay", class_3675.class_307.field_1668, GLFW.GLFW_KEY_O, "Void Helper"));
        fastStopKey = KeyBindingHelper.registerKeyBinding(new class_304("Fast Stop", class_3675.class_307.field_1668, GLFW.GLFW_KEY_P, "Void Helper"));
        toggleBucketKey = KeyBindingHelper.registerKeyBinding(new class_304("Toggle Bucket", class_3675.class_307.field_1668, GLFW.GLFW_KEY_V, "Void Helper"));
        hudMenuKey = KeyBindingHelper.registerKeyBinding(new class_304("Void Menu", class_3675.class_307.field_1668, GLFW.GLFW_KEY_M, "Void Helper"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null) return;

            // Each while loop runs once for every time method_1436 returns true, so every queued
            // press flips the flag, saves the file and shows a status message.
            while (jumpDelayKey.method_1436()) { noJumpDelayActive = !noJumpDelayActive; saveConfig(); client.field_1724.method_7353(class_2561.method_43470("§bVoid Helper §7» No Jump Delay: " + (noJumpDelayActive ? "§aON" : "§cOFF")), true); }
            while (fastStopKey.method_1436()) { fastStopActive = !fastStopActive; saveConfig(); client.field_1724.method_7353(class_2561.method_43470("§bVoid Helper §7» Fast Stop: " + (fastStopActive ? "§aON" : "§cOFF")), true); }
            while (toggleBucketKey.method_1436()) { toggleBucketActive = !toggleBucketActive; saveConfig(); client.field_1724.method_7353(class_2561.method_43470("§bVoid Helper §7» Toggle Bucket: " + (toggleBucketActive ? "§aON" : "§cOFF")), true); }
            while (hudMenuKey.method_1436()) { client.method_1507(new VoidMenuScreen()); }

            // Acts only while the feature is on and the field_1904 binding is held down.
            if (toggleBucketActive && client.field_1690.field_1904.method_1434()) {
                // Water or lava bucket in the main hand
                boolean holdingBucket = client.field_1724.method_5998(class_1268.field_5808).method_31574(class_1802.field_8705)
                        || client.field_1724.method_5998(class_1268.field_5808).method_31574(class_1802.field_8187);

                if (holdingBucket) {
                    // While the binding is held, tick 1 uses the bucket and sets the delay to 1,
                    // tick 2 counts it down to 0, and tick 3 uses it again, so there is one use
                    // every two ticks.
                    if (rightClickDelay <= 0) {
                        // Uses the held item first, then also interacts with the targeted block
                        // when field_1765 reports a block hit; the type check guards the
                        // class_3965 cast.
                        client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
                        if (client.field_1765.method_17783() == class_239.class_240.field_1332) {
                            client.field_1761.method_2896(client.field_1724, class_1268.field_5808, (class_3965)client.field_1765);
                        }
                        rightClickDelay = 1;
                    } else {
                        rightClickDelay--;
                    }
                }
            }
        });

        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
            class_310 client = class_310.method_1551();
            // Nothing is drawn when the HUD is switched off, when no player exists, or when the
            // field_1842 option is set.
            if (!hudActive || client.field_1724 == null || client.field_1690.field_1842) return;

            double range = 512.0;
            class_238 box = client.field_1724.method_5829().method_1014(range);
            List<class_1297> entities = client.field_1687.method_8335(client.field_1724, box);

            // Both counts are recomputed every frame with one ray cast per matching entity, so the
            // cost grows with the number of players and class_1308 entities within 512 blocks.
            long playerCount = entities.stream().filter(e -> e instanceof class_1657 && hasLineOfSight(client, e)).count();
            long mobCount = entities.stream().filter(e -> e instanceof class_1308 && hasLineOfSight(client, e)).count();

            drawContext.method_51448().method_22903();
            // Scaling by hudScale and dividing the coordinates by it keeps each corner at its
            // stored position: playerX 10 at scale 2 is drawn at 5 and scaled back to 10, while
            // mobY 45 truncates to 22 and lands at 44.
            drawContext.method_51448().method_22905(hudScale, hudScale, 1.0f);
            if (showPlayers) drawContext.method_25303(client.field_1772, "Players: " + playerCount, (int)(playerX / hudScale), (int)(playerY / hudScale), 0xFFFFFF);
            if (showMobs) drawContext.method_25303(client.field_1772, "Mobs: " + mobCount, (int)(mobX / hudScale), (int)(mobY / hudScale), 0xFFFFFF);
            drawContext.method_51448().method_22909();
        });
    }

    // True when no block lies between the player's eyes and the target's eyes
    private static boolean hasLineOfSight(class_310 client, class_1297 target) {
        if (client.field_1724 == null || target == null) return false;
        class_243 start = client.field_1724.method_33571();
        class_243 end = target.method_33571();
        // Casts a ray from eye position to eye position with the field_17558 shape mode and
        // field_1348 fluid mode; the target counts as visible only when the result type is
        // field_1333.
        class_3965 result = client.field_1687.method_17742(new class_3959(start, end,
                class_3959.class_3960.field_17558, class_3959.class_242.field_1348, client.field_1724));
        return result.method_17783() == class_239.class_240.field_1333;
    }

    public static void saveConfig() {
        // Rewrites the whole file on each call; an IOException, for example from a missing config
        // directory, is printed and the in-memory settings stay as they are.
        try (OutputStream output = Files.newOutputStream(CONFIG_PATH)) {
            Properties prop = new Properties();
            prop.setProperty("noJumpDelay", String.valueOf(noJumpDelayActive));
            prop.setProperty("fastStop", String.valueOf(fastStopActive));
            prop.setProperty("toggleBucket", String.valueOf(toggleBucketActive));
            prop.setProperty("noGhostHit", String.valueOf(noGhostHitActive));
            prop.setProperty("hudActive", String.valueOf(hudActive));
            prop.setProperty("showPlayers", String.valueOf(showPlayers));
            prop.setProperty("showMobs", String.valueOf(showMobs));
            prop.setProperty("hudScale", String.valueOf(hudScale));
            prop.setProperty("playerX", String.valueOf(playerX));
            prop.setProperty("playerY", String.valueOf(playerY));
            prop.setProperty("mobX", String.valueOf(mobX));
            prop.setProperty("mobY", String.valueOf(mobY));
            prop.store(output, null);
        } catch (IOException e) { e.printStackTrace(); }
    }

    private static void loadConfig() {
        if (Files.exists(CONFIG_PATH)) {
            try (InputStream input = Files.newInputStream(CONFIG_PATH)) {
                Properties prop = new Properties();
                prop.load(input);
                // Missing keys fall back to the same defaults as the field initializers, and
                // Boolean.parseBoolean reads any text other than "true" in any case as false.
                noJumpDelayActive = Boolean.parseBoolean(prop.getProperty("noJumpDelay", "false"));
                fastStopActive = Boolean.parseBoolean(prop.getProperty("fastStop", "false"));
                toggleBucketActive = Boolean.parseBoolean(prop.getProperty("toggleBucket", "false"));
                noGhostHitActive = Boolean.parseBoolean(prop.getProperty("noGhostHit", "false"));
                hudActive = Boolean.parseBoolean(prop.getProperty("hudActive", "true"));
                showPlayers = Boolean.parseBoolean(prop.getProperty("showPlayers", "true"));
                showMobs = Boolean.parseBoolean(prop.getProperty("showMobs", "true"));
                // A malformed number throws inside the try, and the catch only prints it. Fields
                // assigned earlier keep their loaded values and the later ones keep their initial
                // values, so hudScale=big leaves the scale and all four positions at their
                // defaults.
                hudScale = Float.parseFloat(prop.getProperty("hudScale", "1.0"));
                playerX = Integer.parseInt(prop.getProperty("playerX", "10"));
                playerY = Integer.parseInt(prop.getProperty("playerY", "30"));
                mobX = Integer.parseInt(prop.getProperty("mobX", "10"));
                mobY = Integer.parseInt(prop.getProperty("mobY", "45"));
            } catch (Exception e) { e.printStackTrace(); }
        }
    }
}
