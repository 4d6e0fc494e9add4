// Stand-in for Minecraft 1.12.2 (the host), not its code: the client: its world, player, screen and crosshair target, the block atlas, the item
// renderer, and a window (LWJGL Display) whose frame draws each bound tile renderer, each entity
// renderer, the RenderWorldLastEvent handlers and the open screen.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

public class Minecraft
{
	private static final Minecraft INSTANCE = new Minecraft();
	public World field_71441_e;
	public EntityPlayerSP field_71439_g;
	public GuiScreen field_71462_r;
	public RayTraceResult field_71476_x;
	/**
	 * The window is fixed at 320 by 240 here, and screens get these raw pixels, unlike Minecraft,
	 * which hands them a GUI-scaled size.
	 */
	public int field_71443_c = 320, field_71440_d = 240;
	public float partialTicks;
	public int mouseX, mouseY;
	private final TextureMap textureMap = new TextureMap();
	private final RenderItem renderItem = new RenderItem();
	private final RenderManager renderManager = new RenderManager();
	
	public static Minecraft func_71410_x()
	{
		return INSTANCE;
	}
	
	public TextureMap func_147117_R()
	{
		return textureMap;
	}
	
	public RenderItem func_175599_af()
	{
		return renderItem;
	}
	
	public float func_184121_ak()
	{
		return partialTicks;
	}
	
	public void func_147108_a(GuiScreen screen)
	{
		if(field_71462_r != null)
			field_71462_r.func_146281_b();
		field_71462_r = screen;
		if(screen != null)
			screen.func_146280_a(this, field_71443_c, field_71440_d);
		// Unlike Minecraft, where the server sets the open container, opening a screen here points
		// the player's container at the screen's one, and closing resets it to the inventory.
		if(field_71439_g != null)
			field_71439_g.field_71070_bA = screen instanceof GuiContainer ? ((GuiContainer) screen).field_147002_h : field_71439_g.field_71069_bz;
	}
	
	public void createDisplay() throws LWJGLException
	{
		if(!Display.isCreated())
		{
			Display.setDisplayMode(new DisplayMode(field_71443_c, field_71440_d));
			Display.create();
		}
	}
	
	/** Draws one frame from the player's eyes into the back buffer, on a grey background. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void runFrame()
	{
		GL11.glViewport(0, 0, field_71443_c, field_71440_d);
		GL11.glClearColor(0.5F, 0.5F, 0.5F, 1);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		double top = 0.05 * Math.tan(Math.toRadians(35));
		GL11.glFrustum(-top * field_71443_c / field_71440_d, top * field_71443_c / field_71440_d, -top, top, 0.05, 256);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glRotatef(field_71439_g.field_70125_A, 1, 0, 0);
		GL11.glRotatef(field_71439_g.field_70177_z + 180, 0, 1, 0);
		GL11.glTranslatef(0, -1.62F, 0);
		TileEntityRendererDispatcher.field_147554_b = field_71439_g.field_70165_t;
		TileEntityRendererDispatcher.field_147555_c = field_71439_g.field_70163_u;
		TileEntityRendererDispatcher.field_147552_d = field_71439_g.field_70161_v;
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		// No terrain is drawn, only tile renderers and entity renderers, unlike Minecraft's chunk
		// rendering.
		for(TileEntity te : field_71441_e.field_147482_g)
		{
			TileEntitySpecialRenderer renderer = TileEntityRendererDispatcher.field_147556_a.func_147547_b(te);
			textureMap.bind();
			if(renderer != null)
				renderer.func_192841_a(te, te.func_174877_v().func_177958_n() - field_71439_g.field_70165_t, te.func_174877_v().func_177956_o() - field_71439_g.field_70163_u, te.func_174877_v().func_177952_p() - field_71439_g.field_70161_v, partialTicks, -1, 1);
		}
		for(Entity e : field_71441_e.field_72996_f)
		{
			Render render = renderManager.func_78713_a(e);
			if(render != null)
				render.func_76986_a(e, e.field_70165_t - field_71439_g.field_70165_t, e.field_70163_u - field_71439_g.field_70163_u, e.field_70161_v - field_71439_g.field_70161_v, e.field_70177_z, partialTicks);
		}
		textureMap.bind();
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent());
		if(field_71462_r != null)
		{
			GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
			GL11.glMatrixMode(GL11.GL_PROJECTION);
			GL11.glLoadIdentity();
			GL11.glOrtho(0, field_71443_c, field_71440_d, 0, -1, 1);
			GL11.glMatrixMode(GL11.GL_MODELVIEW);
			GL11.glLoadIdentity();
			field_71462_r.func_73863_a(mouseX, mouseY, partialTicks);
		}
	}
}
