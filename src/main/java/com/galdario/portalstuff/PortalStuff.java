/*
 * Registers the mod's content during Forge pre-initialisation: each listed block with its item
 * form and tile type, the portal placer item, three cube entities, the sounds and two packet
 * classes, then hands over to the side-specific proxy. The block and item objects live in static
 * holders, so they are built when those classes are first touched here. The proxy is registered as
 * the GUI handler before its own preInit runs.
 */
package com.galdario.portalstuff;

import com.galdario.hammercore.api.ITileBlock;
import com.galdario.portalstuff.entity.EntityCubeCompanion;
import com.galdario.portalstuff.entity.EntityCubeNormal;
import com.galdario.portalstuff.entity.EntityCubeReflection;
import com.galdario.portalstuff.init.BlocksPS;
import com.galdario.portalstuff.init.ItemsPS;
import com.galdario.portalstuff.init.SoundsPS;
import com.galdario.portalstuff.net.PacketRedifyFizzlers;
import com.galdario.portalstuff.net.PacketSendCTXData;
import com.galdario.portalstuff.proxy.CommonProxy;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.apache.logging.log4j.Logger;

@Mod(modid = PortalStuff.MODID, name = "Portal Stuff")
public class PortalStuff
{
	/**
	 * Namespace for every block, item, tile and entity name registered in this class.
	 */
	public static final String MODID = "portalstuff";
	
	/**
	 * Filled in by Forge; CommonProxy passes it to openGui.
	 */
	@Mod.Instance(MODID)
	public static PortalStuff instance;
	
	/**
	 * Forge injects ClientProxy on the client and CommonProxy on a dedicated server, so calls on
	 * proxy reach the right side's code.
	 */
	@SidedProxy(clientSide = "com.galdario.portalstuff.proxy.ClientProxy", serverSide = "com.galdario.portalstuff.proxy.CommonProxy")
	public static CommonProxy proxy;
	
	/**
	 * Null until preInit runs.
	 */
	public static Logger logger;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e) throws ClassNotFoundException
	{
		logger = e.getModLog();
		
		// register(block) runs before block.getRegistryName() is read, so the ItemBlock takes the
		// name that register has just set on the block.
		for(Block block : new Block[] { BlocksPS.FIZZLER, BlocksPS.FIZZLER_PART, BlocksPS.LASER_FIZZLER, BlocksPS.LASER_FIELD, BlocksPS.LIGHT_BRIDGE, BlocksPS.LIGHT_BRIDGE_PART, BlocksPS.FLOOR_BUTTON_BASE, BlocksPS.LASER_EMITTER })
			ForgeRegistries.ITEMS.register(new ItemBlock(register(block)).setRegistryName(block.getRegistryName()));
		ForgeRegistries.ITEMS.register(ItemsPS.PORTAL_PLACER.setRegistryName(new ResourceLocation(MODID, "portal_placer")));
		
		// The last argument is the mod-local network ID, so each cube needs a different one.
		registerCube(EntityCubeNormal.class, "weighted_cube", 0);
		registerCube(EntityCubeCompanion.class, "companion_cube", 1);
		registerCube(EntityCubeReflection.class, "reflection_cube", 2);
		
		SoundsPS.register();
		
		// Initialising the packet classes runs their IPacket.handle registration.
		Class.forName(PacketSendCTXData.class.getName());
		// Loading a packet class runs its static block, which registers its handler; it must run
		// before any such packet is sent or received.
		Class.forName(PacketRedifyFizzlers.class.getName());
		
		// Must be registered before any openGui call for this mod.
		NetworkRegistry.INSTANCE.registerGuiHandler(this, proxy);
		proxy.preInit();
	}
	
	/** Registers the block under its unlocalized name, and its tile if it has one. */
	private static Block register(Block block)
	{
		// Strips the "tile." prefix from the unlocalized name, so "tile.laser_emitter" becomes
		// portalstuff:laser_emitter. The first five characters are cut whatever they are.
		ResourceLocation name = new ResourceLocation(MODID, block.func_149739_a().substring("tile.".length()));
		ForgeRegistries.BLOCKS.register(block.setRegistryName(name));
		if(block instanceof ITileBlock)
			GameRegistry.registerTileEntity(((ITileBlock<?>) block).getTileClass(), name);
		return block;
	}
	
	private void registerCube(Class<? extends Entity> type, String name, int id)
	{
		// Tracking range 64, update frequency 1 tick, velocity updates sent.
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, name), type, name, id, this, 64, 1, true);
	}
}
