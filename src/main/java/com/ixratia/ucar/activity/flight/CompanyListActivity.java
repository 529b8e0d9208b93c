/*
 * Lists the companies of a CompanyEntry passed in the intent extra companyEntry and hands the
 * tapped one back to the caller. A tap sets the previously marked logo to the unchecked image and
 * remembers the tapped row's logo view. It then puts the chosen company in the result intent under
 * company and finishes with RESULT_OK; the back button finishes without setting a result.
 */
package com.ixratia.ucar.activity.flight;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.mode.CompanyEntry;
import com.lorvalix.singledex.SingleDex;

import unnamed.CompanyEntryAdapter;

public class CompanyListActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

    private ListView listView;
    private CompanyEntryAdapter adapter;
    private CompanyEntry companyEntry;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_company_list);
		
		findViewById(R.id.back).setOnClickListener(this);
		
		listView = (ListView)findViewById(R.id.list);
        companyEntry  = (CompanyEntry) getIntent().getSerializableExtra("companyEntry");
		adapter = new CompanyEntryAdapter(companyEntry, context);
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;

		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Rows carry a CompanyViewHolder tag. Position indexes companyEntry.companys directly, so
		// the adapter's rows must match that list one to one.
		CompanyEntryAdapter.CompanyViewHolder holder = (CompanyEntryAdapter.CompanyViewHolder) view.getTag();
		adapter.logoView.setImageResource(R.drawable.uncheck_car_btn);
		adapter.logoView = holder.logoView;
		Intent intent = new Intent();
		intent.putExtra("company", companyEntry.companys.get(position));
		setResult(RESULT_OK, intent);
		finish();
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

}
