package unnamed;

import android.view.View;

/**
 * The cancel popup's second button: keeps the order.
 */
public final class SendPopupCancelListener implements View.OnClickListener {
	final DispatchBooleanCallback callback;

	public SendPopupCancelListener(DispatchBooleanCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View view) {
		callback.onResult(false);
	}
}
