package com.galdario.portalstuff;

import com.galdario.portalstuff.virtual.portalplacers.PortalPlacerListManager;

import me.ichun.mods.ichunutil.common.grab.GrabHandler;
import me.ichun.mods.portalgun.common.PortalGun;
import me.ichun.mods.portalgun.common.portal.info.PortalInfo;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A new server world with the mod loaded (once, as a client loads it), and one player whose
 * client side is the stand-in's Minecraft, showing the same world.
 */
public class Host
{
	public final World world = new World(0, false);
	public final EntityPlayerMP player = new EntityPlayerMP(world);
	public final Minecraft mc = Minecraft.func_71410_x();
	
	public Host()
	{
		try
		{
			Loader.load(PortalStuff.class, Side.CLIENT);
		} catch(Exception e)
		{
			throw new IllegalStateException(e);
		}
		PortalGun.eventHandlerServer.getWorldSaveData(0).portalList.clear();
		GrabHandler.handlers.clear();
		PortalPlacerListManager.visiblePlacerList.getPlacers().clear();
		mc.field_71462_r = null;
		mc.field_71476_x = null;
		mc.field_71441_e = world;
		mc.field_71439_g = new EntityPlayerSP(world, player);
	}
	
	/** The player places the block at the cell, looking the yaw's way (90 west, 270 east). */
	public BlockPos place(Block block, int x, int y, int z, float yaw)
	{
		BlockPos pos = new BlockPos(x, y, z);
		player.field_70177_z = yaw;
		player.placeBlock(block, pos);
		return pos;
	}
	
	/** A portal gun of the channel, with a portal of that channel on a stone block at pos. */
	public ItemStack portalGun(String uuid, String channel, BlockPos portal)
	{
		world.func_175656_a(portal, Blocks.field_150348_b.func_176223_P());
		PortalGun.eventHandlerServer.getWorldSaveData(0).portalList.add(new PortalInfo(uuid, channel, portal));
		ItemStack gun = new ItemStack(PortalGun.itemPortalGun);
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("uuid", uuid);
		tag.func_74778_a("channelName", channel);
		gun.func_77982_d(tag);
		return gun;
	}
	
	public boolean played(String sound)
	{
		return timesPlayed(sound) > 0;
	}
	
	public long timesPlayed(String sound)
	{
		return world.sounds.stream().filter(s -> s.startsWith(sound + " ")).count();
	}
	
	public void tick(int ticks)
	{
		for(int i = 0; i < ticks; ++i)
			world.tick();
	}
}
