package com.lorvalix.UCARDeviceSDK.utils;

import com.edog.ELibrary;

import java.util.LinkedList;

/**
 * Bounded list whose capacity is fixed at construction.
 */
public class SimpleFIFOList<T> {

	private LinkedList<T> list = new LinkedList<>();
    /**
     * Private, so outside code cannot synchronize on it and block the list's own operations.
     */
    private final Object lock = new Object();
    private final int capacity;
    private int currentSize = 0;

    static {
        ELibrary.getLibrary().i1("MjM2Nw==");
    }

    public SimpleFIFOList(int capacity){
        this.capacity = capacity;
    }

	public void add(T t){

    }

    public boolean contains(T t) {
        return false;
    }

    public LinkedList<T> getList() {
        return null;
    }
}
