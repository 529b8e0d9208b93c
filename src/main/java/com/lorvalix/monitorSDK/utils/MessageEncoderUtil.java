package com.lorvalix.monitorSDK.utils;

import com.edog.ELibrary;

public class MessageEncoderUtil {
    /**
     * Field lengths as named. Summed they give 11 (1 + 1 + 4 + 4 + 1).
     */
    private static final int BUS_TYPE_LENGTH =1;
    private static final int MESSAGE_TYPE_LENGTH =1;
    private static final int UUID_LENGTH =4;
    private static final int MESSAGE_LENGTH =4;
    private static final int VERSION_LENGTH =1;
    
    static {
        ELibrary.getLibrary().i1("MjYyMA==");
    }

    public Object encode(Object data) throws Exception{
       
        return null;
    }
}
