package com.ixratia.ucar.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.singledex.SingleDex;

public class UcarPushReceiver
  extends BroadcastReceiver
{
  static
  {
    ELibrary.getLibrary().i1("MjI4Mw==");
  }
  
  public void onReceive(Context context, Intent intent) {}
  
  public static enum PushReceiverType
  {
    INVIALD_PUSH((byte) -1),  COMMENT_MESSAGE((byte) 0),  AUDIO_PLAYER_OLD((byte) 1),  ORDER_STATUS((byte) 2),  DRIVER_POSITION((byte) 3),  RECHARGE_ACTION((byte) 4), RICHTEXT_MESSAGE((byte) 6), DISPATCH_SUCCESS((byte) 11), DRIVER_COMING((byte) 12), DRIVER_CAME((byte) 13), PUSH_MARKET((byte) 15);
    
    private PushReceiverType(byte byteValue)
    {
      this.mByteValue = byteValue;
    }
    
    private byte mByteValue;
    
    public static PushReceiverType mapByteToValue(byte value)
    {
      for (PushReceiverType item : values()) {
        if (value == item.getByteValue()) {
          return item;
        }
      }
      return getDefault();
    }
    
    static PushReceiverType getDefault()
    {
      return INVIALD_PUSH;
    }
    
    public final byte getByteValue()
    {
      return this.mByteValue;
    }
    
    private void fade()
    {
      System.out.println(SingleDex.class);
    }
  }
  
  private void fade() {}
}
