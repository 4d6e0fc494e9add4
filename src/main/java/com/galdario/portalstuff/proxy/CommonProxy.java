/*
 * Common proxy and GUI handler for the context editor. A sneaking, empty-handed right-click on a
 * context tile opens GUI id 0 on the server side. The handler then builds a
 * ContainerContextEditor, whose sender answers only that player.
 */
package com.galdario.portalstuff.proxy;

import com.galdario.hammercore.net.HCNet;
import com.galdario.portalstuff.PortalStuff;
import com.galdario.portalstuff.api.tile.ctx.IContextTile;
import com.galdario.portalstuff.gui.inv.ContainerContextEditor;
import com.galdario.portalstuff.net.PacketSendCTXData;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Server side: opens the context editor (GUI id 0) of a tile that has one.
 */
public class CommonProxy implements IGuiHandler
{
	/**
	 * Shared with ClientProxy, which builds the matching screen for this id.
	 */
	public static final int GUI_CONTEXT_EDITOR = 0;
	
	public void preInit()
	{
		// Registers this instance, so a subclass's handlers are registered too.
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	/**
	 * A sneaking player right-clicking a context tile with an empty hand opens its editor.
	 */
	@SubscribeEvent
	public void onRightClickBlock(PlayerInteractEvent.RightClickBlock e)
	{
		EntityPlayer player = e.getEntityPlayer();
		BlockPos pos = e.getPos();
		// Acts only on the server, only for a sneaking player with an empty hand in the used hand,
		// and only on a tile that is an IContextTile.
		if(e.getWorld().field_72995_K || !player.func_70093_af() || !player.func_184586_b(e.getHand()).func_190926_b() || !(e.getWorld().func_175625_s(pos) instanceof IContextTile))
			return;
		player.openGui(PortalStuff.instance, GUI_CONTEXT_EDITOR, e.getWorld(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		// Cancelled so the block's own right-click action does not run as well.
		e.setCanceled(true);
	}
	
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
		if(id != GUI_CONTEXT_EDITOR || !(tile instanceof IContextTile))
			return null;
		// Replies go to this player alone; the cast holds because this runs on the server with a
		// server player.
		return new ContainerContextEditor((IContextTile) tile, (name, data) -> HCNet.INSTANCE.sendTo(new PacketSendCTXData(name, data), (EntityPlayerMP) player));
	}
	
	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		// The server has no screen.
		return null;
	}
}
