// Stand-in for Minecraft's Screen (class_437): its widgets take the clicks.
package net.minecraft;

import java.util.*;

public abstract class class_437 implements class_364, class_4068 {
	public final class_2561 field_22785;
	public int field_22789, field_22790;
	protected class_327 field_22793;
	private final List<class_364> children = new ArrayList<>();

	protected class_437(class_2561 title) { field_22785 = title; }

	protected void method_25426() { }

	protected <T extends class_364 & class_4068> T method_37063(T child) { children.add(child); return child; }

	public List<? extends class_364> method_25396() { return children; }

	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { }

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		for (class_364 child : children) if (child.method_25402(mouseX, mouseY, button)) return true;
		return false;
	}

	/**
	 * Unlike Minecraft's Screen, releases and drags reach no child widget here.
	 */
	public boolean method_25406(double mouseX, double mouseY, int button) { return false; }

	public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) { return false; }

	public void method_25419() { class_310.method_1551().method_1507(null); }

	public boolean method_25421() { return true; }
}
