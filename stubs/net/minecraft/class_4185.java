// Stand-in for Minecraft's ButtonWidget (class_4185): a label and a box that presses on a left click.
package net.minecraft;

public class class_4185 implements class_364, class_4068 {
	private class_2561 message;
	private final class_4241 onPress;
	private int x, y, width, height;

	class_4185(class_2561 message, class_4241 onPress) { this.message = message; this.onPress = onPress; }

	public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(new class_4185(message, onPress)); }

	public void method_25355(class_2561 message) { this.message = message; }

	@Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { System.out.println("button \"" + message + "\" at " + x + "," + y); }

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		// Checks only the left button and the box, where Minecraft also requires an active,
		// visible button.
		if (button != 0 || mouseX < x || mouseX >= x + width || mouseY < y || mouseY >= y + height) return false;
		onPress.onPress(this);
		return true;
	}

	public interface class_4241 {
		void onPress(class_4185 button);
	}

	public record class_7840(class_4185 button) {
		public class_7840 method_46434(int x, int y, int width, int height) {
			button.x = x; button.y = y; button.width = width; button.height = height;
			return this;
		}

		public class_4185 method_46431() { return button; }
	}
}
