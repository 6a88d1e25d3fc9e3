// Stand-in for Minecraft's Entity (class_1297): stands on flat ground, where it was put.
package net.minecraft;

public class class_1297 {
	public final double x, y, z;
	private class_243 velocity = new class_243(0, 0, 0);

	public class_1297(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

	public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }

	public class_243 method_33571() { return new class_243(x, y + 1.62, z); }

	/**
	 * Always true here, where Minecraft reports whether the entity touches ground.
	 */
	public boolean method_24828() { return true; }

	public boolean method_5681() { return false; }

	public class_243 method_18798() { return velocity; }

	public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
}
