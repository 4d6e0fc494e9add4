package com.galdario.portalstuff.gui.inv;

import com.galdario.portalstuff.api.tile.ctx.IContextProperty;
import com.galdario.portalstuff.api.tile.ctx.IContextTile;
import com.galdario.portalstuff.api.tile.ctx.IDataSender;
import com.galdario.portalstuff.net.PacketSendCTXData;

import java.util.List;

import net.minecraft.inventory.Container;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The properties of one context tile, on either side. The server applies what the client sends
 * and answers with the property's new data through its sender.
 */
public class ContainerContextEditor extends Container
{
	public final List<IContextProperty> properties;
	private final IDataSender sender;
	
	public ContainerContextEditor(IContextTile tile, IDataSender sender)
	{
		this.properties = tile.getProperties();
		this.sender = sender;
	}
	
	public void accept(PacketSendCTXData packet, Side side)
	{
		for(IContextProperty property : properties)
			if(property.getName().equals(packet.getName()))
			{
				property.accept(packet.getData(), side);
				if(side == Side.SERVER)
					sender.send(property.getName(), property.getData());
			}
	}
}
