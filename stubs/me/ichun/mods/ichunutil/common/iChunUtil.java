// Stand-in for the iChunUtil mod, not its code: its proxy; nudging the hand is a client animation, nothing here.
package me.ichun.mods.ichunutil.common;

public class iChunUtil
{
	public static final Proxy proxy = new Proxy();
	
	public static class Proxy
	{
		public void nudgeHand(float amount)
		{
		}
	}
}
