/*
 * Shows a country-code picker as a list with sticky section headers and a side letter index,
 * filled from a CountryCodeRequest created in onCreate. onCreate wires the views and listeners,
 * then calls loadCountries, which picks the recent or the full list, builds a CountryCodeAdapter
 * and passes its section titles to the side index. The static accessors and scrollToSection let
 * the separate listener classes reach the private list view and adapter. scrollToSection does
 * nothing until loadCountries has set an adapter. Tapping the empty-state tip retries the load.
 */
package com.ixratia.ucar.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.third.stickylistheaders.StickyListHeadersListView;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.biz.basedata.UCarCountryCode;
import com.lorvalix.base.view.RightFastIndexView;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.CountryCodeAdapter;
import unnamed.CountryCodeRequest;
import unnamed.OnClickAspectj;
import unnamed.SelectPhoneFinishListener;
import unnamed.SelectPhoneHeaderListener;
import unnamed.SelectPhoneIndexListener;
import unnamed.SelectPhoneItemClickListener;

public class SelectPhoneActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static join point describing onClick, built once in the static initializer and wrapped with
     * the live arguments on each click.
     */
    private static final JoinPoint.StaticPart onClickJoinPoint;
    /**
     * Stays null until loadCountries finds a non-empty list; scrollToSection checks for that
     * before using it.
     */
    private CountryCodeAdapter countryAdapter;
    CountryCodeRequest countryManager;
    private StickyListHeadersListView stickyListView;
    private RightFastIndexView sideIndexView;
    private TextView noDataView;

    /**
     * Static accessor so listener classes can reach the private list view.
     */
    public static StickyListHeadersListView getStickyListView(SelectPhoneActivity activity) {
        return activity.stickyListView;
    }

    // Moves the list so that the first entry of the given section is at the top.
    public static void scrollToSection(SelectPhoneActivity activity, String section) {
        if (activity.countryAdapter != null) {
            CountryCodeAdapter adapter = activity.countryAdapter;
            int position;
            // A section missing from the adapter's position map becomes -1, and the list is then
            // left where it is.
            if (adapter.sectionPositions.containsKey(section)) {
                position = adapter.sectionPositions.get(section).intValue();
            } else {
                position = -1;
            }
            if (position != -1) {
                StickyListHeadersListView listView = activity.stickyListView;
                int y = 0;
                // The offset starts at the header overlap for the target row so the row is not
                // covered by the sticky header; this is skipped while no adapter is set. For
                // example, an overlap of 40 with a non-clipping top padding of 16 gives y = 24.
                y += listView.mAdapter == null ? 0 : listView.getHeaderOverlap(position);
                y -= listView.mClippingToPadding ? 0 : listView.mPaddingTop;
                listView.mList.setSelectionFromTop(position, y);
            }
        }
    }

    public static CountryCodeAdapter getCountryAdapter(SelectPhoneActivity activity) {
        return activity.countryAdapter;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request must exist before loadCountries reads its lists at the end of onCreate.
        this.countryManager = new CountryCodeRequest(this.context);
        setContentView(R.layout.activity_select_city_layout);
        initTitle(getString(R.string.select_country));
        ImageView closeImg = (ImageView) findViewById(R.id.back_title);
        closeImg.setImageResource(R.drawable.delete_btn);
        closeImg.setVisibility(View.VISIBLE);
        closeImg.setOnClickListener(new SelectPhoneFinishListener(this));

        this.stickyListView = (StickyListHeadersListView) findViewById(R.id.sticky_list);
        this.noDataView = (TextView) findViewById(R.id.no_data_tip);
        this.noDataView.setOnClickListener(this);
        this.stickyListView.mList.setSelector(android.R.color.transparent);
        this.stickyListView.setOnHeaderClickListener(new SelectPhoneHeaderListener(this));
        this.stickyListView.setOnItemClickListener(new SelectPhoneItemClickListener(this));

        TextView listIndexView = (TextView) findViewById(R.id.list_index);
        this.sideIndexView = (RightFastIndexView) findViewById(R.id.sideIndex);
        // The side index is initialised before the popup label and the change listener are
        // attached; the listener receives the same label view.
        this.sideIndexView.init();
        this.sideIndexView.listIndexView = listIndexView;
        this.sideIndexView.onIndexChangeListener = new SelectPhoneIndexListener(this, listIndexView);
        // Runs last because loadCountries touches noDataView, sideIndexView and stickyListView,
        // which are all looked up above.
        loadCountries();
    }

    @Override
    public void onClick(View v) {
        // Built before the switch so the finally block can report it on every return path.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        try {
            switch (v.getId()) {
                // The empty-state tip doubles as a retry button.
                case R.id.no_data_tip:
                    loadCountries();
                    return;
                default:
                    return;
            }
        } finally {
            // Runs after the handler on every path, including an exception.
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void loadCountries() {
        ArrayList<UCarCountryCode> currentCountryList;
        // The request's isVisible flag selects the recent list; otherwise the full list is shown.
        if (this.countryManager.isVisible) {
            currentCountryList = this.countryManager.recentCityList;
        } else {
            currentCountryList = this.countryManager.allCityList;
        }
        // On an empty list only the tip is shown; any earlier adapter and side index stay as they
        // were.
        if (currentCountryList.isEmpty() || currentCountryList.size() == 0) {
            this.noDataView.setVisibility(View.VISIBLE);
            return;
        }
        this.noDataView.setVisibility(View.GONE);
        this.sideIndexView.setVisibility(View.VISIBLE);
        // Each successful load builds a fresh adapter, replacing the one scrollToSection reads.
        this.countryAdapter = new CountryCodeAdapter(this.context, currentCountryList);
        String[] sectionTitles = this.countryAdapter.getSectionTitles();
        // Null titles leave the side index's previous sections in place, although it is still made
        // visible.
        if (sectionTitles != null) {
            this.sideIndexView.setSections(sectionTitles);
            this.sideIndexView.requestLayout();
        }
        this.stickyListView.setAdapter(this.countryAdapter);
    }

    static {
        Factory factory = new Factory("SelectPhoneActivity.java", SelectPhoneActivity.class);
        // Describes the public onClick taking one View named v and returning void, for use by
        // OnClickAspectj.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixratia.ucar.activity.login.SelectPhoneActivity", "android.view.View", "v", "", "void"), 47);
    }
}
