/*
 * An image-load callback tied to a promotion callback; it receives both the load start and the
 * loaded bitmap and ignores them.
 */
package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;

final class PromotionImageLoadCallback
extends EmptyImageCallback
{
final MyUserHomePromotionCallback callback;
static
{
ELibrary.getLibrary().i1("MzI1Mw==");
}
PromotionImageLoadCallback(MyUserHomePromotionCallback req)
{
callback = req;
}
@Override
public final void onBitmapLoaded(Bitmap bitmap)
{
}
@Override
public final void onLoadStart()
{
}

private void fade() {}
}
