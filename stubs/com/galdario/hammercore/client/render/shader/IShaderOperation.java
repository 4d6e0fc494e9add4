// Replacement of the library com.galdario.hammercore, written from its callers in this mod: sets a shader program's uniforms when it is bound.
package com.galdario.hammercore.client.render.shader;

public interface IShaderOperation
{
	boolean load(ShaderProgram program);
	
	void operate(ShaderProgram program);
	
	int operationID();
}
