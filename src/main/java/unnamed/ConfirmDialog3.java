package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.edog.ELibrary;

/**
 * The login screen's "call the service line?" dialog; message is the number to dial.
 */
final class ConfirmDialog3
extends ConfirmDialog
{
final BaseLoginPresenter presenter;
final String message;
static
{
ELibrary.getLibrary().i1("MzI0OA==");
}
ConfirmDialog3(BaseLoginPresenter loginPresenter, String text)
{
super();
this.presenter = loginPresenter;
this.message = text;
}
/** Yes: dials the service line. */
@Override
public final void onRightButtonClick(int buttonId)
{
presenter.context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + message)));
}

/** No: the dialog only closes. */
@Override
public final void onLeftButtonClick(int buttonId)
{
}

private void fade() {}
}
