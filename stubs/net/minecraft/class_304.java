// Stand-in for Minecraft's KeyBinding (class_304): counts presses and knows whether it is held.
package net.minecraft;

import java.util.*;

public class class_304 {
	public static final List<class_304> ALL = new ArrayList<>();
	public final int code;
	public int presses;
	public boolean held;

	public class_304(String translationKey, class_3675.class_307 type, int code, String category) { this.code = code; ALL.add(this); }

	public boolean method_1436() {
		if (presses == 0) return false;
		presses--;
		return true;
	}

	public boolean method_1434() { return held; }
}
