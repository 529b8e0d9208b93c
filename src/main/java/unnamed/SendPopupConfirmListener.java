package unnamed;

import android.view.View;

/**
 * The cancel popup's first button: goes on with the cancel.
 */
public final class SendPopupConfirmListener implements View.OnClickListener {
	final DispatchBooleanCallback callback;

	public SendPopupConfirmListener(DispatchBooleanCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View view) {
		callback.onResult(true);
	}
}
