// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636): says what it was asked to use.
package net.minecraft;

public class class_636 {
	public class_1269 method_2919(class_1657 player, class_1268 hand) { System.out.println("use item"); return new class_1269(); }

	public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hit) { System.out.println("use item on block"); return new class_1269(); }
}
