package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionDto;

/**
 * Receives the loaded promotion on behalf of the user home presenter it was built with.
 */
final class MyUserHomePromotionCallback
implements PromotionLoader.PromotionCallback
{
final MyUserHomePresenter presenter;
static
{
ELibrary.getLibrary().i1("MzI1Mg==");
}
MyUserHomePromotionCallback(MyUserHomePresenter userHomePresenter)
{
super();
presenter = userHomePresenter;
}
@Override
public final void onPromotionLoaded(PromotionDto promotion)
{
}

private void fade() {}
}
