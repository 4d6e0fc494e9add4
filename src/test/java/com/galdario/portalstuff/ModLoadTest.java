/*
 * Checks that loading the mod through a fresh Host registers its blocks, items, tile entities,
 * entities, sounds, packets and renderers. It also checks that the placer item and the part items
 * appear in no creative tab. Each test builds its own Host, which loads the mod and clears the
 * shared portal, grab and placer lists before any assertion runs.
 */
package com.galdario.portalstuff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdario.hammercore.net.IPacket;
import com.galdario.portalstuff.init.BlocksPS;
import com.galdario.portalstuff.init.ItemsPS;
import com.galdario.portalstuff.init.SoundsPS;
import com.galdario.portalstuff.net.PacketRedifyFizzlers;
import com.galdario.portalstuff.net.PacketSendCTXData;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

class ModLoadTest
{
	/**
	 * Builds a name in the mod's namespace, so each lookup below is portalstuff:<path>.
	 */
	private static ResourceLocation name(String path)
	{
		return new ResourceLocation("portalstuff", path);
	}
	
	@Test
	void loadingRegistersEverything()
	{
		// Constructing the Host is what loads the mod; the instance itself is not used afterwards.
		new Host();
		// Each of these blocks must be registered under its own name, and a failure reports that
		// name.
		for(String block : Arrays.asList("fizzler", "fizzler_part", "laser_fizzler", "laser_field", "light_bridge", "light_bridge_part", "floor_button_base", "laser_emitter"))
			assertNotNull(ForgeRegistries.BLOCKS.getValue(name(block)), block);
		// Each block also needs an item of the same name. The tile list below leaves out
		// laser_field, so that name is checked only as a block and an item.
		for(String item : Arrays.asList("fizzler", "fizzler_part", "laser_fizzler", "laser_field", "light_bridge", "light_bridge_part", "floor_button_base", "laser_emitter"))
			assertNotNull(ForgeRegistries.ITEMS.getValue(name(item)), item);
		// Must be the very instance held in ItemsPS, not just some item registered under that
		// name.
		assertEquals(ItemsPS.PORTAL_PLACER, ForgeRegistries.ITEMS.getValue(name("portal_placer")));
		// Tile entities are looked up by the same names in the tile registry map.
		for(String tile : Arrays.asList("fizzler", "fizzler_part", "laser_fizzler", "light_bridge", "light_bridge_part", "floor_button_base", "laser_emitter"))
			assertNotNull(TileEntity.field_190562_f.get(name(tile)), tile);
		for(String entity : Arrays.asList("weighted_cube", "companion_cube", "reflection_cube"))
			assertNotNull(EntityRegistry.ENTITIES.get(name(entity)), entity);
		// Counts every sound event in the registry, so registering or dropping a sound changes
		// this 19.
		assertEquals(19, ForgeRegistries.SOUND_EVENTS.getValuesCollection().size());
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(SoundsPS.CTX_EDITOR_TOGGLE.sound.name));
		// Both packet classes must have an entry in the factory map.
		assertTrue(IPacket.FACTORIES.containsKey(PacketSendCTXData.class) && IPacket.FACTORIES.containsKey(PacketRedifyFizzlers.class));
		// Five tile renderers and three entity render factories are expected, so adding or
		// removing one changes these counts.
		assertEquals(5, TileEntityRendererDispatcher.field_147556_a.renderers.size());
		assertEquals(3, RenderingRegistry.FACTORIES.size());
	}
	
	@Test
	void portalPlacerAndPartItemsAreHiddenAndThePlacerStacksToOne()
	{
		new Host();
		// The placer item and the item forms of the three part blocks are each checked.
		for(Item item : new Item[] { ItemsPS.PORTAL_PLACER, Item.func_150898_a(BlocksPS.FIZZLER_PART), Item.func_150898_a(BlocksPS.LASER_FIELD), Item.func_150898_a(BlocksPS.LIGHT_BRIDGE_PART) })
		{
			// Assigns a creative tab first, so an empty list below cannot come from the item
			// simply having no tab.
			item.func_77637_a(CreativeTabs.field_78026_f);
			// Every tab, including the one just assigned, must leave the list empty when the item
			// is asked to fill it.
			for(CreativeTabs tab : CreativeTabs.field_78032_a)
			{
				NonNullList<ItemStack> list = NonNullList.func_191196_a();
				item.func_150895_a(tab, list);
				assertTrue(list.isEmpty(), item.getRegistryName() + " in " + tab.func_78013_b());
			}
		}
		// The placer's maximum stack size must be exactly one.
		assertEquals(1, ItemsPS.PORTAL_PLACER.func_77639_j());
	}
}
