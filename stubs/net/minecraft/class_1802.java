// Stand-in for Minecraft's Items (class_1802): the water and lava buckets.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8705 = new class_1792(), field_8187 = new class_1792();
}
