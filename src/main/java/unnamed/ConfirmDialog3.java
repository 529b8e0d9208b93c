package unnamed;

import com.edog.ELibrary;

/**
 * Confirm dialog bound to a login presenter and a message text, both set once in the constructor.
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
@Override
public final void onRightButtonClick(int buttonId)
{
}

@Override
public final void onLeftButtonClick(int buttonId)
{
}

private void fade() {}
}
