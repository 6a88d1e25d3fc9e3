package galdavio.voidbys3don;

import net.fabricmc.api.ModInitializer;

// This is the Main Entrypoint
public class Voidbys3don implements ModInitializer {
	/**
	 * Common entrypoint that registers nothing; all behaviour starts from the client entrypoint.
	 */
	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
	}
}
