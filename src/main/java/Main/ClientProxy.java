/*
 * Client pre-initialization: runs the shared setup first, then registers the static handlers of
 * Models on the Forge event bus.
 */
package Main;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy {

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		super.preInit(event);
		MinecraftForge.EVENT_BUS.register(Models.class);
	}

}
