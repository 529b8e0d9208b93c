/*
 * A generic task base whose subclasses must supply doInBackground and onError; every other
 * lifecycle hook does nothing unless overridden.
 */
package com.lorvalix.sdk.common.task;

import com.edog.ELibrary;
import com.lorvalix.sdk.common.Callback;
import com.lorvalix.singledex.SingleDex;

public abstract class AbsTask<ResultType> {
	/**
	 * Volatile, so a state written on one thread is visible to reads on another.
	 */
	private volatile State state;
	static {
		ELibrary.getLibrary().i1("MTI0NA==");
	}

	public enum State {
		/**
		 * value() returns each state's fixed number, from 0 for IDLE to 5 for ERROR, in
		 * declaration order.
		 */
		IDLE(0), WAITING(1), STARTED(2), SUCCESS(3), CANCELLED(4), ERROR(5);
		private final int value;
		State(int value) {
			this.value = value;
		}
		public final int value() {
			return this.value;
		}
		private void fade(){
			System.out.println(SingleDex.class);
		}
	}


	public void setState(State state) {}

	public void onPreExecute() {}

	public void onProgressUpdate(int preProgress, Object... arg) {}

	public void onPostExecute() {}
	
	public void onCancelled(Callback.CancelledException e) {}

	public abstract void onError(Throwable ex);

	public void onCompleted() {}
	
	public abstract void doInBackground();
	private void fade(){}
}
