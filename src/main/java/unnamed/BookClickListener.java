/*
 * Click listener of the booking order form. Taps on book_title1, book_title2 and book_title3
 * switch the BookOrderPresenter to its first, second or third service. Every tap, these included,
 * then goes on to OrderClickListener, which handles the form controls shared by all order screens.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BookClickListener extends OrderClickListener<BasePresenter>
{

	@Override
	public boolean onChildClick(ExpandableListView expandablelistview, View view, int i, int j, long l)
	{
		return super.onChildClick(expandablelistview, view, i, j, l);
	}

	@Override
	public void onClick(View view)
	{
		JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
		try {
			int id = view.getId();
			if(id == R.id.book_title1)
				presenter.onBookTitleOne();
			else if(id == R.id.book_title2)
				presenter.onBookTitleTwo();
			else if(id == R.id.book_title3)
				presenter.onBookTitleThree();
			// Runs for every id, after the title check. The superclass handler records its own
			// join point and calls the advice again.
			super.onClick(view);
		} finally {
			OnClickAspectj.aspectOf();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> ad, View view, int i, long l)
	{
		super.onItemClick(ad, view, i, l);
	}

	private void fade()
	{
		System.out.println(SingleDex.class);
	}

	static
	{
		Factory joinpointfactory = new Factory("BookClickListener.java", BookClickListener.class);
		onClickStaticPart = joinpointfactory.makeSJP("method-execution", joinpointfactory.makeMethodSig("1", "onClick", "com.lorvalix.order.listen.BookClickListener", "android.view.View", "v", "", "void"), 36);
	}

	/**
	 * Returns the booking presenter given at construction rather than building a new one.
	 */
	@Override
	public final BasePresenter createPresenter()
	{
		return presenter;
	}

	public BookClickListener(BookOrderPresenter bookorderpresenter, CarOrderView carorderview)
	{
		super(bookorderpresenter, carorderview);
		presenter = bookorderpresenter;
		view = carorderview;
		// The view passed in must be an Activity, or this cast throws ClassCastException.
		mContext = (Activity)view;
	}

	private static final JoinPoint.StaticPart onClickStaticPart;
	private BookOrderPresenter presenter;
	private CarOrderView view;
	private Context mContext;

}
