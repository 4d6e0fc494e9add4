// Stand-in for Minecraft 1.12.2 (the host), not its code: blocks, tile entities and entities of one dimension. Air where nothing was set; the world
// keeps a record of the sounds and particles it is asked to play or spawn.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.DimensionManager;

public class World implements IBlockAccess
{
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final WorldProvider field_73011_w;
	public final List<Entity> field_72996_f = new ArrayList<>();
	/** What was played: "name pos volume pitch". */
	public final List<String> sounds = new ArrayList<>();
	/** What was spawned: "TYPE x y z". */
	public final List<String> particles = new ArrayList<>();
	private final Map<BlockPos, IBlockState> states = new HashMap<>();
	private final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<>();
	public final Collection<TileEntity> field_147482_g = tiles.values();
	private long time;
	
	public World(int dimension, boolean remote)
	{
		field_72995_K = remote;
		field_73011_w = new WorldProvider(dimension);
		if(!remote)
			DimensionManager.setWorld(dimension, this);
	}
	
	@Override
	public IBlockState func_180495_p(BlockPos pos)
	{
		IBlockState state = states.get(pos);
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}
	
	@Override
	public TileEntity func_175625_s(BlockPos pos)
	{
		return tiles.get(pos);
	}
	
	public boolean func_175623_d(BlockPos pos)
	{
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}
	
	/** A different block first runs the old one's breakBlock (server side), then gets its own tile. */
	public boolean func_175656_a(BlockPos pos, IBlockState state)
	{
		IBlockState old = func_180495_p(pos);
		Block block = state.func_177230_c();
		if(old.func_177230_c() != block && !field_72995_K)
			old.func_177230_c().func_180663_b(this, pos, old);
		if(block == Blocks.field_150350_a)
			states.remove(pos);
		else
			states.put(pos, state);
		if(old.func_177230_c() != block)
		{
			tiles.remove(pos);
			if(block instanceof ITileEntityProvider)
			{
				TileEntity tile = ((ITileEntityProvider) block).func_149915_a(this, block.func_176201_c(state));
				tile.func_145834_a(this);
				tile.func_174878_a(pos);
				tiles.put(pos, tile);
			}
		}
		// Returns true even for an unchanged state and updates no neighbours, unlike Minecraft,
		// which returns false then and by default notifies neighbouring blocks.
		return true;
	}
	
	public boolean func_175698_g(BlockPos pos)
	{
		return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}
	
	public long func_82737_E()
	{
		return time;
	}
	
	public boolean func_72838_d(Entity entity)
	{
		// Every entity is added; Minecraft's spawnEntity can refuse one whose chunk is not loaded.
		return field_72996_f.add(entity);
	}
	
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box)
	{
		List<T> found = new ArrayList<>();
		for(Entity e : field_72996_f)
			if(type.isInstance(e) && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box))
				found.add(type.cast(e));
		return found;
	}
	
	/** The collision boxes of every block whose cell the box overlaps. */
	public List<AxisAlignedBB> func_184144_a(Entity entity, AxisAlignedBB box)
	{
		List<AxisAlignedBB> boxes = new ArrayList<>();
		for(BlockPos pos : cells(box))
			func_180495_p(pos).func_177230_c().func_185477_a(func_180495_p(pos), this, pos, box, boxes, entity, false);
		// Only block boxes come back; Minecraft also adds nearby entities' boxes and the world
		// border.
		return boxes;
	}
	
	private static List<BlockPos> cells(AxisAlignedBB box)
	{
		List<BlockPos> cells = new ArrayList<>();
		for(int x = (int) Math.floor(box.field_72340_a + 1e-3); x <= (int) Math.floor(box.field_72336_d - 1e-3); ++x)
			for(int y = (int) Math.floor(box.field_72338_b + 1e-3); y <= (int) Math.floor(box.field_72337_e - 1e-3); ++y)
				for(int z = (int) Math.floor(box.field_72339_c + 1e-3); z <= (int) Math.floor(box.field_72334_f - 1e-3); ++z)
					cells.add(new BlockPos(x, y, z));
		return cells;
	}
	
	public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch)
	{
		sounds.add(sound.name + " " + pos + " " + volume + " " + pitch);
	}
	
	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double mx, double my, double mz, int... params)
	{
		particles.add(type + " " + x + " " + y + " " + z);
	}
	
	/** One game tick: ticking tiles, then each live entity and the blocks its box overlaps. */
	public void tick()
	{
		++time;
		// Tiles tick before entities here, whereas Minecraft updates entities first.
		for(TileEntity tile : new ArrayList<>(tiles.values()))
			if(tile instanceof ITickable && tiles.get(tile.func_174877_v()) == tile)
				((ITickable) tile).func_73660_a();
		for(Entity e : new ArrayList<>(field_72996_f))
		{
			if(e.field_70128_L)
				continue;
			e.func_70071_h_();
			// Minecraft calls these block collisions from an entity's own movement, not from the
			// world tick.
			for(BlockPos pos : cells(e.func_174813_aQ()))
				if(!e.field_70128_L)
					func_180495_p(pos).func_177230_c().func_180634_a(this, pos, func_180495_p(pos), e);
		}
		field_72996_f.removeIf(e -> e.field_70128_L);
	}
}
