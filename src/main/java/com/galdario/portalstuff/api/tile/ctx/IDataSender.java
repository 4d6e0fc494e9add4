package com.galdario.portalstuff.api.tile.ctx;

import com.galdario.hammercore.net.HCNet;
import com.galdario.portalstuff.net.PacketSendCTXData;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Sends a property's data to the other side.
 */
public interface IDataSender
{
	IDataSender DefaultDataSenderToServer = (name, data) -> HCNet.INSTANCE.sendToServer(new PacketSendCTXData(name, data));
	
	void send(String name, NBTTagCompound data);
}
