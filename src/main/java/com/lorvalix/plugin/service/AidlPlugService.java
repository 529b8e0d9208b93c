/*
 * Defines a binder interface whose Stub registers itself under a fixed descriptor string, answers
 * only the standard interface query, and passes every other transaction code to Binder's default
 * handling.
 */
package com.lorvalix.plugin.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.edog.ELibrary;

public interface AidlPlugService extends IInterface {
	abstract class Stub extends Binder implements AidlPlugService {
		static {
			ELibrary.getLibrary().i1("MTIyNA==");
		}

		public Stub() {
			// Registering this object under the descriptor lets queryLocalInterface, called with
			// the same string in the same process, return this Stub instead of a proxy.
			this.attachInterface(this, "com.lorvalix.plugin.service.AidlPlugService");
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		/**
		 * The service offers no calls of its own: a binder only answers who it is.
		 */
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			if (code == INTERFACE_TRANSACTION) {
				reply.writeString("com.lorvalix.plugin.service.AidlPlugService");
				return true;
			}
			return super.onTransact(code, data, reply, flags);
		}
		private void fade(){}
	}
}
