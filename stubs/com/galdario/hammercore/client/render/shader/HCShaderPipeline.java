// Replacement of the library com.galdario.hammercore, written from its callers in this mod: hands out shader operation ids.
package com.galdario.hammercore.client.render.shader;

public class HCShaderPipeline
{
	private static int nextOperation;
	
	public static int registerOperation()
	{
		return nextOperation++;
	}
}
