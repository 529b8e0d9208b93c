package com.ixratia.ucar.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.UCARDeviceSDK.push.CPushConstant;
import com.lorvalix.singledex.SingleDex;
import com.renbeto.framework.netty.dto.MessageDTO;

import unnamed.AudioPlayer;

public class UcarPushReceiver
  extends BroadcastReceiver
{
  static
  {
    ELibrary.getLibrary().i1("MjI4Mw==");
  }
  
  /**
   * A push from CPushService: its bus type says what it is. A plain message or a rich text goes
   * to PushReceiver, which shows it as a notification; news of an order (its state, dispatch, the
   * driver coming or come, the car's position, a payment) and a marketing push go to the trip
   * screen that waits for them; an old-style voice push plays the sound at its address. The
   * message text travels as the extra "msg".
   */
  public void onReceive(Context context, Intent intent)
  {
    if (!CPushConstant.PUSH_RECEIVE_MESSAGE.equals(intent.getAction())) {
      return;
    }
    MessageDTO dto = (MessageDTO) intent.getSerializableExtra(CPushConstant.PUSH_RECEIVE_DATA);
    if (dto == null) {
      return;
    }
    String msg = dto.getMessage();
    switch (PushReceiverType.mapByteToValue(dto.getBusType()))
    {
      case COMMENT_MESSAGE:
        send(context, "com.ixratia.ucar.car.CPUSH", msg);
        break;
      case RICHTEXT_MESSAGE:
        send(context, "com.ixratia.ucar.car.CPUSH.richtext", msg);
        break;
      case AUDIO_PLAYER_OLD:
        AudioPlayer.getInstance().play(msg);
        break;
      case ORDER_STATUS:
      case DISPATCH_SUCCESS:
      case DRIVER_COMING:
      case DRIVER_CAME:
        send(context, "com.ixratia.ACTION_ROLL_ORDER_STATUS", msg);
        break;
      case DRIVER_POSITION:
        send(context, "com.ixratia.ACTION_ROLL_ORDER_LATLNG", msg);
        break;
      case RECHARGE_ACTION:
        send(context, "com.ixratia.ACTION_ROLL_ORDER_RECHARGE", msg);
        break;
      case PUSH_MARKET:
        send(context, "com.ixratia.ACTION_PUSHMARKET", msg);
        break;
      default:
        break;
    }
  }
  
  private static void send(Context context, String action, String msg)
  {
    Intent intent = new Intent(action);
    intent.setPackage(context.getPackageName());
    intent.putExtra("msg", msg);
    context.sendBroadcast(intent);
  }
  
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
