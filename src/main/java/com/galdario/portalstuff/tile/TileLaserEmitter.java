package com.galdario.portalstuff.tile;

import com.galdario.hammercore.HammerCore;
import com.galdario.hammercore.utils.EnumRotation;
import com.galdario.hammercore.utils.VecDir;
import com.galdario.portalstuff.api.entity.ICube;
import com.galdario.portalstuff.entity.EntityCubeReflection;
import com.galdario.portalstuff.init.DamageSourcesPS;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

/**
 * Laser emitter. Each tick it rebuilds its beam: from its face in its facing, cell by cell, to the
 * first block that is not replaceable, or MAX_LENGTH cells. A reflection cube in the way ends the
 * segment at its centre and starts the next one there in the cube's horizontal facing, up to
 * MAX_BOUNCES times.
 */
public class TileLaserEmitter extends TileEntity implements ITickable
{
	public static final int MAX_LENGTH = 32;
	public static final int MAX_BOUNCES = 8;
	/**
	 * Living entities in the beam, cubes aside, take this much damage every HURT_INTERVAL ticks.
	 */
	public static final float HURT_DAMAGE = 2;
	public static final int HURT_INTERVAL = 10;
	
	public boolean isActive;
	public int ticksExisted;
	public final LaserInfo info = new LaserInfo();
	private final List<EntityCubeReflection> lasered = new ArrayList<>();
	
	@Override
	public void func_73660_a()
	{
		++ticksExisted;
		for(EntityCubeReflection cube : lasered)
			cube.lasered = false;
		lasered.clear();
		info.dirs.clear();
		if(!isActive)
			return;
		
		EnumFacing dir = field_145850_b.func_180495_p(field_174879_c).func_177229_b(EnumRotation.EFACING);
		// The first segment starts on the emitter's face, each later one at a cube's centre.
		Vec3d origin = new Vec3d(field_174879_c).func_72441_c(.5, .5, .5);
		double skip = .5;
		Entity from = null;
		for(int bounce = 0; bounce <= MAX_BOUNCES; ++bounce)
		{
			Vec3d unit = new Vec3d(dir.func_82601_c(), dir.func_96559_d(), dir.func_82599_e());
			Vec3d start = along(origin, unit, skip);
			double length = MAX_LENGTH + .5 - skip;
			EntityCubeReflection hit = null;
			for(int i = 1; i <= MAX_LENGTH && hit == null; ++i)
			{
				Vec3d at = along(origin, unit, i);
				BlockPos cell = new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c);
				if(!field_145850_b.func_180495_p(cell).func_177230_c().func_176200_f(field_145850_b, cell))
				{
					length = i - .5 - skip;
					break;
				}
				for(Entity e : field_145850_b.func_72872_a(Entity.class, new AxisAlignedBB(cell)))
					if(e instanceof EntityCubeReflection && e != from && hit == null)
					{
						hit = (EntityCubeReflection) e;
						Vec3d centre = new Vec3d(hit.field_70165_t, hit.field_70163_u + hit.field_70131_O / 2, hit.field_70161_v).func_178788_d(start);
						length = centre.field_72450_a * unit.field_72450_a + centre.field_72448_b * unit.field_72448_b + centre.field_72449_c * unit.field_72449_c;
					} else if(e instanceof EntityLivingBase && !(e instanceof ICube) && ticksExisted % HURT_INTERVAL == 0)
					{
						e.func_70097_a(DamageSourcesPS.LASER, HURT_DAMAGE);
						HammerCore.audioProxy.playSoundAt(field_145850_b, "portalstuff:laser_hurt_mob", e.func_180425_c(), 1, 1, SoundCategory.BLOCKS);
					}
			}
			info.dirs.add(new VecDir(start, unit, length));
			if(hit == null)
				break;
			hit.lasered = true;
			lasered.add(hit);
			from = hit;
			origin = along(start, unit, length);
			skip = 0;
			dir = hit.func_174811_aO();
		}
	}
	
	private static Vec3d along(Vec3d from, Vec3d unit, double length)
	{
		return from.func_72441_c(unit.field_72450_a * length, unit.field_72448_b * length, unit.field_72449_c * length);
	}
	
	public static class LaserInfo
	{
		/**
		 * The beam's segments, rebuilt each tick.
		 */
		public final List<VecDir> dirs = new ArrayList<>();
	}
}
