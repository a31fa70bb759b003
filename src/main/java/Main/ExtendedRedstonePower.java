/*
 * Entry point that Forge calls through the three loading phases; each handler first delegates to
 * the side-specific proxy, then does shared registration. Pre-init registers, in order, items and
 * blocks through the proxy, the power tile entity, a network channel carrying tile updates to
 * clients, and ore generation. Init adds the block tint handlers and the event listener.
 */
package Main;

import TileEntity.TileEntityPower;

import Util.Events;
import Util.ModColorHandler;
import Util.OreGenerator;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import packets.PacketHandler;
import packets.UpdateTilePackage;

@Mod(modid = "extendedredstonepower", acceptedMinecraftVersions = "[1.12.2]")
public class ExtendedRedstonePower {

	public static final String MODID = "extendedredstonepower";

	@Mod.Instance
	public static ExtendedRedstonePower instance;

	/**
	 * Forge fills this with ClientProxy on the client and CommonProxy on a dedicated server, so
	 * overrides in ClientProxy run only on the client.
	 */
	@SidedProxy(clientSide = "Main.ClientProxy", serverSide = "Main.CommonProxy")
	public static CommonProxy proxy;

	public static SimpleNetworkWrapper network;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		proxy.preInit(event);
		GameRegistry.registerTileEntity(TileEntityPower.class, new ResourceLocation(MODID, "tileentity_power"));
		network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
		// Discriminator 0 identifies UpdateTilePackage on this channel. Its handler is registered
		// for the client side only, so these packets travel from server to client.
		network.registerMessage(new PacketHandler(), UpdateTilePackage.class, 0, Side.CLIENT);
		GameRegistry.registerWorldGenerator(new OreGenerator(), 0);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.init(event);
		ModColorHandler.registerColorHandlers();
		// Registered as an object because Events has instance handler methods, unlike the init
		// classes, which the proxy registers by class.
		MinecraftForge.EVENT_BUS.register(new Events());

	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}
}
