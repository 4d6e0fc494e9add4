/*
 * A client screen that stacks one client render per editor property vertically, each centred
 * horizontally, and sizes itself to the widest render and the sum of their heights. Each
 * background draw lays the renders out from the screen's top offset, records which one is under
 * the mouse, and collects that render's tooltip. The tooltip is drawn and cleared later in the
 * same frame. Clicks, drags, releases and key presses go only to the render hovered at the last
 * draw, with coordinates relative to that render's top-left corner. Opening and closing play
 * sounds and switch keyboard repeat on and off.
 */
package com.galdario.portalstuff.gui.ui;

import com.galdario.hammercore.HammerCore;
import com.galdario.portalstuff.api.tile.ctx.ICTXRender;
import com.galdario.portalstuff.api.tile.ctx.IContextProperty;
import com.galdario.portalstuff.api.tile.ctx.IContextTile;
import com.galdario.portalstuff.api.tile.ctx.IDataSender;
import com.galdario.portalstuff.gui.inv.ContainerContextEditor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.SoundCategory;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiContextEditor
		extends GuiContainer
{
	public final ContainerContextEditor editor;
	
	/**
	 * One render per property, in property order, which is also the top-to-bottom drawing order
	 * and the order every event loop walks.
	 */
	private final List<ICTXRender> renders = new ArrayList<>();
	
	/**
	 * The render under the mouse at the last background draw. Every mouse and key event is
	 * delivered only to it, and a change of it triggers the select sound.
	 */
	private ICTXRender currentHover;
	/**
	 * Filled during the background draw and emptied right after it is shown, so it only ever holds
	 * lines for the current frame's hover.
	 */
	private final List<String> tooltip = new ArrayList<>();
	
	public GuiContextEditor(IContextTile tile)
	{
		super(new ContainerContextEditor(tile, IDataSender.DefaultDataSenderToServer));
		// This is the container built in the super call, kept with its concrete type so its
		// properties and incoming packets can be reached.
		this.editor = (ContainerContextEditor) field_147002_h;
		
		// Size starts at zero and then grows: the width to the widest render and the height to the
		// sum of heights. For example, renders of 100x20 and 150x30 give 150x50.
		this.field_147000_g = this.field_146999_f = 0;
		
		for(int i = 0; i < editor.properties.size(); ++i)
		{
			IContextProperty prop = editor.properties.get(i);
			ICTXRender render = prop.getClientHandler();
			renders.add(render);
			field_146999_f = Math.max(field_146999_f, render.width());
			field_147000_g += render.height();
			// Each render sends its data changes through the default sender to the server.
			render.setSender(IDataSender.DefaultDataSenderToServer);
		}
		
		HammerCore.audioProxy.playSoundAt(Minecraft.func_71410_x().field_71441_e, "portalstuff:ctx_editor.open", Minecraft.func_71410_x().field_71439_g.func_180425_c(), 1, 1, SoundCategory.MASTER);
		Keyboard.enableRepeatEvents(true);
	}

	@Override
	public void func_146281_b()
	{
		super.func_146281_b();
		HammerCore.audioProxy.playSoundAt(Minecraft.func_71410_x().field_71441_e, "portalstuff:ctx_editor.close", Minecraft.func_71410_x().field_71439_g.func_180425_c(), 1, 1, SoundCategory.MASTER);
		Keyboard.enableRepeatEvents(false);
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146276_q_();
		// The background layer, which fills the tooltip list, is drawn inside this super call, so
		// the tooltip check must come after it.
		super.func_73863_a(mouseX, mouseY, partialTicks);
		
		if(!tooltip.isEmpty())
		{
			func_146283_a(tooltip, mouseX, mouseY);
			tooltip.clear();
		}
		
		func_191948_b(mouseX, mouseY);
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		boolean found = false;
		
		int y = field_147009_r;
		for(int i = 0; i < renders.size(); ++i)
		{
			ICTXRender render = renders.get(i);
			
			int width = render.width();
			int height = render.height();
			// Each row is centred on its own width, not on the screen's overall width, so narrower
			// rows are inset. For example, a screen width of 400 and a render width of 100 give
			// left 150.
			int left = (this.field_146294_l - width) / 2;
			
			GL11.glPushMatrix();
			GL11.glTranslatef(left, y, 0);
			// Inside the translated matrix, the render gets mouse coordinates relative to its own
			// top-left corner.
			render.render(mouseX - left, mouseY - y);
			GL11.glPopMatrix();
			
			// The bounds are half-open, so a mouse on the line between two stacked rows matches
			// only the lower one.
			if(mouseX >= left && mouseX < left + width && mouseY >= y && mouseY < y + height)
			{
				// The select sound plays only when the hover moves onto a different render, not on
				// every frame it stays there.
				if(render != currentHover)
					HammerCore.audioProxy.playSoundAt(Minecraft.func_71410_x().field_71441_e, "portalstuff:ctx_editor.select", Minecraft.func_71410_x().field_71439_g.func_180425_c(), 1, 1, SoundCategory.MASTER);

				found = true;
				currentHover = render;
				render.getTooltip(tooltip, mouseX - left, mouseY - y);
			}
			
			y += height;
		}
		
		// With the mouse outside every row the hover is cleared, so later events reach no render.
		if(!found)
			currentHover = null;
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		
		int y = field_147009_r;
		// Rows are laid out again exactly as in drawing, only to get local coordinates. Hover
		// itself comes from the last frame, not from this click position.
		for(int i = 0; i < renders.size(); ++i)
		{
			ICTXRender render = renders.get(i);
			
			int width = render.width();
			int height = render.height();
			int left = (this.field_146294_l - width) / 2;
			
			if(render == currentHover)
				render.mouseClicked(mouseX - left, mouseY - y);
			
			y += height;
		}
	}
	
	@Override
	protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick)
	{
		super.func_146273_a(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
		
		int y = field_147009_r;
		for(int i = 0; i < renders.size(); ++i)
		{
			ICTXRender render = renders.get(i);
			
			int width = render.width();
			int height = render.height();
			int left = (this.field_146294_l - width) / 2;
			
			if(render == currentHover)
				render.mouseDragged(mouseX - left, mouseY - y);
			
			y += height;
		}
	}
	
	@Override
	protected void func_146286_b(int mouseX, int mouseY, int state)
	{
		super.func_146286_b(mouseX, mouseY, state);
		
		int y = field_147009_r;
		for(int i = 0; i < renders.size(); ++i)
		{
			ICTXRender render = renders.get(i);
			
			int width = render.width();
			int height = render.height();
			int left = (this.field_146294_l - width) / 2;
			
			if(render == currentHover)
				render.mouseReleased(mouseX - left, mouseY - y);
			
			y += height;
		}
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		// Escape closes the screen, and the key is still passed to the hovered render. Since super
		// is not called, this is the only key that closes the screen.
		if(keyCode == Keyboard.KEY_ESCAPE)
			field_146297_k.field_71439_g.func_71053_j();
		
		// When nothing is hovered, typed keys reach no render.
		for(int i = 0; i < renders.size(); ++i)
		{
			ICTXRender render = renders.get(i);
			
			if(render == currentHover)
				render.keyPressed(typedChar, keyCode);
		}
	}
}
