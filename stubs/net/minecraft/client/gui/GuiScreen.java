// Stand-in for Minecraft 1.12.2 (the host), not its code: a screen. Hovering text is kept in hoveringText instead of drawn with a font.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen
{
	public Minecraft field_146297_k;
	public int field_146294_l, field_146295_m;
	public final List<String> hoveringText = new ArrayList<>();
	
	public void func_146280_a(Minecraft mc, int width, int height)
	{
		field_146297_k = mc;
		field_146294_l = width;
		field_146295_m = height;
		func_73866_w_();
	}
	
	public void func_73866_w_()
	{
	}
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
	}
	
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
	}
	
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		if(keyCode == 1)
			field_146297_k.func_147108_a(null);
	}
	
	public void func_146281_b()
	{
	}
	
	public void func_146276_q_()
	{
	}
	
	public void func_146283_a(List<String> lines, int x, int y)
	{
		hoveringText.clear();
		hoveringText.addAll(lines);
	}
}
