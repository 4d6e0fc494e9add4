/*
 * A packet carrying a name and an NBT compound for the context editor, in both directions. On the
 * server it is handed to the sender's open container if that is a ContainerContextEditor. On the
 * client it goes to the container of the open GuiContextEditor screen. Otherwise it is dropped,
 * and neither side sends a reply.
 */
package com.galdario.portalstuff.net;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.portalstuff.gui.inv.ContainerContextEditor;
import com.galdario.portalstuff.gui.ui.GuiContextEditor;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketSendCTXData
		implements IPacket
{
	static
	{
		// Registers a factory using the no-arg constructor when the class is first initialised, so
		// the packet can be rebuilt on receipt.
		IPacket.handle(PacketSendCTXData.class, PacketSendCTXData::new);
	}
	
	private String name;
	private NBTTagCompound comp;
	
	public PacketSendCTXData(String name, NBTTagCompound data)
	{
		this.name = name;
		this.comp = data;
	}
	
	/**
	 * Leaves both fields null. readFromNBT fills them before the packet is executed.
	 */
	public PacketSendCTXData()
	{
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		// The name is stored under "a" and the data under "b", and readFromNBT reads back the same
		// keys.
		nbt.func_74778_a("a", name);
		nbt.func_74782_a("b", comp);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		name = nbt.func_74779_i("a");
		comp = nbt.func_74775_l("b");
	}
	
	@Override
	public IPacket executeOnServer(PacketContext context)
	{
		EntityPlayerMP player = context.getSender();
		ContainerContextEditor ctx = WorldUtil.cast(player.field_71070_bA, ContainerContextEditor.class);
		if(ctx != null)
			ctx.accept(this, Side.SERVER);
		// Returning null means no packet is sent back.
		return null;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IPacket executeOnClient(PacketContext context)
	{
		GuiContextEditor editor = WorldUtil.cast(Minecraft.func_71410_x().field_71462_r, GuiContextEditor.class);
		if(editor != null)
			editor.editor.accept(this, Side.CLIENT);
		return null;
	}
	
	public String getName()
	{
		return name;
	}
	
	public NBTTagCompound getData()
	{
		return comp;
	}
}
