// Stand-in for Minecraft's ActionResult (class_1269).
package net.minecraft;

public class class_1269 { }
