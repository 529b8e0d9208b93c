/*
 * Stand-in for a part of the bank-card recognition SDK (com.dalbelia.bankcard) that the code does
 * not hold and that can't be had here: the service that keeps the start time of a
 * time-limited licence. No licence is made here, so it has no time to keep.
 */
package com.dalbelia.bankcard.lisence;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TimeService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
