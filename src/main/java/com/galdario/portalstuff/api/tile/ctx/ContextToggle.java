/*
 * Binds an on/off editor property to an ISmartSwitchable element. The server's copy writes the
 * requested value into the element and then records what the element actually holds. The client's
 * copy only stores the value it receives. Its Render inner class reads that shared value to draw
 * and colour the row, and on a click it sends the opposite value through its sender.
 */
package com.galdario.portalstuff.api.tile.ctx;

import com.galdario.hammercore.HammerCore;
import com.galdario.portalstuff.api.smart.ISmartSwitchable;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.opengl.GL11;

/**
 * An on/off property that switches its element. A click sends the opposite of the shown value;
 * the shown value changes only when the server answers.
 */
public class ContextToggle implements IContextProperty
{
	private final String name;
	private final ISmartSwitchable element;
	private boolean value;
	
	public ContextToggle(String name, ISmartSwitchable element)
	{
		this.name = name;
		this.element = element;
		// Starts from the element's current state, so the first draw matches the tile.
		this.value = element.isElementActive();
	}
	
	@Override
	public String getName()
	{
		return name;
	}
	
	public boolean getValue()
	{
		return value;
	}
	
	@Override
	public NBTTagCompound getData()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		// The key "value" is shared by getData, accept and mouseClicked.
		nbt.func_74757_a("value", value);
		return nbt;
	}
	
	@Override
	public void accept(NBTTagCompound data, Side side)
	{
		if(side == Side.SERVER)
			element.setElementActive(data.func_74767_n("value"));
		// On the server the value is read back from the element rather than taken from the
		// request, so the reply carries the element's real state.
		value = side == Side.SERVER ? element.isElementActive() : data.func_74767_n("value");
	}
	
	@Override
	public ICTXRender getClientHandler()
	{
		// A new renderer on each call; as an inner class it reads this property's name and value.
		return new Render();
	}
	
	private class Render implements ICTXRender
	{
		/**
		 * Set through setSender before any click; mouseClicked sends through it.
		 */
		private IDataSender sender;
		
		@Override
		public int width()
		{
			return 100;
		}
		
		@Override
		public int height()
		{
			return 20;
		}
		
		@Override
		public void setSender(IDataSender sender)
		{
			this.sender = sender;
		}
		
		/**
		 * A green box when on, a red one when off.
		 */
		@Override
		public void render(int mouseX, int mouseY)
		{
			// Textures are off so the quad is a flat colour, and are turned back on for later
			// drawing.
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			// On gives (0, 1, 0), green; off gives (1, 0, 0), red.
			GL11.glColor4f(value ? 0 : 1, value ? 1 : 0, 0, 1);
			GL11.glBegin(GL11.GL_QUADS);
			// The quad is inset 2 pixels, from (2, 2) to (98, 18) in the 100 by 20 row.
			GL11.glVertex2i(2, 2);
			GL11.glVertex2i(2, height() - 2);
			GL11.glVertex2i(width() - 2, height() - 2);
			GL11.glVertex2i(width() - 2, 2);
			GL11.glEnd();
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		}
		
		@Override
		public void getTooltip(List<String> tooltip, int mouseX, int mouseY)
		{
			tooltip.add(name + ": " + (value ? "on" : "off"));
		}
		
		@Override
		public void mouseClicked(int mouseX, int mouseY)
		{
			Minecraft mc = Minecraft.func_71410_x();
			// The click sound plays locally at the player's position.
			HammerCore.audioProxy.playSoundAt(mc.field_71441_e, "portalstuff:ctx_editor.toggle", mc.field_71439_g.func_180425_c(), 1, 1, SoundCategory.MASTER);
			NBTTagCompound nbt = new NBTTagCompound();
			// Sends the negation; value itself stays unchanged until the server's answer reaches
			// accept.
			nbt.func_74757_a("value", !value);
			sender.send(name, nbt);
		}
		
		@Override
		public void mouseDragged(int mouseX, int mouseY)
		{
		}
		
		@Override
		public void mouseReleased(int mouseX, int mouseY)
		{
		}
		
		@Override
		public void keyPressed(char typedChar, int keyCode)
		{
		}
	}
}
