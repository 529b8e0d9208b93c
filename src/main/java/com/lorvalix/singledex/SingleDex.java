package com.lorvalix.singledex;

/**
 * Marker class of the packer: only named as {@code SingleDex.class}.
 */
public final class SingleDex {
}
