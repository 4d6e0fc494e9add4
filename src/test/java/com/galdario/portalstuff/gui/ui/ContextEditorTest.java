/*
 * Tests the context editor, which edits a tile's "active" property through PacketSendCTXData
 * packets. ContainerContextEditor applies a packet on the server and answers through its callback,
 * but on the client it only updates the shown toggle. GuiContextEditor flips that toggle by mouse
 * and plays sounds on open, hover, toggle and close. Every test starts with a fresh Host and a
 * fizzler emitter at the origin; field() reads whether a second emitter at x 5 has formed the
 * field between them.
 */
package com.galdario.portalstuff.gui.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdario.hammercore.net.HCNet;
import com.galdario.portalstuff.Frame;
import com.galdario.portalstuff.Host;
import com.galdario.portalstuff.api.tile.ctx.ContextToggle;
import com.galdario.portalstuff.gui.inv.ContainerContextEditor;
import com.galdario.portalstuff.init.BlocksPS;
import com.galdario.portalstuff.net.PacketSendCTXData;
import com.galdario.portalstuff.tile.TileLightBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

class ContextEditorTest
{
	private final Host host = new Host();
	/**
	 * Field initialisers run in order, so host exists before this placement.
	 */
	private final BlockPos emitter = host.place(BlocksPS.FIZZLER, 0, 64, 0, 90);
	
	private static PacketSendCTXData active(boolean value)
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74757_a("value", value);
		// The value sits under the key "value", the same key the reply callback reads.
		return new PacketSendCTXData("active", nbt);
	}
	
	private boolean field()
	{
		// True while a fizzler part fills (2, 64, 0), between emitters at x 0 and 5.
		return host.world.func_180495_p(new BlockPos(2, 64, 0)).func_177230_c() == BlocksPS.FIZZLER_PART;
	}
	
	@Test
	void theContainerAppliesOnTheServerAndAnswersTheClient()
	{
		host.place(BlocksPS.LIGHT_BRIDGE, 0, 70, 0, 270);
		host.tick(1);
		TileLightBridge bridge = (TileLightBridge) host.world.func_175625_s(new BlockPos(0, 70, 0));
		List<String> answers = new ArrayList<>();
		// Each answer is recorded as name=value, so the list shows exactly what the server sent
		// back.
		ContainerContextEditor server = new ContainerContextEditor(bridge, (name, data) -> answers.add(name + "=" + data.func_74767_n("value")));
		server.accept(active(false), Side.SERVER);
		assertFalse(bridge.isElementActive());
		assertEquals(Collections.singletonList("active=false"), answers);
		host.tick(3);
		// Three ticks let the switched-off bridge clear its first part at x 1.
		assertTrue(host.world.func_175623_d(new BlockPos(1, 70, 0)));
		
		// This container gets no callback, so the client-side accepts below pass only if that side
		// never calls it.
		ContainerContextEditor client = new ContainerContextEditor(bridge, null);
		client.accept(active(true), Side.CLIENT);
		assertTrue(((ContextToggle) client.properties.get(0)).getValue());
		assertFalse(bridge.isElementActive(), "the client only shows the value");
		// An unknown property name must be ignored without throwing.
		client.accept(new PacketSendCTXData("other", new NBTTagCompound()), Side.CLIENT);
	}
	
	@Test
	void packetsToAClosedEditorAreDropped()
	{
		host.place(BlocksPS.FIZZLER, 5, 64, 0, 270);
		// Sent with no editor open; the field that remains shows the packet was dropped.
		HCNet.INSTANCE.sendToServer(active(false));
		assertTrue(field());
		host.player.func_70095_a(true);
		host.player.field_71071_by.func_70299_a(0, new ItemStack(BlocksPS.FIZZLER));
		// The flag set at 210 matches the GUI test, so the held fizzler item is the only
		// difference from the click that opens the editor there.
		host.player.rightClick(emitter);
		assertNull(host.mc.field_71462_r, "only an empty hand opens the editor");
	}
	
	@Test
	@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
	void theEditorSwitchesAPoweredFizzlerOff() throws Exception
	{
		host.place(BlocksPS.FIZZLER, 5, 64, 0, 270);
		host.player.func_70095_a(true);
		assertTrue(host.player.rightClick(emitter));
		assertTrue(host.player.field_71070_bA instanceof ContainerContextEditor);
		GuiContextEditor gui = (GuiContextEditor) host.mc.field_71462_r;
		assertTrue(host.played("portalstuff:ctx_editor.open"));
		
		// One 100x20 toggle, centred in the 320x240 window: x 110..209, y 110..129.
		host.mc.mouseX = 150;
		// y 135 lies below the toggle's last row at 129, so the hover and click that follow hit
		// nothing.
		host.mc.mouseY = 135;
		// Drawing a frame lets the GUI take in the mouse position before hoveringText is read.
		new Frame(0, 70, 0, 0, 64, 0);
		assertTrue(gui.hoveringText.isEmpty());
		// A click outside the toggle leaves the field in place.
		gui.func_73864_a(150, 135, 0);
		assertTrue(field());
		
		host.mc.mouseY = 120;
		new Frame(0, 70, 0, 0, 64, 0);
		new Frame(0, 70, 0, 0, 64, 0);
		// Two frames on the toggle but one select sound, so the sound plays on entering the toggle
		// rather than on every frame.
		assertEquals(1, host.timesPlayed("portalstuff:ctx_editor.select"));
		assertEquals(Collections.singletonList("active: on"), gui.hoveringText);
		gui.func_73864_a(150, 120, 0);
		assertTrue(host.played("portalstuff:ctx_editor.toggle"));
		// The click reaches the server's container, which switches the emitter off and removes the
		// field.
		assertFalse(field());
		assertFalse(((ContextToggle) gui.editor.properties.get(0)).getValue());
		
		// Character 0x1b with LWJGL key code 1 is Escape, which closes the screen and the
		// server-side container with it.
		gui.func_73869_a('\u001b', 1);
		assertNull(host.mc.field_71462_r);
		assertTrue(host.played("portalstuff:ctx_editor.close"));
		assertFalse(host.player.field_71070_bA instanceof ContainerContextEditor);
	}
}
