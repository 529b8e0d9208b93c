/*
 * Backs the list of favourite places shown inside an address-search fragment. getView binds each
 * row and hangs one FavoriteClickListener on both the row and its tick. A row tap either reports
 * the place to selectListener or, in select mode, returns it as the fragment's result. A tick tap
 * sends a save or remove request through the fragment's presenter, and the star callbacks bring
 * the answer back to onStarAnswered. onStarAnswered updates the presenter's favourites and frees
 * the busy flags. The destination (SearchDownAddressFragment) and pick-up
 * (SearchUpAddressFragment) searches keep separate flag pairs, so each side has at most one star
 * request in flight.
 */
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

public final class FavoritesListAdapter extends BaseAdapter
{
  static
  {
    ELibrary.getLibrary().i1("MTA3Nw==");
  }

  /**
   * Held by reference from setList. Null means no rows, and every accessor checks for that.
   */
  private ArrayList<FavoritesAddressItem> list;
  private LayoutInflater inflater;
  private BaseActivity activity;
  BaseFragment fragment;
  public String type = "003";
  /**
   * When true, a row tap returns the place as the fragment's result instead of calling
   * selectListener.
   */
  boolean selectMode;
  /**
   * An enabled flag drops to false while a save request is out, and an idle flag while a remove
   * request is out. A tick tap on a side goes ahead only when both of that side's flags are true,
   * and onStarAnswered sets both back. Example: a destination save in flight leaves
   * downFavoriteEnabled false, so a second tick tap on any destination row returns at once.
   */
  private boolean upFavoriteEnabled = true;
  private boolean upFavoriteIdle = true;
  private boolean downFavoriteEnabled = true;
  private boolean downFavoriteIdle = true;
  /**
   * Told of a row tap when not in select mode. It may stay null, in which case such a tap does
   * nothing.
   */
  public OnFavoriteSelectListener selectListener;
  /**
   * Size of the list last given to setList; 0 after clear or after a null list.
   */
  public int number;

  public FavoritesListAdapter(BaseActivity activity, BaseFragment fragment, String type, boolean selectMode)
  {
    this.activity = activity;
    this.fragment = fragment;
    this.type = type;
    this.selectMode = selectMode;
    // Inflater taken once from the activity's layout inflater service and reused for each new row.
    this.inflater = ((LayoutInflater)activity.getSystemService("layout_inflater"));
  }

  /**
   * The rows shown from now on: home and work first as the list gives them, then the others.
   */
  public final void setList(ArrayList<FavoritesAddressItem> list)
  {
    this.list = list;
    // number records the size at this moment. Later changes to the caller's list do not update it,
    // though getCount sees them.
    this.number = list == null ? 0 : list.size();
    notifyDataSetChanged();
  }

  @Override
  public final int getCount()
  {
    return list == null ? 0 : list.size();
  }

  @Override
  public final Object getItem(int position)
  {
    return getFavoriteAt(position);
  }

  @Override
  public final long getItemId(int position)
  {
    return position;
  }

  /**
   * Bounds-checked lookup: returns null for a null list or for a position outside 0..size-1, so
   * getItem never throws on stale positions.
   */
  private FavoritesAddressItem getFavoriteAt(int position)
  {
    if (list == null || position < 0 || position >= list.size())
    {
      return null;
    }
    return list.get(position);
  }

  /**
   * A row: the place's kind (home, company, other), its name and address, and the star that
   * keeps it among the favourites; the row chooses it, the star toggles it.
   */
  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    FavoriteViewHolder holder;
    if (convertView == null)
    {
      // New rows only: inflate the row and cache its child views in a holder kept as the view's
      // tag. Recycled rows read the holder back instead of searching for the views again.
      convertView = inflater.inflate(R.layout.favorites_address_item, parent, false);
      holder = new FavoriteViewHolder((byte) 0);
      holder.container = (RelativeLayout) convertView.findViewById(R.id.select_address_button);
      // starImage receives the place-kind icon and typeImage the tick. The names do not match
      // these roles, so edit by view id.
      holder.starImage = (ImageView) convertView.findViewById(R.id.favorite_kind_icon);
      holder.nameView = (TextView) convertView.findViewById(R.id.favorite_name);
      holder.addressView = (TextView) convertView.findViewById(R.id.favorite_type_desc);
      holder.detailView = (TextView) convertView.findViewById(R.id.favorite_detail);
      holder.typeImage = (ImageView) convertView.findViewById(R.id.type_img);
      holder.divider = convertView.findViewById(R.id.favorite_divider);
      convertView.setTag(holder);
    }
    else
    {
      holder = (FavoriteViewHolder) convertView.getTag();
    }
    FavoritesAddressItem item = getFavoriteAt(position);
    holder.nameView.setText(item.address);
    holder.detailView.setText(item.addressDetail);
    holder.addressView.setText(item.typeDes);
    // type 1 gets the home icon, 2 the company icon, and any other value the point icon.
    if (item.type == 1)
    {
      holder.starImage.setImageResource(R.drawable.icon_home);
    }
    else if (item.type == 2)
    {
      holder.starImage.setImageResource(R.drawable.company_icon_available);
    }
    else
    {
      holder.starImage.setImageResource(R.drawable.position_point);
    }
    holder.typeImage.setImageResource(item.isStarSelected ? R.drawable.check_car_btn : R.drawable.icon_unselected);
    // The divider is hidden only on the last row; with 4 rows, only position 3 has none.
    holder.divider.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
    // A fresh listener is made on each bind, so a recycled row always acts on its current
    // position. The same listener serves both the row and the tick and tells them apart by view
    // id.
    FavoriteClickListener listener = new FavoriteClickListener(position);
    holder.container.setOnClickListener(listener);
    holder.typeImage.setOnClickListener(listener);
    return convertView;
  }

  /**
   * A star request answered (up: the pick-up search's flags, else the destination's): the star
   * may be used again; a saved place is among the favourites from now on and the saved list is
   * read again for its id, a forgotten one is no longer.
   */
  final void onStarAnswered(boolean up, boolean add, boolean success, AddressSearchPresenter presenter, final FavoritesAddressItem item)
  {
    // Both flags of the answering side are reset whatever the outcome, so a failed request never
    // leaves the tick locked.
    if (up)
    {
      upFavoriteEnabled = true;
      upFavoriteIdle = true;
    }
    else
    {
      downFavoriteEnabled = true;
      downFavoriteIdle = true;
    }
    // Saved: added to the presenter and the favourites reloaded. Removed with a presenter: removed
    // there. Removed with no presenter: only the item's tick is cleared. Failure: nothing but the
    // redraw.
    if (success && add)
    {
      presenter.addFavorite(item);
      // The reload runs after addFavorite. A failed reload leaves things as addFavorite set them.
      final SearchAddressViewModel saved = presenter.getLocationProvider();
      saved.sendRequest(new BaseRequest.RequestListener()
      {
        @Override
        public void success()
        {
          AddressSearchPresenter.containsAddress(item, saved.favoritesList);
        }

        @Override
        public void failure()
        {
        }
      });
    }
    else if (success && presenter != null)
    {
      presenter.removeFavorite(item);
    }
    else if (success)
    {
      item.isStarSelected = false;
    }
    // Redraws in every case, failure included, so the list shows the state left by the branch
    // above.
    notifyDataSetChanged();
  }

  /**
   * Empties the view without touching the caller's list: a non-null list is swapped for a new
   * empty one, and a null list stays null. Both give getCount 0.
   */
  public final void clear()
  {
    if (list != null)
    {
      list = new ArrayList<FavoritesAddressItem>();
    }
    number = 0;
    notifyDataSetChanged();
  }

  private void fade()
  {
  }

  /**
   * Receiver for row taps outside select mode.
   */
  public static abstract interface OnFavoriteSelectListener
  {
    public abstract void onSelect(FavoritesAddressItem item);
  }

  /**
   * Per-row click handler; its position is fixed when getView binds the row.
   */
  class FavoriteClickListener
          implements View.OnClickListener
  {
    /**
     * Describes onClick once per class load, so each click's join point reuses it.
     */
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
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      try
      {
        // On a rooted device the click is dropped. The return still passes through finally, so the
        // click advice runs.
        if (AppUtils.isDeviceRooted())
          return;
        // Logged before the bounds check, so every click that passes the root check is counted.
        ClientMonitor.logEvent(FavoritesListAdapter.this.activity, "CYDZ_tj_tj");
        // Guards against a position left over from an older list, e.g. position 5 after the list
        // shrank to 3 rows.
        if (((FavoritesListAdapter.this.list == null) || (FavoritesListAdapter.this.list.size() == 0) || (FavoritesListAdapter.this.list.size() <= this.position)) || (this.position < 0))
          return;
        FavoritesAddressItem item = FavoritesListAdapter.this.list.get(this.position);
        switch (view.getId())
        {
          case R.id.select_address_button:
            // With no listener and select mode off, the tap does nothing. In select mode the place
            // goes back with result code -1 under "favoritesItem", and the fragment is hidden.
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
          case R.id.type_img:
            // Tick taps are handled only inside the two search fragments; any other host ignores
            // them.
            if ((FavoritesListAdapter.this.fragment instanceof SearchDownAddressFragment))
            {
              FavoritesPresenter presenter = ((SearchDownAddressFragment)FavoritesListAdapter.this.fragment).getPresenter();
              if (!item.isStarSelected)
              {
                if ((!FavoritesListAdapter.this.downFavoriteEnabled) || (!FavoritesListAdapter.this.downFavoriteIdle))
                  return;
                // Locks this side before the request and clears addressId so the save goes out
                // without an old id. The add callback later calls onStarAnswered, which unlocks
                // the side.
                FavoritesListAdapter.this.downFavoriteEnabled = false;
                item.addressId = "";
                ((SearchDownAddressFragment)FavoritesListAdapter.this.fragment).getPresenter().saveFavoriteAddress(new FavoriteStarAddCallback(this, item, view, presenter), item);
              }
              else
              {
                if ((!FavoritesListAdapter.this.downFavoriteEnabled) || (!FavoritesListAdapter.this.downFavoriteIdle))
                  return;
                FavoritesListAdapter.this.downFavoriteIdle = false;
                // Runs before renameFavorite reads item.addressId, so anything it sets on the item
                // is in place for the remove request.
                FavoritesPresenter.containsAddress(item, presenter.getLocationProvider().favoritesList);
                ((SearchDownAddressFragment)FavoritesListAdapter.this.fragment).getPresenter().renameFavorite(item.addressId, new FavoriteStarRemoveCallback(this, view, item));
              }
            }
            else
              if ((FavoritesListAdapter.this.fragment instanceof SearchUpAddressFragment))
              {
                PoiSearchPresenter2 upPresenter = ((SearchUpAddressFragment)FavoritesListAdapter.this.fragment).getPresenter();
                if (!item.isStarSelected)
                {
                  if ((!FavoritesListAdapter.this.upFavoriteEnabled) || (!FavoritesListAdapter.this.upFavoriteIdle))
                    return;
                  // Same as the destination branch, using the pick-up flags and
                  // FavoriteUpStarAddCallback.
                  FavoritesListAdapter.this.upFavoriteEnabled = false;
                  item.addressId = "";
                  ((SearchUpAddressFragment)FavoritesListAdapter.this.fragment).getPresenter().saveFavoriteAddress(new FavoriteUpStarAddCallback(this, item, view, upPresenter), item);
                }
                else
                {
                  if ((!FavoritesListAdapter.this.upFavoriteEnabled) || (!FavoritesListAdapter.this.upFavoriteIdle))
                    return;
                  // Marks the pick-up side busy until FavoriteUpStarRemoveCallback answers.
                  FavoritesListAdapter.this.upFavoriteIdle = false;
                  PoiSearchPresenter2.containsAddress(item, upPresenter.getLocationProvider().favoritesList);
                  ((SearchUpAddressFragment)FavoritesListAdapter.this.fragment).getPresenter().renameFavorite(item.addressId, new FavoriteUpStarRemoveCallback(this, view, item));
                }
              }
        }
      } finally {
        // In finally so the advice runs after every click, early returns included.
        OnClickAspectj.getInstance();
        OnClickAspectj.onClickAdvice(joinPoint);
      }
    }

    public FavoriteClickListener(int position)
    {
      this.position = position;
    }

    final FavoritesListAdapter getAdapter()
    {
      return FavoritesListAdapter.this;
    }

    /**
     * Finds the current fragment's presenter again at each call. Returns null when the fragment is
     * neither search type, and onStarAnswered treats that as no presenter.
     */
    final AddressSearchPresenter getPresenter()
    {
      if (fragment instanceof SearchDownAddressFragment)
      {
        return ((SearchDownAddressFragment) fragment).getPresenter();
      }
      if (fragment instanceof SearchUpAddressFragment)
      {
        return ((SearchUpAddressFragment) fragment).getPresenter();
      }
      return null;
    }

    private void fade(){
      System.out.println(SingleDex.class);
    }
  }

  /**
   * Cached child views of one row, stored as the row view's tag.
   */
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
     * Takes a byte only to reach the private constructor; the argument is ignored.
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
