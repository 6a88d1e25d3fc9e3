package galdavio.voidbys3don.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

// This is the Main Client Entrypoint
@Environment(EnvType.CLIENT)
public class Voidbys3donClient implements ClientModInitializer {
	/**
	 * Client-only start-up; keys, tick work and HUD drawing all come from this one call.
	 */
	@Override
	public void onInitializeClient() {
		// Register key bindings, tick and HUD handlers from VoidHelper
		VoidHelper.register();
	}
}
