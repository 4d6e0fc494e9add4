// Stand-in for Minecraft 1.12.2 (the host), not its code: a screen over a container, centred on the window.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen
{
	public final Container field_147002_h;
	protected int field_146999_f = 176, field_147000_g = 166;
	protected int field_147003_i, field_147009_r;
	
	public GuiContainer(Container container)
	{
		field_147002_h = container;
	}
	
	@Override
	public void func_73866_w_()
	{
		field_147003_i = (field_146294_l - field_146999_f) / 2;
		field_147009_r = (field_146295_m - field_147000_g) / 2;
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Only the background layer is drawn, unlike Minecraft, which also draws slots, the held
		// item, the foreground layer and tooltips.
		func_146976_a(partialTicks, mouseX, mouseY);
	}
	
	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
	
	protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick)
	{
	}
	
	protected void func_146286_b(int mouseX, int mouseY, int state)
	{
	}
	
	protected void func_191948_b(int mouseX, int mouseY)
	{
	}
}
