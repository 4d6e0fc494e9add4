// Stand-in for Minecraft 1.12.2 (the host), not its code: creative inventory tabs.
package net.minecraft.creativetab;

public class CreativeTabs
{
	public static final CreativeTabs[] field_78032_a = new CreativeTabs[2];
	public static final CreativeTabs field_78026_f = new CreativeTabs(0, "misc");
	public static final CreativeTabs field_78027_g = new CreativeTabs(1, "search");
	private final String label;
	
	public CreativeTabs(int index, String label)
	{
		this.label = label;
		field_78032_a[index] = this;
	}
	
	public String func_78013_b()
	{
		return label;
	}
}
