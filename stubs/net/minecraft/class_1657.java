// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

public class class_1657 extends class_1309 {
	public class_1657(double x, double y, double z) { super(x, y, z); }

	/**
	 * Prints the message rather than displaying it.
	 */
	public void method_7353(class_2561 message, boolean overlay) { System.out.println((overlay ? "[action bar] " : "[chat] ") + message); }
}
