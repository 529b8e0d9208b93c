/*
 * An Android service that wraps each start intent in a Message for a shared handler and gives
 * bound clients a binder built from itself. onStartCommand depends on onCreate having created the
 * handler first, an order the platform guarantees.
 */
package com.lorvalix.plugin.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.edog.ELibrary;
import com.lorvalix.singledex.SingleDex;

import unnamed.IPCServiceBinder;

public class IPCService extends Service {

	/**
	 * Static, so every instance shares it, and each onCreate replaces it.
	 */
	private static ServiceHandler handler = null ;
	static final class ServiceHandler extends Handler {
		private Context mContext ;
		private IPCService service ;
		public ServiceHandler(Context ctx, IPCService ipc) {
			this.mContext = ctx ;
			this.service = ipc ;
		}
		@Override
		public final void handleMessage(Message msg) {
		}
		static {
			ELibrary.getLibrary().i1("MjYzOQ==");
		}
		private void fade(){}
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return new IPCServiceBinder(this);
	}

	@Override
	public void onCreate() {
		// Handler's no-argument constructor binds to the current thread's Looper, and onCreate
		// runs on the main thread, so messages are handled there.
		handler = new ServiceHandler(this, this) ;
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Message msg = new Message() ;
		msg.obj = intent ;
		handler.sendMessage(msg) ;
		// START_NOT_STICKY stops the system from restarting the service after it is killed unless
		// new start intents are pending.
		return Service.START_NOT_STICKY;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	private void fade(){
		System.out.println(SingleDex.class);
	}
}
