package com.galdario.portalstuff.api.entity;

/**
 * Marks the cube entities: they press floor buttons, and fizzler fields remove them without
 * particles.
 */
public interface ICube
{
}
