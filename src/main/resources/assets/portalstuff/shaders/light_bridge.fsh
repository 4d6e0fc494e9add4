#version 110

// Seconds of world time, the size of one stripe in texture units, and the stripes' phase.
uniform float time;
uniform vec2 resolution;
uniform float offset;

varying vec2 texCoord;

void main()
{
	vec2 p = texCoord / resolution;
	float wave = 0.5 + 0.5 * sin((p.x + p.y + offset) * 6.2831853 + time * 2.0);
	gl_FragColor = vec4(gl_Color.rgb * vec3(0.45, 0.8, 1.0), 0.4 + 0.4 * wave);
}
