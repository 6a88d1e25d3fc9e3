// Stand-in for Minecraft's MinecraftClient (class_310), whose loop plays the lines typed on standard input.
package net.minecraft;

import java.io.*;
import java.util.Locale;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
	private static class_310 instance;
	public class_746 field_1724 = new class_746(0, 0, 0);
	public final class_315 field_1690 = new class_315();
	public class_636 field_1761 = new class_636();
	public class_239 field_1765 = new class_3965(class_239.class_240.field_1333);
	public class_638 field_1687 = new class_638();
	public final class_327 field_1772 = new class_327();
	public class_437 field_1755;

	public static class_310 method_1551() { return instance; }

	public static void main(String[] args) throws IOException { (instance = new class_310()).method_1514(); }

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen == null) { System.out.println("screen closed"); return; }
		// Fixed at 320 by 240 here; Minecraft sizes screens from the scaled window.
		screen.field_22789 = 320;
		screen.field_22790 = 240;
		screen.field_22793 = field_1772;
		screen.method_25426();
		System.out.println("screen " + screen.field_22785);
	}

	void method_1514() throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] w = line.trim().split("\\s+");
			class_437 screen = field_1755;
			boolean on = w.length > 1 && (w[1].equals("on") || w[1].equals("block"));
			if (screen == null && line.matches("\\s*(click|drag|release|esc)\\b.*")) {
				System.out.println("no screen");
				continue;
			}
			try {
				switch (w[0]) {
					case "player" -> field_1687.entities.add(new class_1657(d(w[1]), d(w[2]), d(w[3])));
					case "mob" -> field_1687.entities.add(new class_1308(d(w[1]), d(w[2]), d(w[3])));
					case "block" -> field_1687.blocks.add(class_638.block(d(w[1]), d(w[2]), d(w[3])));
					case "hold" -> field_1724.mainHand = new class_1799(w[1].equals("water_bucket") ? class_1802.field_8705 : w[1].equals("lava_bucket") ? class_1802.field_8187 : null);
					case "aim" -> field_1765 = new class_3965(on ? class_239.class_240.field_1332 : class_239.class_240.field_1333);
					case "key" -> class_304.ALL.stream().filter(k -> k.code == w[1].toUpperCase(Locale.ROOT).charAt(0)).forEach(k -> k.presses++);
					case "use" -> field_1690.field_1904.held = on;
					case "jump" -> field_1724.jumping = on;
					case "walk" -> field_1724.walking = on;
					case "tick" -> {
						for (int n = w.length > 1 ? Integer.parseInt(w[1]) : 1; n > 0; n--) {
							// While a pausing screen is open, neither the player nor
							// END_CLIENT_TICK listeners tick here, whereas Minecraft still runs
							// the client tick and its events.
							if (field_1755 != null && field_1755.method_25421()) continue;
							field_1724.method_6007();
							ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
						}
					}
					case "render" -> {
						// With a screen open only the screen is drawn, whereas Minecraft still
						// draws the HUD beneath it.
						if (screen != null) screen.method_25394(new class_332(), 0, 0, 0);
						else HudRenderCallback.EVENT.invoker().onHudRender(new class_332(), null);
					}
					case "click" -> screen.method_25402(d(w[1]), d(w[2]), 0);
					case "drag" -> screen.method_25403(d(w[1]), d(w[2]), 0, d(w[3]), d(w[4]));
					case "release" -> screen.method_25406(d(w[1]), d(w[2]), 0);
					case "esc" -> screen.method_25419();
					case "f1" -> field_1690.field_1842 = !field_1690.field_1842;
					case "pos" -> {
						class_243 v = field_1724.method_18798();
						System.out.printf(Locale.ROOT, "velocity %.3f,%.3f,%.3f%n", v.field_1352, v.field_1351, v.field_1350);
					}
					default -> System.out.println("unknown: " + line);
				}
			} catch (RuntimeException e) {
				System.out.println("unknown: " + line);
			}
		}
	}

	private static double d(String s) { return Double.parseDouble(s); }
}
