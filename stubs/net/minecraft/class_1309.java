// Stand-in for Minecraft's LivingEntity (class_1309): the jump cooldown and the walking rules.
package net.minecraft;

public class class_1309 extends class_1297 {
	private int field_6228;
	public int field_6235;
	public boolean jumping, walking;
	public class_1799 mainHand = new class_1799(null);

	public class_1309(double x, double y, double z) { super(x, y, z); }

	public void method_6007() {
		if (field_6228 > 0) field_6228--;
		if (jumping && method_24828() && field_6228 == 0) { System.out.println("jump"); field_6228 = 10; }
		method_6091(new class_243(0, 0, walking ? 1 : 0));
	}

	public void method_6091(class_243 input) {
		class_243 v = method_18798();
		// Y speed is left as is, where Minecraft's travel also applies gravity.
		method_18800(v.field_1352 * 0.546 + input.field_1352 * 0.1, v.field_1351, v.field_1350 * 0.546 + input.field_1350 * 0.1);
	}

	public class_1799 method_5998(class_1268 hand) { return mainHand; }
}
