package com.galdario.portalstuff.api.tile.ctx;

import java.util.List;

/**
 * The editor row of one property. Mouse coordinates are relative to the row's top-left corner.
 */
public interface ICTXRender
{
	int width();
	
	int height();
	
	void setSender(IDataSender sender);
	
	void render(int mouseX, int mouseY);
	
	void getTooltip(List<String> tooltip, int mouseX, int mouseY);
	
	void mouseClicked(int mouseX, int mouseY);
	
	void mouseDragged(int mouseX, int mouseY);
	
	void mouseReleased(int mouseX, int mouseY);
	
	void keyPressed(char typedChar, int keyCode);
}
