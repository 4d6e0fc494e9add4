/*
 * Client proxy: on top of the common setup it binds the tile and entity renderers, draws queued
 * light bridge surfaces and the portal placers after each world render, and builds the context
 * editor screen. super.preInit puts this instance on the Forge event bus, which is how
 * onRenderWorldLast gets called. Light bridge segments are drawn in two steps: their tile renderer
 * only queues a box during the frame, and the last-render event draws the queue.
 */
package com.galdario.portalstuff.proxy;

import com.galdario.hammercore.client.render.tesr.TESR;
import com.galdario.portalstuff.api.tile.ctx.IContextTile;
import com.galdario.portalstuff.client.render.entity.RenderEntityCubeCompanion;
import com.galdario.portalstuff.client.render.entity.RenderEntityCubeNormal;
import com.galdario.portalstuff.client.render.entity.RenderEntityCubeReflection;
import com.galdario.portalstuff.client.render.tile.TESRLaserEmitter;
import com.galdario.portalstuff.client.render.tile.TESRLaserFizzler;
import com.galdario.portalstuff.client.render.tile.TESRLightBridge;
import com.galdario.portalstuff.client.render.virtual.portalplacers.PortalPlacerRender;
import com.galdario.portalstuff.client.shader.RenderFizzler;
import com.galdario.portalstuff.client.shader.RenderLightBridgePart;
import com.galdario.portalstuff.entity.EntityCubeCompanion;
import com.galdario.portalstuff.entity.EntityCubeNormal;
import com.galdario.portalstuff.entity.EntityCubeReflection;
import com.galdario.portalstuff.gui.ui.GuiContextEditor;
import com.galdario.portalstuff.tile.TileFizzlerPart;
import com.galdario.portalstuff.tile.TileLaserEmitter;
import com.galdario.portalstuff.tile.TileLaserFizzler;
import com.galdario.portalstuff.tile.TileLightBridge;
import com.galdario.portalstuff.tile.TileLightBridgePart;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ClientProxy extends CommonProxy
{
	@Override
	public void preInit()
	{
		// Needed: it registers this instance on the event bus, and without it onRenderWorldLast
		// would never run.
		super.preInit();
		ClientRegistry.bindTileEntitySpecialRenderer(TileLaserEmitter.class, new TESRLaserEmitter());
		ClientRegistry.bindTileEntitySpecialRenderer(TileLaserFizzler.class, new TESRLaserFizzler());
		ClientRegistry.bindTileEntitySpecialRenderer(TileLightBridge.class, new TESRLightBridge());
		// Fizzler cells use RenderFizzler, which draws and tints them red.
		ClientRegistry.bindTileEntitySpecialRenderer(TileFizzlerPart.class, new RenderFizzler());
		// Segments only queue their surface; RenderLightBridgePart draws the queue.
		ClientRegistry.bindTileEntitySpecialRenderer(TileLightBridgePart.class, new TESR<TileLightBridgePart>()
		{
			@Override
			public void renderTileEntityAt(TileLightBridgePart te, double x, double y, double z, float partialTicks, ResourceLocation destroyStage, float alpha)
			{
				// A segment without a box queues nothing.
				if(te.aabb != null)
					RenderLightBridgePart.addRenderPos(te.aabb, x, y, z);
			}
		});
		// Each cube class gets its own renderer, which is why the companion cube has its own
		// class.
		RenderingRegistry.registerEntityRenderingHandler(EntityCubeNormal.class, RenderEntityCubeNormal.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityCubeCompanion.class, RenderEntityCubeCompanion.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityCubeReflection.class, RenderEntityCubeReflection.FACTORY);
	}
	
	/**
	 * Draws what the tile renderers queued during the frame, and the portal placers.
	 */
	@SubscribeEvent
	public void onRenderWorldLast(RenderWorldLastEvent e)
	{
		// The bridge queue is drawn before the portal placers, once every tile renderer in the
		// frame has run.
		RenderLightBridgePart.render();
		PortalPlacerRender.render();
	}
	
	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
		// Any other id, or a tile without context properties, gives no screen. The screen is built
		// from the client's own tile object.
		return id == GUI_CONTEXT_EDITOR && tile instanceof IContextTile ? new GuiContextEditor((IContextTile) tile) : null;
	}
}
