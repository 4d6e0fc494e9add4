// Stand-in host's example run, not Forge code: loads the mod through the stand-in loader, makes a
// world and a player, has the player place two fizzler emitters, and prints what the world
// recorded. Given a display (DISPLAY set), it opens the GL window and draws one frame.
package net.minecraftforge.fml;

import com.galdario.portalstuff.PortalStuff;
import com.galdario.portalstuff.init.BlocksPS;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.opengl.Display;

public class Example
{
	public static void main(String[] args) throws Exception
	{
		World world = new World(0, false);
		EntityPlayerMP player = new EntityPlayerMP(world);
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71441_e = world;
		mc.field_71439_g = new EntityPlayerSP(world, player);
		Loader.load(PortalStuff.class, Side.CLIENT);
		
		world.func_72838_d(player);
		player.func_70107_b(2.5, 64, 3);
		player.field_70177_z = 90;
		player.placeBlock(BlocksPS.FIZZLER, new BlockPos(0, 64, 0));
		player.field_70177_z = 270;
		player.placeBlock(BlocksPS.FIZZLER, new BlockPos(5, 64, 0));
		world.tick();
		
		for(int x = 0; x <= 5; ++x)
			System.out.println("block at (" + x + ",64,0): " + world.func_180495_p(new BlockPos(x, 64, 0)));
		System.out.println("sounds played: " + world.sounds);
		System.out.println("particles spawned: " + world.particles.size());
		
		if(System.getenv("DISPLAY") != null)
		{
			mc.createDisplay();
			mc.field_71439_g.func_70107_b(2.5, 64, 4.5);
			mc.field_71439_g.field_70177_z = 180;
			mc.runFrame();
			Display.update();
			System.out.println("drew a frame in a " + mc.field_71443_c + "x" + mc.field_71440_d + " GL window");
			Display.destroy();
		}
	}
}
