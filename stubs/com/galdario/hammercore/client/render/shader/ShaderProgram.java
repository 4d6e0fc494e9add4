// Replacement of the library com.galdario.hammercore, written from its callers in this mod: a GLSL program read from the class path, compiled, linked and bound through
// ARBShaderObjects; binding runs each attached operation.
package com.galdario.hammercore.client.render.shader;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.lwjgl.opengl.ARBFragmentShader;
import org.lwjgl.opengl.ARBShaderObjects;
import org.lwjgl.opengl.ARBVertexShader;
import org.lwjgl.opengl.GL11;

public class ShaderProgram
{
	private final int program = ARBShaderObjects.glCreateProgramObjectARB();
	private final List<IShaderOperation> operations = new ArrayList<>();
	
	public ShaderProgram attachFrag(String path) throws IOException
	{
		return attach(ARBFragmentShader.GL_FRAGMENT_SHADER_ARB, path);
	}
	
	public ShaderProgram attachVert(String path) throws IOException
	{
		return attach(ARBVertexShader.GL_VERTEX_SHADER_ARB, path);
	}
	
	private ShaderProgram attach(int type, String path) throws IOException
	{
		String source;
		try(InputStream in = ShaderProgram.class.getResourceAsStream(path))
		{
			if(in == null)
				throw new IOException("No shader " + path);
			source = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
		}
		int shader = ARBShaderObjects.glCreateShaderObjectARB(type);
		ARBShaderObjects.glShaderSourceARB(shader, source);
		ARBShaderObjects.glCompileShaderARB(shader);
		check(shader, ARBShaderObjects.GL_OBJECT_COMPILE_STATUS_ARB, path);
		ARBShaderObjects.glAttachObjectARB(program, shader);
		return this;
	}
	
	private static void check(int object, int status, String what)
	{
		if(ARBShaderObjects.glGetObjectParameteriARB(object, status) == GL11.GL_FALSE)
			throw new IllegalStateException(what + ": " + ARBShaderObjects.glGetInfoLogARB(object, 4096));
	}
	
	public ShaderProgram attachShaderOperation(IShaderOperation operation)
	{
		if(operation.load(this))
			operations.add(operation);
		return this;
	}
	
	/** Links and validates the program. */
	public void validate()
	{
		ARBShaderObjects.glLinkProgramARB(program);
		check(program, ARBShaderObjects.GL_OBJECT_LINK_STATUS_ARB, "link");
		ARBShaderObjects.glValidateProgramARB(program);
		check(program, ARBShaderObjects.GL_OBJECT_VALIDATE_STATUS_ARB, "validate");
	}
	
	public void freeBindShader()
	{
		ARBShaderObjects.glUseProgramObjectARB(program);
		for(IShaderOperation operation : operations)
			operation.operate(this);
	}
	
	public static void unbindShader()
	{
		ARBShaderObjects.glUseProgramObjectARB(0);
	}
	
	public int getUniformLoc(String name)
	{
		return ARBShaderObjects.glGetUniformLocationARB(program, name);
	}
	
	public void cleanup()
	{
		ARBShaderObjects.glDeleteObjectARB(program);
	}
}
