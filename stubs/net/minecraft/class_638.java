// Stand-in for Minecraft's ClientWorld (class_638): entities, and solid blocks that stop a ray.
package net.minecraft;

import java.util.*;

public class class_638 {
	public final List<class_1297> entities = new ArrayList<>();
	public final Set<String> blocks = new HashSet<>();

	public List<class_1297> method_8335(class_1297 except, class_238 box) {
		return entities.stream().filter(e -> e != except && box.contains(e)).toList();
	}

	/**
	 * Tests sampled points against whole cells, ignoring shape and fluid, unlike Minecraft's exact
	 * block-shape raycast.
	 */
	public class_3965 method_17742(class_3959 context) {
		class_243 a = context.start(), b = context.end();
		for (double t = 0; t <= 1; t += 1e-4) {
			if (blocks.contains(block(a.field_1352 + (b.field_1352 - a.field_1352) * t, a.field_1351 + (b.field_1351 - a.field_1351) * t, a.field_1350 + (b.field_1350 - a.field_1350) * t)))
				return new class_3965(class_239.class_240.field_1332);
		}
		return new class_3965(class_239.class_240.field_1333);
	}

	public static String block(double x, double y, double z) { return (int) Math.floor(x) + " " + (int) Math.floor(y) + " " + (int) Math.floor(z); }
}
