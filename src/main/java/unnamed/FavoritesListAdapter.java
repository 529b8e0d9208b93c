package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.FavoritesAddressItem;
import com.lorvalix.order.fragment.SearchDownAddressFragment;
import com.lorvalix.order.fragment.SearchUpAddressFragment;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Adapter for favorite addresses inside SearchDownAddressFragment or SearchUpAddressFragment.
 * selectMode decides what a row's select button does.
 */
public final class FavoritesListAdapter extends BaseAdapter
{
  static
  {
    ELibrary.getLibrary().i1("MTA3Nw==");
  }

  private ArrayList<FavoritesAddressItem> list;
  private LayoutInflater inflater;
  private BaseActivity activity;
  BaseFragment fragment;
  public String type = "003";
  boolean selectMode;
  /**
   * Star-click guards, one pair per side. Enabled is cleared when an add starts and Idle when a
   * remove starts. A star click on that side is dropped while either flag is false.
   */
  private boolean upFavoriteEnabled = true;
  private boolean upFavoriteIdle = true;
  private boolean downFavoriteEnabled = true;
  private boolean downFavoriteIdle = true;
  public OnFavoriteSelectListener selectListener;
  public int number;

  public FavoritesListAdapter(BaseActivity activity, BaseFragment fragment, String type, boolean selectMode)
  {
    this.activity = activity;
    this.fragment = fragment;
    this.type = type;
    this.selectMode = selectMode;
    // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
    this.inflater = ((LayoutInflater)activity.getSystemService("layout_inflater"));
  }

  public final void setList(ArrayList<FavoritesAddressItem> list)
  {
  }

  @Override
  public final int getCount()
  {
    return 0;
  }

  @Override
  public final Object getItem(int position)
  {
    return null;
  }

  @Override
  public final long getItemId(int position)
  {
    // The row id is the position itself.
    return position;
  }

  private FavoritesAddressItem getFavoriteAt(int position)
  {
    return null;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    return null;
  }

  public final void clear()
  {
  }

  private void fade()
  {
  }

  /**
   * Receives the chosen item when selectMode is false.
   */
  public static abstract interface OnFavoriteSelectListener
  {
    public abstract void onSelect(FavoritesAddressItem item);
  }

  /**
   * Click handler bound to one row position. The position is checked against the current list on
   * every click.
   */
  class FavoriteClickListener
          implements View.OnClickListener
  {
    private static final JoinPoint.StaticPart ajc$tjp_0;
    int position;

    static
    {
      Factory factory = new Factory("FavoritesListForFragmentAdapter.java", FavoriteClickListener.class);
      ajc$tjp_0 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "onClick", "com.lorvalix.order.adapter.FavoritesListForFragmentAdapter$OnClickListener",
              "android.view.View", "v", "", "void"), 316);
    }

    @Override
    public void onClick(View view)
    {
      // Created before the try so the finally block reports every click, including the early
      // returns.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      try
      {
        // On a rooted device the click does nothing except the finally block.
        if (AppUtils.isDeviceRooted())
          return;
        // Logged before the range check, so ignored clicks are still counted.
        ClientMonitor.logEvent(FavoritesListAdapter.this.activity, "CYDZ_tj_tj");
        // Drops the click for a null or empty list or an out-of-range position, for example
        // position 3 in a list of size 3.
        if (((FavoritesListAdapter.this.list == null) || (FavoritesListAdapter.this.list.size() == 0) || (FavoritesListAdapter.this.list.size() <= this.position)) || (this.position < 0))
          return;
        FavoritesAddressItem item = (FavoritesAddressItem)FavoritesListAdapter.this.list.get(this.position);
        switch (view.getId())
        {
          case R.id.select_address_button:
            // Outside selectMode the listener gets the item. In selectMode the item goes back as
            // the fragment result with code -1, and the fragment is hidden.
            if ((FavoritesListAdapter.this.selectListener != null) && (!FavoritesListAdapter.this.selectMode))
            {
              FavoritesListAdapter.this.selectListener.onSelect(item);
            }
            else if (FavoritesListAdapter.this.selectMode)
            {
              Bundle bundle = new Bundle();
              bundle.putSerializable("favoritesItem", item);
              FavoritesListAdapter.this.fragment.setFragmentResult(-1, bundle);
              FavoritesListAdapter.this.fragment.onFragmentHidden();
            }
            break;
          // The star toggle works only in the down or up search fragment. For other fragments a
          // star click does nothing.
          case R.id.type_img:
            if ((FavoritesListAdapter.this.fragment instanceof SearchDownAddressFragment))
            {
              FavoritesPresenter presenter = ((SearchDownAddressFragment)FavoritesListAdapter.this.fragment).getPresenter();
              if (!item.isStarSelected)
              {
                // Checked before the flag is cleared, so a second tap while a save is pending is
                // ignored.
                if ((!FavoritesListAdapter.this.downFavoriteEnabled) || (!FavoritesListAdapter.this.downFavoriteIdle))
                  return;
                FavoritesListAdapter.this.downFavoriteEnabled = false;
                // The item is saved with an empty addressId.
                item.addressId = "";
                ((SearchDownAddressFragment)FavoritesListAdapter.this.fragment).getPresenter().saveFavoriteAddress(new FavoriteStarAddCallback(this, item, view, presenter), item);
              }
              else
              {
                if ((!FavoritesListAdapter.this.downFavoriteEnabled) || (!FavoritesListAdapter.this.downFavoriteIdle))
                  return;
                FavoritesListAdapter.this.downFavoriteIdle = false;
                // Runs before renameFavorite reads item.addressId.
                FavoritesPresenter.containsAddress(item, presenter.getLocationProvider().addresses);
                ((SearchDownAddressFragment)FavoritesListAdapter.this.fragment).getPresenter().renameFavorite(item.addressId, new FavoriteStarRemoveCallback(this, view, item));
              }
            }
            else
              if ((FavoritesListAdapter.this.fragment instanceof SearchUpAddressFragment))
              {
                PoiSearchPresenter2 upPresenter = ((SearchUpAddressFragment)FavoritesListAdapter.this.fragment).getPresenter();
                if (!item.isStarSelected)
                {
                  // Same guard pattern as the down side, using the up flags.
                  if ((!FavoritesListAdapter.this.upFavoriteEnabled) || (!FavoritesListAdapter.this.upFavoriteIdle))
                    return;
                  FavoritesListAdapter.this.upFavoriteEnabled = false;
                  item.addressId = "";
                  ((SearchUpAddressFragment)FavoritesListAdapter.this.fragment).getPresenter().saveFavoriteAddress(new FavoriteUpStarAddCallback(this, item, view, upPresenter), item);
                }
                else
                {
                  if ((!FavoritesListAdapter.this.upFavoriteEnabled) || (!FavoritesListAdapter.this.upFavoriteIdle))
                    return;
                  FavoritesListAdapter.this.upFavoriteIdle = false;
                  PoiSearchPresenter2.containsAddress(item, upPresenter.getLocationProvider().addresses);
                  ((SearchUpAddressFragment)FavoritesListAdapter.this.fragment).getPresenter().renameFavorite(item.addressId, new FavoriteUpStarRemoveCallback(this, view, item));
                }
              }
        }
      } finally {
        OnClickAspectj.getInstance();
        OnClickAspectj.onClickAdvice(joinPoint);
      }
    }

    public FavoriteClickListener(int position)
    {
      this.position = position;
    }

    private void fade(){
      System.out.println(SingleDex.class);
    }
  }

  final class FavoriteViewHolder
  {
    TextView nameView;
    TextView detailView;
    ImageView typeImage;
    View divider;
    ImageView starImage;
    TextView addressView;
    RelativeLayout container;

    static {
      ELibrary.getLibrary().i1("MTA3Ng==");
    }

    private FavoriteViewHolder()
    {
    }

    /**
     * The byte argument is ignored. This constructor only delegates to the private one.
     */
    FavoriteViewHolder(byte unused)
    {
      this();
    }

    private void fade()
    {
    }
  }
}
