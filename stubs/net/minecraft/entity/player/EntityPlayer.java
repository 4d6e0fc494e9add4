// Stand-in for Minecraft 1.12.2 (the host), not its code: a player. It places, right-clicks and breaks blocks as Minecraft's item and interaction
// code does, and opens mod GUIs as Forge does. Dying empties its inventory, as with keep-inventory off, the host's default.
package net.minecraft.entity.player;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends EntityLivingBase
{
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public final Container field_71069_bz = new Container();
	public Container field_71070_bA = field_71069_bz;
	private boolean sneaking;
	
	public EntityPlayer(World world)
	{
		super(world);
	}
	
	public boolean func_70093_af()
	{
		return sneaking;
	}
	
	public void func_70095_a(boolean sneaking)
	{
		this.sneaking = sneaking;
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		boolean hurt = super.func_70097_a(source, amount);
		if(func_110143_aJ() <= 0)
			for(int i = 0; i < field_71071_by.func_70302_i_(); ++i)
				field_71071_by.func_70299_a(i, null);
		return hurt;
	}
	
	public ItemStack func_184586_b(EnumHand hand)
	{
		// Ignores the hand and always gives slot 0, whereas Minecraft gives the off-hand stack for
		// OFF_HAND and the selected hotbar slot for MAIN_HAND.
		return field_71071_by.func_70301_a(0);
	}
	
	public boolean placeBlock(Block block, BlockPos pos)
	{
		// Only checks that the target is replaceable; Minecraft also refuses a spot blocked by an
		// entity's box.
		if(!field_70170_p.func_180495_p(pos).func_177230_c().func_176200_f(field_70170_p, pos))
			return false;
		IBlockState state = block.getStateForPlacement(field_70170_p, pos, EnumFacing.UP, 0.5F, 1, 0.5F, 0, this, EnumHand.MAIN_HAND);
		field_70170_p.func_175656_a(pos, state);
		block.func_180633_a(field_70170_p, pos, state, this, new ItemStack(block));
		return true;
	}
	
	public boolean rightClick(BlockPos pos)
	{
		if(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(this, EnumHand.MAIN_HAND, pos)))
			return true;
		IBlockState state = field_70170_p.func_180495_p(pos);
		return state.func_177230_c().func_180639_a(field_70170_p, pos, state, this, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1, 0.5F);
	}
	
	public void breakBlock(BlockPos pos)
	{
		field_70170_p.func_175698_g(pos);
	}
	
	public void openGui(Object mod, int id, World world, int x, int y, int z)
	{
		NetworkRegistry.INSTANCE.openGui(this, mod, id, world, x, y, z);
	}
}
