// Stand-in for Minecraft's DrawContext (class_332): prints what it draws, where it lands on screen.
package net.minecraft;

public class class_332 {
	private final class_4587 matrices = new class_4587();

	public class_4587 method_51448() { return matrices; }

	/**
	 * Counts six pixels per character; Minecraft measures the font.
	 */
	public void method_25300(class_327 renderer, String text, int centerX, int y, int color) { method_25303(renderer, text, centerX - text.length() * 3, y, color); }

	public int method_25303(class_327 renderer, String text, int x, int y, int color) {
		float s = matrices.scales.peek();
		System.out.println(String.format(java.util.Locale.ROOT, "text \"%s\" at %d,%d scale %.1f color %06x", text, (int) (x * s), (int) (y * s), s, color & 0xFFFFFF));
		return x + text.length() * 6;
	}
}
