/*
 * Queues light bridge boxes with camera-relative offsets and draws them all in one call. For each
 * entry, the first pass finds the tile again from the offsets, turns by its facing and draws a
 * textured block using bounds taken from the tile. When shaders are on, a second pass binds the
 * bridge shader and removes each entry, drawing its queued box as a face and the opposite face.
 * Otherwise the queues are simply cleared. Four parallel lists hold the queue and must stay
 * index-aligned; each render call empties them.
 */
package com.galdario.portalstuff.client.shader;

import com.galdario.hammercore.client.render.shader.HCShaderPipeline;
import com.galdario.hammercore.client.render.shader.IShaderOperation;
import com.galdario.hammercore.client.render.shader.ShaderProgram;
import com.galdario.hammercore.client.render.vertex.SimpleBlockRendering;
import com.galdario.hammercore.client.utils.RenderBlocks;
import com.galdario.portalstuff.tile.TileLightBridge;
import com.galdario.portalstuff.tile.TileLightBridgePart;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import org.lwjgl.opengl.ARBShaderObjects;
import org.lwjgl.opengl.GL11;

public class RenderLightBridgePart
{
	/**
	 * This is null when setup failed, and render then retries setup.
	 */
	public static LightBridgeShaderOperation shader;
	
	/**
	 * The x, y, z are camera-relative offsets. They are turned back into block positions by adding
	 * the dispatcher offsets and rounding, since the round trip may land just below the block.
	 */
	public static void addRenderPos(AxisAlignedBB aabb, double x, double y, double z)
	{
		// All four lists grow together, so index i describes one entry in each.
		renders.add(aabb);
		renderXs.add(x);
		renderYs.add(y);
		renderZs.add(z);
	}
	
	public static void render()
	{
		// Setup failed earlier, so it is tried again on every frame until it works.
		if(shader == null)
			initLightBridgeShader();
		
		try
		{
			if(renders.isEmpty())
				return;
			
			GL11.glEnable(GL11.GL_BLEND);
			for(int i = 0; i < renders.size(); i++)
			{
				double x = renderXs.get(i);
				double y = renderYs.get(i);
				double z = renderZs.get(i);
				// BlockPos floors each value, so the added .5 absorbs drift from the round trip.
				// With block x = 10 and offset 3.2, x is 6.8; a sum of 9.9999 becomes 10.4999 and
				// floors to 10.
				BlockPos pos = new BlockPos(x + TileEntityRendererDispatcher.field_147554_b + .5, y + TileEntityRendererDispatcher.field_147555_c + .5, z + TileEntityRendererDispatcher.field_147552_d + .5);
				TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_175625_s(pos);
				
				GL11.glPushMatrix();
				// NORTH is the default when there is no matching tile or its facing is null;
				// errors while reading it are ignored.
				EnumFacing orientate = EnumFacing.NORTH;
				
				if(tile instanceof TileLightBridgePart)
					try
					{
						TileLightBridgePart bridgePart = (TileLightBridgePart) tile;
						if(bridgePart.towards != null)
							orientate = bridgePart.towards;
					} catch(Throwable err)
					{
					}
				
				if(tile instanceof TileLightBridge)
					try
					{
						TileLightBridge bridge = (TileLightBridge) tile;
						if(bridge.face != null)
							orientate = bridge.face;
					} catch(Throwable err)
					{
					}
				
				GL11.glTranslated(x, y, z);
				
				// The shift of one block in z keeps the turned block in the same cell: the corner
				// (1, 0, 0) maps to (0, 0, 0).
				if(orientate.func_176740_k() == EnumFacing.Axis.Z)
				{
					GL11.glTranslated(0, 0, 1);
					GL11.glRotated(90, 0, 1, 0);
				}
				
				SimpleBlockRendering sbr = RenderBlocks.forMod("portalstuff").simpleRenderer;
				sbr.begin();
				
				// A bridge part uses its own box; a bridge gets a flat 1x1 sheet at its height.
				// Any other tile sets no bounds here.
				if(tile instanceof TileLightBridgePart)
					sbr.setRenderBounds(((TileLightBridgePart) tile).aabb);
				
				if(tile instanceof TileLightBridge)
					sbr.setRenderBounds(0, ((TileLightBridge) tile).height, 0, 1, ((TileLightBridge) tile).height, 1);
				
				// With shaders on, this pass draws the background sprite, and the second pass lays
				// the shaded overlay on top.
				sbr.setSprite(Minecraft.func_71410_x().func_147117_R().func_110572_b("portalstuff:blocks/light_bridge" + (RenderFizzler.useShaders() ? "_background" : "")));
				
				sbr.drawBlock(0, 0, 0);
				
				sbr.end();
				
				GL11.glPopMatrix();
			}
			
			if(RenderFizzler.useShaders())
			{
				shader.program.freeBindShader();
				RenderBlocks rb = RenderBlocks.forMod("portalstuff");
				
				TextureAtlasSprite sprite = Minecraft.func_71410_x().func_147117_R().func_110572_b("portalstuff:blocks/light_bridge");
				
				// remove(0) drains all four lists in step, so they are empty when this loop ends.
				while(!renders.isEmpty())
				{
					BufferBuilder vb = Tessellator.func_178181_a().func_178180_c();
					vb.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181711_k);
					// The box grows by 0.004 on every side and drops 0.002. A flat sheet at y 0.5
					// becomes 0.494 to 0.502, and the +0.005 below lifts it to 0.499 to 0.507 so
					// it sits over the background.
					AxisAlignedBB aabb = renders.remove(0).func_186662_g(0.004).func_72317_d(0, -0.002, 0);
					double x = renderXs.remove(0);
					double y = renderYs.remove(0);
					double z = renderZs.remove(0);
					BlockPos pos = new BlockPos(x + TileEntityRendererDispatcher.field_147554_b + .5, y + TileEntityRendererDispatcher.field_147555_c + .5, z + TileEntityRendererDispatcher.field_147552_d + .5);
					
					GL11.glPushMatrix();
					EnumFacing orientate = EnumFacing.NORTH;
					
					try
					{
						TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_175625_s(pos);
						
						if(tile instanceof TileLightBridgePart)
						{
							TileLightBridgePart part = (TileLightBridgePart) tile;
							if(part.towards != null)
								orientate = part.towards;
						} else if(tile instanceof TileLightBridge)
						{
							TileLightBridge br = (TileLightBridge) tile;
							orientate = br.face;
						}
					} catch(Throwable err)
					{
					}
					
					GL11.glTranslated(x, y + 0.005, z);
					
					if(orientate.func_176740_k() == EnumFacing.Axis.Z)
					{
						GL11.glTranslated(0, 0, 1);
						GL11.glRotated(90, 0, 1, 0);
					}
					
					// The three steps add up to a half-turn about the block's vertical centre
					// line: a point (px, py, pz) ends at (1 - px, py, 1 - pz).
					if(orientate == EnumFacing.NORTH || orientate == EnumFacing.EAST)
					{
						GL11.glTranslated(-.5, -.5, -.5);
						GL11.glRotated(180, 0, 1, 0);
						GL11.glTranslated(-1.5, .5, -1.5);
					}
					
					// Any horizontal facing draws UP and DOWN; a vertical facing draws EAST and
					// its opposite.
					EnumFacing face = orientate.func_176740_k() != EnumFacing.Axis.Y ? EnumFacing.UP : orientate.func_176740_k() != EnumFacing.Axis.X ? EnumFacing.EAST : EnumFacing.SOUTH;
					
					try
					{
						rb.setRenderBounds(aabb.field_72340_a, aabb.field_72338_b, aabb.field_72339_c, aabb.field_72336_d, aabb.field_72337_e, aabb.field_72334_f);
						rb.renderFace(face, 0, 0, 0, sprite, 1F, 1F, 1F, 255);
						rb.renderFace(face.func_176734_d(), 0, 0, 0, sprite, 1F, 1F, 1F, 255);
					} catch(Throwable err)
					{
						err.printStackTrace();
					}
					
					// The tessellator is flushed for each entry, before the pop, because every
					// entry has its own matrix.
					Tessellator.func_178181_a().func_78381_a();
					
					GL11.glPopMatrix();
				}
				
				ShaderProgram.unbindShader();
			} else
			{
				// Without shaders, the boxes queued for the overlay are dropped here so they do
				// not build up across frames.
				renders.clear();
				renderXs.clear();
				renderYs.clear();
				renderZs.clear();
			}
		} catch(Throwable err)
		{
			err.printStackTrace();
		}
	}
	
	/**
	 * Any earlier program is cleaned up, and a new operation id is registered on each call. On
	 * failure shader is left null, so render tries again.
	 */
	public static void initLightBridgeShader()
	{
		try
		{
			if(shader != null)
				shader.program.cleanup();
			int op = HCShaderPipeline.registerOperation();
			
			ShaderProgram prog = new ShaderProgram();
			shader = new LightBridgeShaderOperation(prog, op);
			
			prog.attachFrag("/assets/portalstuff/shaders/light_bridge.fsh").attachVert("/assets/portalstuff/shaders/light_bridge.vsh").attachShaderOperation(shader);
			prog.validate();
		} catch(Throwable err)
		{
			shader = null;
			err.printStackTrace();
		}
	}
	
	private static final List<AxisAlignedBB> renders = new ArrayList<>();
	private static final List<Double> renderXs = new ArrayList<>();
	private static final List<Double> renderYs = new ArrayList<>();
	private static final List<Double> renderZs = new ArrayList<>();
	
	/**
	 * Feeds the bridge shader's uniforms each time the pipeline runs it.
	 */
	public static class LightBridgeShaderOperation implements IShaderOperation
	{
		public final ShaderProgram program;
		public final int op;
		
		public LightBridgeShaderOperation(ShaderProgram prog, int op)
		{
			this.program = prog;
			this.op = op;
		}
		
		@Override
		public boolean load(ShaderProgram program)
		{
			return true;
		}
		
		@Override
		public void operate(ShaderProgram program)
		{
			// Time is the world tick value divided by 20, plus the client's fractional value
			// divided by 20. For example, 200 and 0.5 give 10.025.
			ARBShaderObjects.glUniform1fARB(program.getUniformLoc("time"), (float) (Minecraft.func_71410_x().field_71441_e.func_82737_E() / 20D) + Minecraft.func_71410_x().func_184121_ak() / 20F);
			ARBShaderObjects.glUniform2fARB(program.getUniformLoc("resolution"), .3725f, 0.89400005F);
			ARBShaderObjects.glUniform1fARB(program.getUniformLoc("offset"), -0.2F);
		}
		
		@Override
		public int operationID()
		{
			return op;
		}
	}
	
	/**
	 * This runs once at class load; after that, render only repeats setup while shader is null.
	 */
	static
	{
		initLightBridgeShader();
	}
}
